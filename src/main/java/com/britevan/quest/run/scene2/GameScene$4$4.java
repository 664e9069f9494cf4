/*
 * Mushroom pickup of the game scene, built with a physics world and fixture. Its checkPickup takes
 * it at most once, and only while the game is not over.
 */
package com.britevan.quest.run.scene2;

import com.badlogic.gdx.physics.box2d.FixtureDef;

final class GameScene$4$4 extends com.britevan.quest.run.obstacle.pickup.MushroomPickup {
    final GameScene$4 this$1;
    boolean collected = false;

    GameScene$4$4(GameScene$4 parent, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion,
            org.andengine.opengl.d.e pSpringVBO, org.andengine.d.a.a.e pPhysicsWorld, FixtureDef pFixtureDef) {
        super(pX, pY, pTextureRegion, pSpringVBO, pPhysicsWorld, pFixtureDef);
        this$1 = parent;
    }

    @Override
    public final void checkPickup() {
        if (!collected && this$1.this$0.player.a(this) && !this$1.this$0.player.gameOver) {
            hide();
            collected = true;
            // The form is set to 1 whatever the current form is. The form pickup differs: it
            // raises a form of 1 or more to 2.
            this$1.this$0.player.setForm(1);
            GameScene.pulseEffectB();
            this$1.this$0.addScore(100);
        }
    }
}
