/*
 * Ball projectile fired by the ground enemy. Each update it resolves contact with the player
 * through GameScene.resolveCollision, debounced by the touched flag of the firing GameScene$41.
 * Then each active bullet that overlaps it sets hitOffset to -1, kills the ball and is
 * deactivated.
 */
package com.britevan.quest.run.scene2;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.b_2;

/**
 * Ball fired by the ground enemy; it hurts on touch and always takes hits as from the left
 * (hitOffset -1).
 */
final class GameScene$41$1$1 extends com.britevan.quest.run.obstacle.enemy.Projectile {
    final GameScene$41$1 this$2;

    GameScene$41$1$1(GameScene$41$1 listener, float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
            org.andengine.opengl.d.e pSpringVBO, org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType,
            FixtureDef pFixtureDef, org.andengine.b.a.a_2 pTextureManager) {
        super(pX, pY, pTiledTextureRegion, pSpringVBO, pPhysicsWorld, pBodyType, pFixtureDef, pTextureManager);
        this$2 = listener;
    }

    /**
     * touched belongs to the firing enemy, and that enemy's own checkCollisions is empty, so only
     * its balls change this flag.
     */
    @Override
    public final void checkCollisions() {
        // DEFEATED and HURT set touched, so one contact acts once; NO_CONTACT clears it.
        switch (GameScene.resolveCollision(this$2.this$1.this$0, this$2.this$1.this$0.player, this,
                this$2.this$1.touched, true)) {
            case GameScene.CollisionResult.NO_CONTACT:
                this$2.this$1.touched = false;
                break;
            case GameScene.CollisionResult.DEFEATED:
                this$2.this$1.touched = true;
                break;
            case GameScene.CollisionResult.HURT:
                this$2.this$1.touched = true;
                break;
            default:
                break;
        }
        // The loop goes on after die(), but the !dying check should stop a second bullet from also
        // being consumed on the same ball.
        for (int i = 0; i < this$2.this$1.this$0.bullets.size(); i++) {
            if (!dying && ((com.britevan.quest.run.obstacle.Bullet) this$2.this$1.this$0.bullets.get(i)).body.isActive()
                    && a((b_2) this$2.this$1.this$0.bullets.get(i))) {
                // A fixed -1 replaces the player-relative offset that the boss's axe computes.
                hitOffset = -1;
                die();
                ((com.britevan.quest.run.obstacle.Bullet) this$2.this$1.this$0.bullets.get(i)).deactivate();
            }
        }
    }
}
