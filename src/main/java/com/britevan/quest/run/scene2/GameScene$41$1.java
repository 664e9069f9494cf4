/*
 * Animation listener for the ground enemy's attack. Only c() does anything: it plays the shoot
 * sound when the enemy fails its a(textureManager) test and the game is not paused, then fires a
 * kinematic GameScene$41$1$1 ball and calls d(0) on the enemy.
 */
package com.britevan.quest.run.scene2;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class GameScene$41$1 implements org.andengine.c.e.a_2.a_3 {
    final GameScene$41 this$1;

    GameScene$41$1(GameScene$41 enemy) {
        this$1 = enemy;
    }

    @Override
    public final void a() {}

    @Override
    public final void b() {}

    @Override
    public final void a(int pOverallTileID) {}

    @Override
    public final void c() {
        // Sound plays only while the game is not paused and the enemy is on screen.
        if (!this$1.a(this$1.this$0.textureManager) && !this$1.this$0.paused && this$1.this$0.game.shootSound != null) {
            this$1.this$0.game.shootSound.e();
        }
        // The ball starts left of the enemy by half its B() plus a quarter of the ball region's
        // b(). With z()=500, B()=64 and b()=32 that is 500 − 32 − 8 = 460, at the enemy's A().
        com.britevan.quest.run.obstacle.enemy.Projectile ball = new GameScene$41$1$1(this,
                this$1.z() - this$1.B() / 2.0F - this$1.this$0.game.ballRegion.b() / 4.0F, this$1.A(),
                this$1.this$0.game.ballRegion, this$1.this$0.vbom, this$1.this$0.physicsWorld,
                BodyDef.BodyType.KinematicBody, GameScene.projectileFixture, this$1.this$0.textureManager);
        // The ball is added even when the sound is skipped, for example while paused or when the
        // a(textureManager) test passes.
        ball.g(0.7F);
        this$1.this$0.c(ball);
        this$1.d(0);
    }
}
