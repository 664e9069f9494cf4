/*
 * Builds an enemy whose scale, physics body shape, hit points and movement are chosen by an
 * integer type from 1 to 8. The constructor scales the sprite and builds a static, inactive body
 * from a per-type box of vertices, tagged with a KeyValuePair. activate() then wakes the body and
 * switches the scene music. After 0.8 it starts the type's pattern: a straight charge, timed hops
 * toward the target player, a back-and-forth arc along a path, or repeated calls to attack(). Each
 * die() call either flickers the sprite while hit points remain or plays the death frames and
 * calls onDefeated(). The hitPoints, dead, settled, resetTicks and flashing fields are inherited
 * and shared with BaseEnemy.
 */
package com.britevan.quest.run.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.obstacle.Player;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;
import com.britevan.quest.run.scene.KeyValuePair;
import com.britevan.quest.run.scene2.GameScene;

import java.util.Random;

/**
 * Subclasses supply attack(), which the sphereth and lord fire timers call, and onDefeated(),
 * which the death animation listener calls; activate(), die() and createBody() are final, so the
 * per-type behaviour stays in this class.
 */
public abstract class Enemy extends BaseEnemy {

    /**
     * True while a ghost is in its 0.5 wind-up before a hop, so the per-frame landing check in
     * cases 3 and 4 leaves the sprite and sounds alone until the hop velocity is applied.
     */
    boolean turning;
    /**
     * Set true in the constructor and not changed in this class; when hitPoints is still above
     * zero it lets die() start the flicker.
     */
    private boolean canFlicker;

    /**
     * Type codes passed to the constructor; the switch in activate() uses the same numbers as
     * literals (1 robber through 8 lord fire), and a value outside 1 to 8 matches no case there
     * and takes the last vertex set in the constructor.
     */
    private static final int ENEMY_ROBBER = 1;
    private static final int ENEMY_WRALTH = 2;
    private static final int ENEMY_GHOST_LIGHTNING = 3;
    private static final int ENEMY_GHOST_FIRE = 4;
    private static final int ENEMY_SLAYER = 5;
    private static final int ENEMY_WYTH_SLIME = 6;
    private static final int ENEMY_SPHERETH = 7;
    private static final int ENEMY_LORD_FIRE = 8;

    private int enemyType;
    /**
     * Durations of the current looping animation, set per type in activate() and reused by the
     * ghosts' per-frame check to restart the animation on landing.
     */
    long[] frameTimes;

    Random random = new Random();

    /**
     * 1 when the target is level with or right of the enemy and -1 when it is to the left, set by
     * the ghost turn timers; it picks the flip and signs the hop's horizontal speed.
     */
    int facing = 1;

    /**
     * Scene whose levelCompleted flag is set both when the enemy activates and when it is
     * defeated.
     */
    private GameScene stage;
    private Player target;

    private long[] pendingFrameTimes;

