/*
 * Defines an enemy that gets a constant leftward velocity of speed2 (4.0) when activated. Its body
 * is built from a five-point polygon plus a circle fixture. createBody always makes a StaticBody,
 * whatever body type the constructor received, and connects it to the sprite. It then adds the
 * circle by reusing the caller's FixtureDef with a new shape. die keeps the enemy for a(hitOffset)
 * when hitOffset is nonzero and destroys it otherwise.
 */
package com.britevan.quest.run.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;

import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public abstract class CircleEnemy extends BaseEnemy {
    /**
     * Used both as moveSpeed and as the size of the leftward velocity set in activate, so one
     * change alters both.
     */
    private float speed2 = 4.0f;

    public CircleEnemy(float x, float y, org.andengine.opengl.c.c.c textureRegion,
                       org.andengine.opengl.d.e vertexBufferObjectManager, PhysicsWorld world,
                       BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(x, y, textureRegion, vertexBufferObjectManager, 1, world, bodyType, fixtureDef, camera);
        moveSpeed = speed2;
    }

    @Override
    public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
        // half extents in physics units (32 px per meter)
        float box2dHeight = B() * 0.35f / 32f;
        float box2dWidth = D() * 0.35f / 32f;


        float chamfer1BoxTopY = box2dWidth * 3.5f / 5f;
        // The bottom reaches 6.5/5 of box2dWidth below the origin, against 3.5/5 above it, so the
        // polygon hangs lower than it rises. With box2dWidth 1, the top is 0.7 and the bottom
        // -1.3.
        float chamfer1BoxBottomY = -box2dWidth * 6.5f / 5f;

        float chamfer1BoxLeftX = -box2dHeight;
        float chamfer1BoxRightX = box2dHeight;

        body = PhysicsFactory.createPolygonBody(world, this, new Vector2[]{
                new Vector2(chamfer1BoxRightX, chamfer1BoxBottomY), new Vector2(chamfer1BoxRightX, chamfer1BoxTopY * 2.5f / 5f),
                new Vector2(0, chamfer1BoxTopY), new Vector2(chamfer1BoxLeftX, chamfer1BoxTopY * 2.5f / 5f),
                new Vector2(chamfer1BoxLeftX, chamfer1BoxBottomY)}, BodyDef.BodyType.StaticBody, fixtureDef);
        world.a(new PhysicsConnector(this, body));
        // Circle

        CircleShape circle = new CircleShape();
        circle.setRadius(0.5f);
        //In real world coordinates!
        circle.setPosition(new Vector2(0, -0.3f));

        // This changes the caller's FixtureDef: afterwards its shape is the circle and isSensor is
        // false, which matters to anything that reuses it.
        fixtureDef.shape = circle;
        fixtureDef.isSensor = false;
        body.createFixture(fixtureDef);
        // Box2D copies the shape into the fixture, so the CircleShape's native memory can be freed
        // right after createFixture.
        circle.dispose();
    }

    @Override
    public final void activate() {


        body.setLinearVelocity(new Vector2(-speed2, 0));
        a(150L);
    }


    @Override
    public final void die() {
        super.die();
        if (hitOffset != 0) {
            h();

            a(hitOffset);
        } else {
            h();
            destroy(true);
        }
    }


}
