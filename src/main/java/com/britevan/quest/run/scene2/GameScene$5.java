/*
 * Handles the player striking this block. b() runs a chain of guard checks, and on the first hit
 * that passes them it sets collected and clears scene.grounded. Unless scene.needsRefresh is set,
 * it also writes itself into four scene.blockGrid cells. It then spawns a reward chosen by the
 * string a of the first entry in pickups. A "coin" entry raises scene.coinsCollected and adds 50
 * to the score, while "star", "diamond", "mush" and "baloon" each add a different entity to the
 * scene or its background layer. Every hit that passes also raises scene.hiddenBlocksHit and
 * activates the block's body.
 */
package com.britevan.quest.run.scene2;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.ItemBlock;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

/**
 * Bound to one grid position: row and col give the top-left cell of the 2x2 group this block fills
 * in scene.blockGrid.
 */
final class GameScene$5 extends ItemBlock {
    final GameScene scene;
    final int row;
    final int col;
    final org.andengine.d.b.d pickups;
    /**
     * Set on the first hit that passes the checks and never cleared here, so the reward is spawned
     * at most once per block.
     */
    private boolean collected = false;
    GameScene$5(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
            org.andengine.opengl.d.e pSpriteVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld2,
            FixtureDef fixtureDef2, int row, int col, org.andengine.d.b.d pickups) {
        super(pX, pY, pTiledTextureRegion, pSpriteVertexBufferObjectManager,
                physicsWorld2, fixtureDef2);

        this.scene = scene;
        this.row = row;
        this.col = col;
        this.pickups = pickups;
    }

    /**
     * Every condition must hold: a(scene.textureManager) false, scene.grounded true, not yet
     * collected, player.a(this) true, the player's vertical velocity b at or above 0, the player's
     * A() expression below A() - 32, a z() gap of at most 16, and no game over. For example, with
     * a player D() of 48 and I() of 1, the left side is player A() - 24 + 16 = player A() - 8.
     */
    @Override
    public final void b() {
        // Player hits the block from below
        if (!a(scene.textureManager) &&  scene.grounded &&
                !collected &&  
                scene.player.a(this) && 
                scene.player.body.getLinearVelocity().b >= 0 &&
                scene.player.A()
                - scene.player.D() / 2 + scene.player.D() / 3 * scene.player.I() < A() - 32 &&
                Math.abs(scene.player.z()-z()) <= 16
                && !scene.player.gameOver) {
            // Set before any side effect, so a later call during the same contact cannot spawn a
            // second reward.
            collected = true;
            scene.grounded = false;
            
            // Fills rows row..row+1 and columns col..col+1, so row+1 and col+1 must be valid
            // indices of blockGrid.
            if (!scene.needsRefresh) {
                scene.blockGrid[row][col] = this;
                scene.blockGrid[row][col+1] = this;
                scene.blockGrid[row+1][col] = this;
                scene.blockGrid[row+1][col+1] = this;
                
                scene.updateBlockCollision(this, true);
            }
            aF = false;
            aM = ac()-1;
            b(true);

            // Only the first entry of pickups.e decides the reward. An empty list spawns nothing
            // but still counts the hit further down.
            org.andengine.d.b.i<org.andengine.d.b.g> items = pickups.e;
            if (items.size() != 0) {
                
                
                // Coin path: it refreshes the coin text, plays hitSound if it loaded, and passes
                // an org.andengine.b.b.b.b built with 0.1f and GameScene$5$1 to a(). It then adds
                // a CoinBurst placed D()/2 + 20 plus half of coinRegion.c() above A(), and awards
                // 50 points.
                if (items.get(0).a.equals("coin")) {
                    scene.coinsCollected++;
                    scene.updateCoinText();
                    
                    if (scene.game.hitSound != null) { scene.game.hitSound.e(); } 
                    
                    a(new org.andengine.b.b.b.b(0.1f, new GameScene$5$1(this)));
        
                    
                    scene.c(
                            new com.britevan.quest.run.obstacle.pickup.CoinBurst(
                                   z(),
                                   A() + D()/2 + 20 + scene.game.coinRegion.c()/2,
                                   scene.game.coinRegion, 
                                   scene.vbom));
                    scene.addScore(50);
                } else {
                    // Every non-coin entry plays hitSound first; a name that matches none of the
                    // branches below gets only this sound.
                    if (scene.game.hitSound != null) { scene.game.hitSound.e(); }
                    if (items.get(0).a.equals("star")) {
                        if (scene.game.gemSound != null) { scene.game.gemSound.e(); }

                        org.andengine.d.a.a.d.a(0, 1f, 0f, false, (short) 4, (short) (1 + 128));
                        // The star goes to backgroundLayer at A() + 11, while the diamond below is
                        // added to the scene itself.
                        scene.backgroundLayer.c(new GameScene$5$2(this, z(),
                                A() + 11,
                                scene.game.starRegion,
                                scene.vbom));
                    } else 
                    if (items.get(0).a.equals("diamond")) {
                        if (scene.game.gemSound != null) { scene.game.gemSound.e(); }
                        
                        org.andengine.d.a.a.d.a(0, 0.6f, 0f, false,
                                (short) 4, (short) (1 + 128));
                        scene.c(new GameScene$5$3(this, z() + 1,
                                A() + D() / 2 + 20,
                                scene.game.diamondRegion, scene.vbom));   
                    } else 
                    if (items.get(0).a.equals("mush")) { 
                        if (scene.game.mushroomSound != null) {  scene.game.mushroomSound.e(); }
                        
                        // For player.form 0 the mushroom entity gets the scene's physics world and
                        // a fixture from org.andengine.d.a.a.d.a; any other form gets the
                        // powerUpRegion entity with no physics.
                        if (scene.player.form == 0) {
                            scene.backgroundLayer.c(new GameScene$5$4(this, z(),
                                    A() + 10,
                                    scene.game.mushroomRegion, scene.vbom, scene.physicsWorld,
                                    org.andengine.d.a.a.d.a(0, 0f, 0f, false, (short) 4,
                                            (short) (1 + 128))));
                        } else {
                            scene.backgroundLayer.c(new GameScene$5$5(this, z(), 11 + A(),
                                scene.game.powerUpRegion, scene.vbom));
                        }
                    } else
                    if (items.get(0).a.equals("baloon")) {
                        final org.andengine.c.e.e balloon = new org.andengine.c.e.e(z(), 800, scene.game.balloonRegion,
                                scene.vbom);
                        balloon.J();
                        if (scene.game.balloonSound != null) {
                            scene.game.balloonSound.e();
                        }

                        // The l passed here is built from 2f, the balloon's own A(), this block's
                        // A() + 160, and a GameScene$5$6 that holds the balloon.
                        balloon.a(new l(2f, balloon.A(),
                                A()+160, new GameScene$5$6(this, balloon)));

                        org.andengine.c.a.h[] modifiers = {new o(1.0F, 0.95f, 1.05f), new o(1.0F, 1.05F, 0.95f)};
                        final p sequence = new p(modifiers);  
                        balloon.a(new org.andengine.c.a.i(sequence));
                        scene.c(balloon);
                    }    
                }
            }
            // Counted on every hit that passes the checks, including hits on a block whose pickup
            // list is empty.
            scene.hiddenBlocksHit++;
            body.setActive(true);
            
            // bump() runs only on the path where blockGrid and updateBlockCollision were skipped.
            if (scene.needsRefresh) {
                bump();
            }
        }
    }
}