    /**
     * The body built here has fixed rotation, so contacts cannot spin it, and it stays inactive
     * until activate() runs.
     */
    public Enemy(float posX, float posY, org.andengine.opengl.c.c.c textureRegion,
                 org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef,
                 org.andengine.b.a.a_2 camera, int enemyType, Player target, GameScene stage) {
        super(posX, posY, textureRegion, vbo, 5, physicsWorld, bodyType, fixtureDef, camera);

        this.stage = stage;
        this.target = target;
        this.enemyType = enemyType;
        this.canFlicker = true;

        initSprite();

        // Wralth and ghost fire are enlarged to 1.2, sphereth and lord fire shrunk to 0.8, and the
        // others keep their size.
        if (enemyType == ENEMY_WRALTH || enemyType == ENEMY_GHOST_FIRE) {
            setScale(1.2f);
        } else if (enemyType == ENEMY_SPHERETH || enemyType == ENEMY_LORD_FIRE) {
            setScale(0.8f);
        }

        // Half the sprite size in physics units (32 px per unit) sets the box extents: for a 64 by
        // 64 sprite width and height are 1, giving topY 0.6, bottomY -0.88, leftX -0.6 and rightX
        // 0.6, which the vertex sets below scale per type.
        float width = getWidth() * 0.5f / 32, height = getHeight() * 0.5f / 32,
                topY = 3 * height / 5, bottomY = -4.4f * height / 5, leftX = -3 * width / 5, rightX = 3 * width / 5;

        com.badlogic.gdx.a.a_2[] vertices;
        // Sides widened by 6/5: in the 64 px example the box spans x from -0.72 to 0.72 and y from
        // -0.88 to 0.42.
        if (enemyType == ENEMY_ROBBER || enemyType == ENEMY_WRALTH) {
            vertices = new com.badlogic.gdx.a.a_2[]{
                    new com.badlogic.gdx.a.a_2(6 * rightX / 5, bottomY),
                    new com.badlogic.gdx.a.a_2(6 * rightX / 5, 0.7f * topY),
                    new com.badlogic.gdx.a.a_2(6 * leftX / 5, 0.7f * topY),
                    new com.badlogic.gdx.a.a_2(6 * leftX / 5, bottomY)
            };
        } else if (enemyType == ENEMY_GHOST_LIGHTNING || enemyType == ENEMY_GHOST_FIRE) {
            // Plain sides: x from -0.6 to 0.6 and y from -0.88 to 0.42 in the 64 px example.
            vertices = new com.badlogic.gdx.a.a_2[]{
                    new com.badlogic.gdx.a.a_2(rightX, bottomY),
                    new com.badlogic.gdx.a.a_2(rightX, 0.7f * topY),
                    new com.badlogic.gdx.a.a_2(leftX, 0.7f * topY),
                    new com.badlogic.gdx.a.a_2(leftX, bottomY)
            };
        } else if (enemyType == ENEMY_SLAYER) {
            // Bottom doubled and full top: y from -1.76 to 0.6, reaching further below the centre
            // than any other type.
            vertices = new com.badlogic.gdx.a.a_2[]{
                    new com.badlogic.gdx.a.a_2(rightX, 2 * bottomY),
                    new com.badlogic.gdx.a.a_2(rightX, topY),
                    new com.badlogic.gdx.a.a_2(leftX, topY),
                    new com.badlogic.gdx.a.a_2(leftX, 2 * bottomY)
            };
        } else if (enemyType == ENEMY_WYTH_SLIME) {
            // Both ends at 0.9: y from -0.792 to 0.54 in the 64 px example.
            vertices = new com.badlogic.gdx.a.a_2[]{
                    new com.badlogic.gdx.a.a_2(rightX, 0.9f * bottomY),
                    new com.badlogic.gdx.a.a_2(rightX, 0.9f * topY),
                    new com.badlogic.gdx.a.a_2(leftX, 0.9f * topY),
                    new com.badlogic.gdx.a.a_2(leftX, 0.9f * bottomY)
            };
        } else { //SPHERETH, LORD_FIRE
            // Sides at 4/5 and bottom at 1.05: x from -0.48 to 0.48 and y from -0.924 to 0.42.
            vertices = new com.badlogic.gdx.a.a_2[]{
                    new com.badlogic.gdx.a.a_2(4 * rightX / 5, 1.05f * bottomY),
                    new com.badlogic.gdx.a.a_2(4 * rightX / 5, 0.7f * topY),
                    new com.badlogic.gdx.a.a_2(4 * leftX / 5, 0.7f * topY),
                    new com.badlogic.gdx.a.a_2(4 * leftX / 5, 1.05f * bottomY)
            };
        }
        // The body is made static here whatever bodyType the caller passed; activate() makes the
        // slime kinematic and die() makes the slayer and slime dynamic.
        body = org.andengine.d.a.a.d.a(physicsWorld, this, vertices, BodyDef.BodyType.StaticBody, fixtureDef);
        physicsWorld.a(new org.andengine.d.a.a.b(this, body, true, false));
        // The "enemy" tag paired with this instance lets any code that reaches the body through
        // its user data recognise it and get back to this Enemy.
        body.setUserData(new KeyValuePair("enemy", this));
        // An inactive Box2D body takes part in no collisions, so the enemy cannot be touched
        // before activate().
        body.setActive(false);
        body.setFixedRotation(true);
    }

