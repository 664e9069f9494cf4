/*
 * Defines an enemy that cannot be stomped. It has a static circle body sized from B() and a
 * modifier attached in activate, and its die adds nothing to BaseEnemy's.
 */
package com.britevan.quest.run.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;

import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public abstract class StaticEnemy extends BaseEnemy {
    public StaticEnemy(float x, float y, org.andengine.opengl.c.c.c textureRegion,
                       org.andengine.opengl.d.e vertexBufferObjectManager, PhysicsWorld world,
                       BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(x, y, textureRegion, vertexBufferObjectManager, 1, world, bodyType, fixtureDef, camera);
        stompable = false;
    }

    @Override
    public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
        // The circle is centred at z() and A() with a radius of 4/10 of B(); for example, a B() of
        // 100 gives a radius of 40.
        body = PhysicsFactory.createCircleBody(world, z(), A(), B() * 4.0f / 10, BodyDef.BodyType.StaticBody, fixtureDef);
        // The two false flags stop the connector from copying the body's position and rotation to
        // the sprite.
        world.a(new PhysicsConnector(this, body, false, false));
    }

    @Override
    public final void activate() {
        this.a(new org.andengine.c.a.i(new org.andengine.c.a.n(0.15f, -20)));
    }

    @Override
    public final void die() {
        super.die();
    }


}
