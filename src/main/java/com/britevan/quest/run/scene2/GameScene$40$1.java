/*
 * Animation listener for the boss's throw. Its a() plays the windup sound. On tile 6, a(int) plays
 * the throw sound and adds a kinematic GameScene$40$1$1 axe to the scene. Its c() passes the boss
 * a two-step pause array.
 */
package com.britevan.quest.run.scene2;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class GameScene$40$1 implements org.andengine.c.e.a_2.a_3 {
    final GameScene$40 this$1;

    GameScene$40$1(GameScene$40 boss) {
        this$1 = boss;
    }

    @Override
    public final void a() {
        if (this$1.this$0.game.bossWindupSound != null) {
            this$1.this$0.game.bossWindupSound.e();
        }
    }

    @Override
    public final void b() {}

    @Override
    public final void a(int pOverallTileID) {
        // the axe leaves the hand on the sixth frame
        if (pOverallTileID == 6) {
            if (this$1.this$0.game.bossThrowSound != null) {
                this$1.this$0.game.bossThrowSound.e();
            }
            // The axe starts half the boss's B() to the left of its z() and 40 below its A(). For
            // a boss at z()=800 with B()=120, that is x=740.
            GameScene$40$1$1 axe = new GameScene$40$1$1(this, this$1.z() - this$1.B() / 2.0F, this$1.A() - 40.0F,
                    this$1.this$0.game.axeRegion, this$1.this$0.vbom, this$1.this$0.physicsWorld,
                    BodyDef.BodyType.KinematicBody, GameScene.projectileFixture, this$1.this$0.textureManager);
            this$1.this$0.c(axe);
        }
    }

    /**
     * Passes two 160 ms entries and a null listener to the boss's a(long[], …), so the throw
     * callbacks are not attached again.
     */
    @Override
    public final void c() {
        long[] pauses = {160L, 160L};
        this$1.a(pauses, null);
    }
}
