/*
 * Trigger block that checks the player on each onUpdate(). The check passes only when triggered is
 * false, the player's A() minus half its D() plus half this block's D() plus 5 exceeds this
 * block's A(), the player's vertical velocity b is negative, and the game is not over. It then
 * sets triggered and hands the confirming check to GameScene$8$1 through a 0.02f handler. For
 * example, a player A() of 100, player D() of 40 and block D() of 32 give 100 - 20 + 16 + 5 = 101,
 * which passes against a block A() of 100.
 */
package com.britevan.quest.run.scene2;

import com.britevan.quest.run.obstacle.TriggerBlock;

final class GameScene$8 extends TriggerBlock {
    final GameScene scene;

    GameScene$8(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
            org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        this.scene = scene;
    }
    
    @Override
     public final void onUpdate() {      
        // Player is above the block and falling
        if (
            !triggered && 
            scene.player.A()
            - scene.player.D() / 2 + D()/2 + 5 > A() &&
            scene.player.body.getLinearVelocity().b < 0 && !scene.player.gameOver) {
        
         // Set before the handler is registered, so later frames add no further handlers until
         // GameScene$8$1 clears the flag.
         triggered = true;
         
         org.andengine.b.b.b.b timer = new org.andengine.b.b.b.b(0.02f, new GameScene$8$1(this, this));
         a(timer);
     }
     }
}