    /**
     * Left empty and final because the constructor builds the body itself; subclasses cannot
     * replace that.
     */
    @Override
    public final void createBody(org.andengine.d.a.a.e physicsBody, FixtureDef fixtureDef) {
    }

    public abstract void attack();

    /**
     * hitPoints is only set inside the 0.8 callback below, so until it runs hitPoints keeps
     * whatever value it held before activation.
     */
    @Override
    public final void activate() {
        // Only the slime becomes kinematic; its motion then comes from the path modifiers and the
        // per-frame setTransform in case 6.
        if (enemyType == ENEMY_WYTH_SLIME) {
            body.setType(BodyDef.BodyType.KinematicBody);
        }
        body.setActive(true);

        // Sets the shared enemyActive flag on the GameResources singleton; nothing in this class
        // clears it.
        GameResources.getInstance().enemyActive = true;

        // Stops the current track and switches the scene to undergroundBonusMusic. The 0.6 s timer
        // below then calls e() on it if it is set.
        if (GameResources.getInstance().gameScene.music != null) {
            GameResources.getInstance().gameScene.music.f();
        }
        GameResources.getInstance().gameScene.music = GameResources.getInstance().undergroundBonusMusic;
        if (GameResources.getInstance().undergroundBonusMusic != null) {
            GameResources.getInstance().undergroundBonusMusic.l();
        }

        addTimer(new org.andengine.b.b.b.b(0.6f, new org.andengine.b.b.b.a_2() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                if (GameResources.getInstance().gameScene.music != null) {
                    GameResources.getInstance().gameScene.music.e();
                }
            }
        }));

        // levelCompleted is raised at activation, before the enemy is beaten, and raised again in
        // die().
        stage.levelCompleted = true;
        // The 0.8 callback gives each type its hit points, animation and movement; case numbers
        // are the ENEMY_ constants.
        addTimer(new org.andengine.b.b.b.b(0.8f, new org.andengine.b.b.b.a_2() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                switch (enemyType) {
                    // Robber: 7 hits, five 100 entries, and -9 on the first velocity component.
                    case 1:
                        // hitPoints sets how many hits it takes before die() runs the
                        // defeat sequence.
                        hitPoints = 7;
                        frameTimes = new long[]{100, 100, 100, 100, 100};
                        animate(frameTimes, null);
                        body.setLinearVelocity(new com.badlogic.gdx.a.a_2(-9f, 0));
                        // currentEffect records the sound chosen for this type, so die() can call
                        // f() on it without checking the type.
                        GameResources.getInstance().currentEffect = GameResources.getInstance().chargeEffect;
                        if (GameResources.getInstance().chargeEffect != null) {
                            GameResources.getInstance().chargeEffect.a(true);
                            GameResources.getInstance().chargeEffect.e();
                        }
                        break;
                    case 2:
                        // Same as the robber but with 10 hits and a faster -13.
                        hitPoints = 10;
                        frameTimes = new long[]{100, 100, 100, 100, 100};
                        animate(frameTimes, null);
                        body.setLinearVelocity(new com.badlogic.gdx.a.a_2(-13f, 0));
                        GameResources.getInstance().currentEffect = GameResources.getInstance().chargeEffect;
                        if (GameResources.getInstance().chargeEffect != null) {
                            GameResources.getInstance().chargeEffect.a(true);
                            GameResources.getInstance().chargeEffect.e();
                        }
                        break;
                    case 3:
                        // Ghost lightning: 8 hits, four 80 entries, starting at -8 on the first
                        // velocity component.
                        hitPoints = 8;
                        frameTimes = new long[]{80, 80, 80, 80};
                        animate(frameTimes, null);
                        body.setLinearVelocity(new com.badlogic.gdx.a.a_2(-8f, 0));
                        GameResources.getInstance().currentEffect = GameResources.getInstance().hopEffect;
                        if (GameResources.getInstance().hopEffect != null) {
                            GameResources.getInstance().hopEffect.e();
                        }
                        registerUpdate(new org.andengine.b.b.c() {
                            @Override
                            public void a_() {

                            }

                            @Override
                            public void a_(float pSecondsElapsed) {
                                // While the body has vertical speed it is mid-hop, so settled is
                                // cleared and resetTicks set to 4; once vertical speed is exactly
                                // zero and the enemy is not turning, the landing sounds play and
                                // the animation restarts.
                                if (Enemy.this.body.getLinearVelocity().b != 0) {
                                    if (settled) {
                                        settled = false;
                                        resetTicks = 4;
                                    }
                                } else {
                                    if (!settled) {
                                        if (!turning) {
                                            // On landing with facing 1 the flip is re-applied;
                                            // with facing -1 the flip set by the turn timer is
                                            // left alone.
                                            if (facing == 1) {
                                                setFlipX(true);
                                            }
                                            if (!target.gameOver) {
                                                if (GameResources.getInstance().landEffect != null) {
                                                    GameResources.getInstance().landEffect.e();
                                                }
                                                if (GameResources.getInstance().hopEffect != null) {
                                                    GameResources.getInstance().hopEffect.e();
                                                }
                                            }
                                            animate(frameTimes, null);
                                        }
                                    }
                                }
                            }
                        });

                        // Repeating callback, first after 1.5; each run while the target is not in
                        // gameOver sets the handler's a field to 4.5, turns the ghost toward the
                        // target and schedules the hop.
                        addTimer(new org.andengine.b.b.b.b(1.5f, true, new org.andengine.b.b.b.a_2() {
                            boolean armed = false;

                            @Override
                            public void a(org.andengine.b.b.b.b pTimerHandler) {

                                if (!target.gameOver) {
                                    pTimerHandler.a = 4.5f;
                                    // A target strictly left of the ghost gives facing -1 and no
                                    // flip; level or right gives 1 with the flip.
                                    if (target.getX() < getX()) {
                                        facing = -1;
                                        setFlipX(false);
                                    } else {
                                        facing = 1;
                                        setFlipX(true);
                                    }

                                    // Clearing settled and raising turning keep the per-frame
                                    // check from treating the paused ghost as landed during the
                                    // wind-up.
                                    settled = false;
                                    turning = true;
                                    resetTicks = 4;
                                    if (GameResources.getInstance().hopEffect != null) {
                                        GameResources.getInstance().hopEffect.h();
                                    }
                                    if (GameResources.getInstance().turnEffect != null) {
                                        GameResources.getInstance().turnEffect.e();
                                    }
                                    // Replaces the current velocity with a near-zero speed signed
                                    // by facing and zero on the second component, so the ghost
                                    // pauses through the wind-up.
                                    body.setLinearVelocity(facing * 0.001f, 0);
                                    addTimer(new org.andengine.b.b.b.b(0.5f, new org.andengine.b.b.b.a_2() {
                                        @Override
                                        public void a(org.andengine.b.b.b.b pTimerHandler) {
                                            if (GameResources.getInstance().impactEffect != null) {
                                                GameResources.getInstance().impactEffect.e();
                                            }
                                            // After 0.5 the hop starts at 8 in the facing
                                            // direction and 20 on the second component, e.g. (-8,
                                            // 20) for facing -1; turning is then cleared, so the
                                            // next stop counts as a landing.
                                            body.setLinearVelocity(facing * 8, 20);
                                            turning = false;
                                        }
                                    }));
                                }
                            }
                        }));
                        break;
                    case 4:
                        // Ghost fire: the same hop cycle as case 3, but with 12 hits, the handler
                        // field set to 3.5 instead of 4.5, and a higher launch.
                        hitPoints = 12;
                        frameTimes = new long[]{80, 80, 80, 80};
                        animate(frameTimes, null);
                        GameResources.getInstance().currentEffect = GameResources.getInstance().hopEffect;
                        if (GameResources.getInstance().hopEffect != null) {
                            GameResources.getInstance().hopEffect.e();
                        }
                        body.setLinearVelocity(new com.badlogic.gdx.a.a_2(-8f, 0));
                        registerUpdate(new org.andengine.b.b.c() {
                            @Override
                            public void a_() {

                            }

                            @Override
                            public void a_(float pSecondsElapsed) {
                                if (Enemy.this.body.getLinearVelocity().b != 0) {
                                    if (settled) {
                                        settled = false;
                                        resetTicks = 4;
                                    }
                                } else {
                                    if (!settled) {
                                        if (!turning) {
                                            if (facing == 1) {
                                                setFlipX(true);
                                            }
                                            if (!target.gameOver) {
                                                if (GameResources.getInstance().landEffect != null) {
                                                    GameResources.getInstance().landEffect.e();
                                                }
                                                if (GameResources.getInstance().hopEffect != null) {
                                                    GameResources.getInstance().hopEffect.e();
                                                }
                                            }
                                            animate(frameTimes, null);
                                        }
                                    }
                                }
                            }
                        });

                        addTimer(new org.andengine.b.b.b.b(1.5f, true, new org.andengine.b.b.b.a_2() {
                            boolean armed = false;

                            @Override
                            public void a(org.andengine.b.b.b.b pTimerHandler) {

                                if (!target.gameOver) {
                                    pTimerHandler.a = 3.5f;
                                    if (target.getX() < getX()) {
                                        facing = -1;
                                        setFlipX(false);
                                    } else {
                                        facing = 1;
                                        setFlipX(true);
                                    }

                                    settled = false;
                                    turning = true;
                                    resetTicks = 4;
                                    if (GameResources.getInstance().hopEffect != null) {
                                        GameResources.getInstance().hopEffect.h();
                                    }
                                    if (GameResources.getInstance().turnEffect != null) {
                                        GameResources.getInstance().turnEffect.e();
                                    }
                                    body.setLinearVelocity(facing * 0.001f, 0);
                                    addTimer(new org.andengine.b.b.b.b(0.5f, new org.andengine.b.b.b.a_2() {
                                        @Override
                                        public void a(org.andengine.b.b.b.b pTimerHandler) {
                                            if (GameResources.getInstance().impactEffect != null) {
                                                GameResources.getInstance().impactEffect.e();
                                            }
                                            // Launch of (facing*8, 26), e.g. (8, 26) when the
                                            // target is to the right.
                                            body.setLinearVelocity(facing * 8, 26);
                                            turning = false;
                                        }
                                    }));
                                }
                            }
                        }));
                        break;
                    case 5:
                        // Slayer: 8 hits; only the first velocity component becomes -8, the second
                        // is read back from the body and kept, and no update handler or timer is
                        // added for this type.
                        hitPoints = 8;

                        GameResources.getInstance().currentEffect = GameResources.getInstance().swoopEffect;
                        if (GameResources.getInstance().swoopEffect != null) {
                            GameResources.getInstance().swoopEffect.a(true);
                            GameResources.getInstance().swoopEffect.e();
                        }

                        frameTimes = new long[]{60, 60, 60, 60, 60};
                        body.setLinearVelocity(new com.badlogic.gdx.a.a_2(-8f, body.getLinearVelocity().b));
                        animate(frameTimes, null);
                        break;
                    case 6:
                        hitPoints = 8;
                        frameTimes = new long[]{80, 80, 80, 80};
                        GameResources.getInstance().currentEffect = GameResources.getInstance().slideEffect;
                        // The path is built from the position at the moment this callback runs:
                        // from (x, y) through (x-350, y-350) in the middle back to y at x-700, so
                        // with x 1000 and y 500 the middle point is (650, 150) and the end is
                        // (300, 500).
                        float x = getX(), y = getY();
                        final org.andengine.c.a.m.b path = new org.andengine.c.a.m.b(9).a(x, y).a(x - 50, y - 100).a(x - 100, y - 200).a(x - 200, y - 300).a(x - 350, y - 350).a(x - 500, y - 300).a(x - 600, y - 200).a(x - 650, y - 100).a(x - 700, y);

                        // Same points, walked backwards for the return trip
                        final org.andengine.c.a.m.b reversePath = new org.andengine.c.a.m.b(path.a.length);

                        // Walking indices 8 down to 0 over the nine pairs path.a[i], path.b[i]
                        // makes the reversed path start at the pair added last, (x-700, y), and
                        // end at (x, y).
                        for (int i = path.a.length - 1; i >= 0; i--) {
                            reversePath.a(path.a[i], path.b[i]);
                        }

                        // Two 4-duration modifiers are combined and wrapped in one outer modifier;
                        // the first one's listener adds a modifier over path and the second one's
                        // over reversePath, each only while the target is not in gameOver.
                        addModifier(new org.andengine.c.a.i(

                                new org.andengine.c.a.p(

                                        new org.andengine.c.a.c(4f, new org.andengine.c.a.h.a_2() {
                                            @Override
                                            public void a(Object pItem) {
                                            }

                                            @Override
                                            public void a(org.andengine.g.g.g pItem, Object pTag) {
                                                if (!target.gameOver) {
                                                    addModifier(new org.andengine.c.a.m(path, new org.andengine.c.a.h.a_2() {
                                                        @Override
                                                        public void a(Object pItem) {
                                                            if (GameResources.getInstance().slideEffect != null) {
                                                                GameResources.getInstance().slideEffect.e();
                                                            }
                                                        }

                                                        @Override
                                                        public void a(org.andengine.g.g.g pItem, Object pTag) {
                                                            // The outward run leaves +0.001 on the first
                                                            // velocity component; the return run below leaves
                                                            // -0.001.
                                                            body.setLinearVelocity(0.001f, 0);
                                                        }
                                                    }));
                                                }
                                            }

                                        }), new org.andengine.c.a.c(4f, new org.andengine.c.a.h.a_2() {
                                    @Override
                                    public void a(Object pItem) {
                                    }

                                    @Override
                                    public void a(org.andengine.g.g.g pItem, Object pTag) {
                                        if (!target.gameOver) {
                                            addModifier(new org.andengine.c.a.m(reversePath, new org.andengine.c.a.h.a_2() {
                                                @Override
                                                public void a(Object pItem) {
                                                    if (GameResources.getInstance().slideEffect != null) {
                                                        GameResources.getInstance().slideEffect.e();
                                                    }
                                                }

                                                @Override
                                                public void a(org.andengine.g.g.g pItem, Object pTag) {
                                                    body.setLinearVelocity(-0.001f, 0);
                                                }
                                            }));
                                        }
                                    }

                                })

                                )

                        ));
                        registerUpdate(new org.andengine.b.b.c() {
                            @Override
                            public void a_() {

                            }

                            @Override
                            public void a_(float pSecondsElapsed) {
                                if (!dead) {
                                    // The slime is moved by entity modifiers, not by physics, so
                                    // each frame the body is set to the sprite position converted
                                    // to physics units (32 px per unit). This stops once dead is
                                    // set on defeat.
                                    body.setTransform(getX() / 32, getY() / 32, 0);
                                }
                            }
                        });
                        animate(frameTimes, null);
                        break;
                    case 7:
                        // Sphereth: 8 hits and a two-frame 160 loop.
                        frameTimes = new long[]{160, 160};
                        animate(frameTimes, null);
                        hitPoints = 8;
                        // Repeating callback, first after 1.5; while the target is alive and this
                        // enemy is not dead it sets the handler's a field to 4.0 and calls the
                        // subclass's attack().
                        addTimer(new org.andengine.b.b.b.b(1.5f, true, new org.andengine.b.b.b.a_2() {
                            @Override
                            public void a(org.andengine.b.b.b.b pTimerHandler) {
                                // A dead boss throws no more, so its death animation ends.
                                if (!target.gameOver && !dead) {
                                    pTimerHandler.a = 4.0f;
                                    attack();
                                }
                            }
                        }));
                        break;
                    case 8:
                        // Lord fire: 10 hits; each timer run sets the field to 4.8 and adds a 0.8
                        // modifier wrapped with a count of 3, whose one-argument listener method
                        // calls attack().
                        frameTimes = new long[]{160, 160};
                        animate(frameTimes, null);
                        hitPoints = 10;
                        addTimer(new org.andengine.b.b.b.b(1.5f, true, new org.andengine.b.b.b.a_2() {
                            @Override
                            public void a(org.andengine.b.b.b.b pTimerHandler) {
                                if (!target.gameOver && !dead) {
                                    pTimerHandler.a = 4.8f;

                                    addModifier(new org.andengine.c.a.i(

                                            new org.andengine.c.a.c(0.8f, new org.andengine.c.a.h.a_2() {
                                                @Override
                                                public void a(Object pItem) {
                                                    attack();
                                                }

                                                @Override
                                                public void a(org.andengine.g.g.g pItem, Object pTag) {
                                                }

                                            }), 3));
                                }
                            }
                        }));
                        break;
                }
            }
        }));
    }

    /**
     * super.die() runs first, then the animation is refreshed unless a flicker is in progress,
     * then the defeat sequence runs if hitPoints is at or below 0, otherwise a new flicker starts.
     */
    @Override
    public final void die() {
        super.die();
        if (!flashing) {
            updateAnimation();
        }
        // The defeat branch runs on every hit while hitPoints is at or below zero, so
        // each pass repeats the death setup below.
        if (hitPoints <= 0) {
            // f() is called on the sound activate() stored for this type; a null currentEffect is
            // skipped.
            if (GameResources.getInstance().currentEffect != null) {
                GameResources.getInstance().currentEffect.f();
            }
            if (enemyType == ENEMY_ROBBER || enemyType == ENEMY_WRALTH) {
                // For the robber and wralth the charge sound stops, if it was loaded.
                if (GameResources.getInstance().chargeEffect != null) {
                    GameResources.getInstance().chargeEffect.h();
                }
                // Ten entries, five 0, four 150 and a final 2000, summing to 2600; the zero
                // entries add no time.
                pendingFrameTimes = new long[]{0, 0, 0, 0, 0, 150, 150, 150, 150, 2000};

            } else if (enemyType == ENEMY_GHOST_LIGHTNING || enemyType == ENEMY_GHOST_FIRE) {
                // Any exception from this call, including one from a null hopEffect, is caught and
                // ignored so the rest of the death sequence still runs.
                try {
                    GameResources.getInstance().hopEffect.h();
                } catch (Exception e) {

                }
                // Eight entries summing to 2300.
                pendingFrameTimes = new long[]{0, 0, 0, 0, 0, 150, 150, 2000};
            } else if (enemyType == ENEMY_SLAYER || enemyType == ENEMY_WYTH_SLIME) {
                // As a dynamic body it is moved by the physics world while the death frames play.
                body.setType(BodyDef.BodyType.DynamicBody);
                pendingFrameTimes = new long[]{0, 0, 0, 0, 0, 150, 150, 2000};
            } else if (enemyType == ENEMY_SPHERETH || enemyType == ENEMY_LORD_FIRE) {
                // Thirteen entries, eight 0, four 150 and 2000, summing to 2600.
                pendingFrameTimes = new long[]{0, 0, 0, 0, 0, 0, 0, 0, 150, 150, 150, 150, 2000};
            }
            // dead is set before the steps below; the slime's per-frame setTransform and the
            // sphereth and lord fire timers check it and stop acting.
            dead = true;
            // Only the first velocity component is zeroed; the second is read back from the body
            // and kept.
            body.setLinearVelocity(0, body.getLinearVelocity().b);
            h();
            playDeathEffect();
            fadeOut(1);
            stage.levelCompleted = true;
            settled = false;
            // Plays the pendingFrameTimes chosen above with a listener whose only non-empty
            // method, c(), calls the subclass's onDefeated().
            animateWithCallback(pendingFrameTimes, new org.andengine.c.e.a_2.a_3() {
                @Override
                public void a() {
                }

                @Override
                public void b() {
                }

                @Override
                public void a(int pFrame) {
                }

                @Override
                public void c() {
                    onDefeated();
                }
            });
        } else if (canFlicker) {
            flashing = true;
            // Two 0.1 modifiers, one from 1 to 0 and one from 0 to 1, are combined and wrapped
            // with a count of 5.
            addModifier(new org.andengine.c.a.i(
                    new org.andengine.c.a.p(
                            new org.andengine.c.a.a_2(0.1f, 1, 0), new org.andengine.c.a.a_2(0.1f, 0, 1)
                    ), 5, new org.andengine.c.a.h.a_2() {
                @Override
                public void a(Object pItem) {

                }

                @Override
                public void a(org.andengine.g.g.g pItem, Object pTag) {
                    flashing = false;

                }

            })
            );
        }
    }

    /**
     * Called from the death animation listener after defeat; subclasses decide what follows.
     */
    public abstract void onDefeated();
}
