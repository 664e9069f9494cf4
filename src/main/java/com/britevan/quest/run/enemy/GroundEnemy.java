/*
 * Defines an enemy that cannot be stomped and that calls the subclass's attack() from two timers
 * once activated. It passes 2 to BaseEnemy where the other enemies here pass 1, sets pushForce to
 * 800 and passes A() - 4 to c(). Its body is a static four-corner polygon with no
 * PhysicsConnector. activate tags the body with the user data "ground" and switches it on. die
 * plays the hit sound when one applies and destroys the enemy only once hitPoints is at or below
 * zero.
 */
package com.britevan.quest.run.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.Player;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.scene2.GameScene;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;

import java.util.Random;

/**
 * Static platform-like enemy that cannot be stomped and fires attack on a timer.
 */
public abstract class GroundEnemy extends BaseEnemy {
    private Player player;
    private GameScene gameScene;
    Random random = new Random();
    int facing = 1;
    boolean landed = false;

    public GroundEnemy(float x, float y, org.andengine.opengl.c.c.c textureRegion,
                       org.andengine.opengl.d.e vertexBufferObjectManager, PhysicsWorld world,
                       BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera,
                       Player player, GameScene gameScene) {
        super(x, y, textureRegion, vertexBufferObjectManager, 2, world, bodyType, fixtureDef, camera);
        this.gameScene = gameScene;
        this.player = player;
        stompable = false;
        pushForce = 800f;
        c(A() - 4);
    }

    @Override
    public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
        // half extents in physics units (32 px per meter)
        float box2dHeight = B() * 0.5f / 32f;
        float box2dWidth = D() * 0.5f / 32f;


        // box2dHeight holds the half-width and box2dWidth the half-height, so top and bottom follow
        // the sprite's height and the sides its width.
        float chamfer1BoxTopY = box2dWidth * 4f / 5f;
        float chamfer1BoxBottomY = -box2dWidth * 4.4f / 5f;

        // The sides sit at plus and minus box2dHeight. The top is 4/5 of box2dWidth and the bottom
        // is -4.4/5 × 5.4/5 of it. With box2dWidth 1, the top is 0.8 and the bottom about -0.95.
        body = PhysicsFactory.createPolygonBody(world, this, new Vector2[]{
                new Vector2(box2dHeight, chamfer1BoxBottomY * 5.4f / 5f),
                new Vector2(box2dHeight, chamfer1BoxTopY),
                new Vector2(-box2dHeight, chamfer1BoxTopY),
                new Vector2(-box2dHeight, chamfer1BoxBottomY * 5.4f / 5f),
        }, BodyDef.BodyType.StaticBody, fixtureDef);

    }

    /**
     * Both timers in activate call this; each subclass supplies the attack itself.
     */
    public abstract void attack();

    @Override
    public final void activate() {
        // The "ground" tag is only set here, so the body carries it only once the enemy has been
        // activated.
        body.setUserData("ground");
        body.setActive(true);
        // One call after 1 s, then every 4 s from a second repeating timer, so attack runs at 1,
        // 4, 8, 12 s and so on.
        a(new TimerHandler(1, false, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler timerHandler) {
                attack();


            }
        }));
        a(new TimerHandler(4, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler timerHandler) {
                attack();


            }
        }));


    }

    @Override
    public final void die() {
        super.die();
        // The sound plays only when hitOffset is nonzero and hitSound has been loaded, so a
        // missing sound is skipped rather than dereferenced.
        if (hitOffset != 0 && GameResources.getInstance().hitSound != null) {
            GameResources.getInstance().hitSound.e();
        }

        h();

        new StringBuilder().append(hitPoints);
        // While hitPoints stays above zero the enemy survives the hit. At zero or below it is
        // destroyed.
        if (hitPoints <= 0) {
            destroy(true);
        }
    }


}
