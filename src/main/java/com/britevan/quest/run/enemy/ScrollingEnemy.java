/*
 * Defines an enemy that gets a leftward velocity of speed5 (3.5) in activate. It is destroyed from
 * the per-frame update once its z() falls below camera.b() read through GameResources. Its body
 * comes from PhysicsFactory.b as a StaticBody and is connected to the sprite. die keeps the enemy
 * for a(hitOffset) when hitOffset is nonzero and destroys it otherwise.
 */
package com.britevan.quest.run.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;

import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public abstract class ScrollingEnemy extends BaseEnemy {
    /**
     * Used both as moveSpeed in the constructor and as the leftward speed in activate, so one
     * change alters both.
     */
    float speed5 = 3.5f;

    public ScrollingEnemy(float x, float y, org.andengine.opengl.c.c.c textureRegion,
                          org.andengine.opengl.d.e vertexBufferObjectManager, PhysicsWorld world,
                          BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(x, y, textureRegion, vertexBufferObjectManager, 1, world, bodyType, fixtureDef, camera);
        d(true);
        moveSpeed = speed5;
    }

    @Override
    public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
        // Static until the enemy wakes; BaseEnemy then gives it the body type it was built with, so
        // the velocity set in activate() moves it.
        body = PhysicsFactory.b(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
        world.a(new PhysicsConnector(this, body));

    }

    @Override
    public final void activate() {

        // At the 32 px per meter scale, a speed of 3.5 is 112 px per second to the left.
        body.setLinearVelocity(new Vector2(-speed5, 0));
        a(new long[]{100, 100, 100, 100, 0}, null);
    }

    @Override
    protected final void a(float dt) {
        super.a(dt);
        // remove once it has scrolled past the left bound
        if (z() < GameResources.getInstance().camera.b()) {
            b(false);
            destroy(true);
        }

    }

    @Override
    public final void die() {
        super.die();
        // A nonzero hitOffset hands the enemy to a(hitOffset); zero destroys it at once.
        if (hitOffset != 0) {
            h();

            a(hitOffset);
        } else {
            h();
            destroy(true);
        }
    }


}
