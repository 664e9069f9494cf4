/*
 * Defines an enemy whose solid flag is false and whose KinematicBody from PhysicsFactory.b has no
 * PhysicsConnector registered. activate attaches a modifier made of two l steps of duration 1
 * between A() and A() + 20. A() is read at activation time, so the range is fixed from then on.
 * die plays deathSound when it is loaded and passes the delay array and a listener to b(). The
 * enemy is removed only from that listener's c() callback.
 */
package com.britevan.quest.run.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;

import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public abstract class SlidingEnemy extends BaseEnemy {
    float speed4 = 3.5f;

    public SlidingEnemy(float x, float y, org.andengine.opengl.c.c.c textureRegion,
                        org.andengine.opengl.d.e vertexBufferObjectManager, PhysicsWorld world,
                        BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(x, y, textureRegion, vertexBufferObjectManager, 1, world, bodyType, fixtureDef, camera);
        solid = false;
    }

    @Override
    public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
        body = PhysicsFactory.b(world, this, BodyDef.BodyType.KinematicBody, fixtureDef);


    }


    @Override
    public final void activate() {
        // bob up and down forever
        a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.l(1, A(), A() + 20),
                new org.andengine.c.a.l(1, A() + 20, A()))));
    }

    @Override
    public final void die() {
        super.die();
        h();
        long[] delay = new long[]{0, 100L, 100, 100, 100};
        if (GameResources.getInstance().deathSound != null) GameResources.getInstance().deathSound.e();
        b(delay, new org.andengine.c.e.a_2.a_3() {
            @Override
            public void a(int i) {

            }

            @Override
            public void c() {
                // Removal waits for this callback; the listener's other three callbacks are empty.
                SlidingEnemy.this.b(false);
                SlidingEnemy.this.destroy(true);
            }

            @Override
            public void b() {

            }

            @Override
            public void a() {

            }
        });

    }

}
