/*
 * Defines an enemy that leaps on a repeating timer and then crawls almost to a stop once it lands.
 * Each time the timer fires, it sets a launch velocity of (±10, 10), with the sign chosen by
 * comparing its z() with the scene player's z(). The per-frame update a(float) treats a vertical
 * velocity of exactly zero as landed and clears jumping. The timer and the update share jumping,
 * moveSpeed and chaseDirection: the timer sets them at launch and the update resets them on
 * landing. die keeps the enemy for a(hitOffset) when hitOffset is nonzero and otherwise destroys
 * it.
 */
package com.britevan.quest.run.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.scene2.GameScene;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public abstract class ChasingEnemy extends BaseEnemy {
    GameScene gameScene;
    /**
     * Sign of the horizontal launch speed. It stays -1 until the first timer firing. After that it
     * is 1 when this enemy's z() is below the player's, and -1 otherwise, including when they are
     * equal.
     */
    int chaseDirection = -1;

    public ChasingEnemy(float x, float y, org.andengine.opengl.c.c.c textureRegion,
                        org.andengine.opengl.d.e vertexBufferObjectManager, PhysicsWorld world,
                        BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera,
                        GameScene gameScene) {
        super(x, y, textureRegion, vertexBufferObjectManager, 1, world, bodyType, fixtureDef, camera);
        g(0.9f);
        moveSpeed = 10;
        this.gameScene = gameScene;

    }

    @Override
    public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
        // half extents in physics units (32 px per meter)
        float box2dHeight = B() * 0.5f / 32f;
        float box2dWidth = D() * 0.5f / 32f;


        // box2dHeight holds the half-width and box2dWidth the half-height, so top and bottom follow
        // the sprite's height and the sides its width.
        float chamfer1BoxTopY = box2dWidth * 3.5f / 5f;
        float chamfer1BoxBottomY = -box2dWidth * 3.7f / 5f;

        float chamfer1BoxLeftX = -box2dHeight * 3f / 5f;
        float chamfer1BoxRightX = box2dHeight * 3.5f / 5f;

        // The five vertices run from bottom-right up the right side, to a peak at x 0, then down
        // the left side to bottom-left. The right edge sits at 3.5/5 of box2dHeight and the left
        // at 3/5, so the shape is slightly off-centre. The body is always a DynamicBody, whatever
        // bodyType the constructor received.
        body = PhysicsFactory.createPolygonBody(world, this, new Vector2[]{
                new Vector2(chamfer1BoxRightX, chamfer1BoxBottomY), new Vector2(chamfer1BoxRightX, chamfer1BoxTopY * 1.5f / 5f),
                new Vector2(0, chamfer1BoxTopY * 2f / 5f), new Vector2(chamfer1BoxLeftX, chamfer1BoxTopY * 1.5f / 5f),
                new Vector2(chamfer1BoxLeftX, chamfer1BoxBottomY)}, BodyDef.BodyType.DynamicBody, fixtureDef);
        // The PhysicsConnector ties the sprite to the new body.
        world.a(new PhysicsConnector(this, body));

    }

    @Override
    public final void activate() {

        // Repeating timer first due after 0.5 s. The callback keeps firing after death but returns
        // before it changes any state.
        a(new TimerHandler(0.5f, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler timerHandler) {
                timerHandler.a = 2;
                if(dead)return;
                long[] frames = new long[]{0, 0, 200L, 200L};
                jumping = true;

                b(frames, null);
                if(z()<gameScene.player.z())chaseDirection = 1;
                else chaseDirection = -1;
                moveSpeed = 10;

                // Each launch overwrites the current velocity. For example, with chaseDirection 1
                // the body gets (10, 10), and with -1 it gets (-10, 10).
                body.setLinearVelocity(new Vector2((chaseDirection)*10, 10));


            }
        }));



    }

    @Override
    protected final void a(float dt) {
        super.a(dt);

        // Runs on every frame in which a live, unstunned enemy has zero vertical speed. It keeps a
        // horizontal speed of ±0.001 picked by X(), so the sign survives instead of dropping to a
        // full stop.
        if (!dead && body.getLinearVelocity().y == 0 && !stunned) {
            jumping = false;
            moveSpeed = 0.001f;
            if (X()) {
                body.setLinearVelocity(0.001f, 0);

            } else {
                body.setLinearVelocity(-0.001f, 0);

            }
            a(new long[]{150L, 150L}, null);
        }


    }

    @Override
    public final void die() {
        super.die();
        h();
        // With a nonzero hitOffset the enemy is handed to a(hitOffset) and kept. With zero it is
        // destroyed at once through destroy(true).
        if (hitOffset != 0) {
            h();

            a(hitOffset);
        } else {
            h();
            destroy(true);
        }
    }


}
