/*
 * Defines an enemy that, once activated, hops toward the player from the per-frame update
 * a(float). activate only sets chasing; the update damps falls, decides when to jump and picks the
 * horizontal speed from the z() gap. State carries between frames through canJump, fallStartY and
 * the inherited jumpState. A jump sets jumpState to 1 and clears canJump, the first falling frame
 * records fallStartY, and canJump returns after a drop of more than 50. The player is fetched
 * lazily from the scene held by GameResources.
 */
package com.britevan.quest.run.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.Player;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;

import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public abstract class JumpingEnemy extends BaseEnemy {
    boolean chasing;
    float speed3 = 3.5f;
    Player player;
    boolean canJump = true;
    float fallStartY;

    public JumpingEnemy(float x, float y, org.andengine.opengl.c.c.c textureRegion,
                        org.andengine.opengl.d.e vertexBufferObjectManager, PhysicsWorld world,
                        BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(x, y, textureRegion, vertexBufferObjectManager, 1, world, bodyType, fixtureDef, camera);

    }

    @Override
    public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
        // half extents in physics units (32 px per meter)
        float box2dHeight = B() * 0.48f / 32f;
        float box2dWidth = D() * 0.48f / 32f;
        float chamfer1BoxBottomY = -box2dWidth * 1.5f / 5f;

        float chamfer1BoxLeftX = -box2dHeight * 3f / 5f;
        float chamfer1BoxRightX = box2dHeight * 3f / 5f;

        // A rectangle whose sides sit at 3/5 of box2dHeight either side of centre runs from the
        // bottom, at -1.5/5 of box2dWidth, up to 0. It is topped by a point at (0, box2dWidth), so
        // the shape is tallest in the middle.
        body = PhysicsFactory.createPolygonBody(world, this, new Vector2[]{

                new Vector2(chamfer1BoxRightX, chamfer1BoxBottomY), new Vector2(chamfer1BoxRightX,  0),
                new Vector2(0, box2dWidth), new Vector2(chamfer1BoxLeftX,  0),
                new Vector2(chamfer1BoxLeftX, chamfer1BoxBottomY)}, BodyDef.BodyType.StaticBody, fixtureDef);
        world.a(new PhysicsConnector(this, body));

    }

    @Override
    public final void activate() {

        chasing = true;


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

    @Override
    protected final void a(float dt) {
        super.a(dt);

        // A dead enemy skips all chase logic, though super.a(dt) has already run for this frame.
        if (dead)return;




        // Looked up on the first live frame, since the constructor takes no player.
        if (player == null) {
            player = GameResources.getInstance().gameScene.player;
        }

        if (chasing) {
            if (body.getLinearVelocity().y < 0) {
                // jumpState 1 marks a jump in progress; the first falling frame records the height
                // where the fall began.
                if(jumpState==1){
                    fallStartY = A();
                    jumpState = 0;
                }

                // damp the fall while keeping the facing direction
                if (X()) {
                    // For example, a vertical speed of -10 becomes -9 this frame. The tiny
                    // horizontal value all but stops sideways drift while keeping its sign.
                    body.setLinearVelocity(1E-6f, body.getLinearVelocity().y*0.9f);

                } else {
                    body.setLinearVelocity(-1E-6f, body.getLinearVelocity().y*0.9f);

                }
                // A new jump is allowed only after sinking more than 50 px below the fall start.
                if (fallStartY - A() > 50) canJump = true;
            }

            // Jumps when well below the player and under y 400 with a jump available, or
            // whenever near the bottom, but never while the player is landed.
            if (((A() < player.A()-128 && A() < 400 && canJump) ||
                    (A() < 64 + D() / 2))
                    &&
                    !GameResources.getInstance().gameScene.player.landed) {

                // Horizontal jump speed scales with the z() gap, capped at 250. A gap of 100 gives
                // 11 × 100 / 250 = 4.4, and any gap of 250 or more gives 11.
                double d = Math.abs(player.z() - z());
                if (d > 250) d = 250;
                float jX = (float) (11 * d / 250.0f);


                // When the z() values are equal the else branch runs, but jX is already 0 because
                // the gap is 0.
                if (z() < player.z()) {
                    body.setLinearVelocity(jX, 21);



                    jumpState = 1;



                } else {
                    body.setLinearVelocity(-jX, 21);




                    jumpState = 1;


                }
                // Cleared after every jump, including jumps triggered by the near-bottom test. The
                // next jump through the far-below test therefore waits for a fresh drop of more
                // than 50.
                canJump = false;

            }
        }
    }

}
