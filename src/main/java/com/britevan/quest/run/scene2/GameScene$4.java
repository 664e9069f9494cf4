/*
 * A bonus block that, when bumped from below, reads the name in the a field of the first child of
 * its group and spawns the matching reward: a coin, star, diamond, mushroom or form upgrade, or a
 * balloon. checkPickup holds the whole flow. It guards the hit with the collected flag, clears the
 * scene's grounded flag, counts and scores the reward, plays sounds, and ends with bump(). Rewards
 * are helper classes (GameScene$4$1 to $4$6) that keep a reference back to this block, and through
 * it to the scene and its player, sounds and physics world.
 */
package com.britevan.quest.run.scene2;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.BonusBlock;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

/**
 * One instance per bonus block; val$group is the group whose first child names the reward this
 * block gives.
 */
final class GameScene$4 extends BonusBlock {
    final GameScene this$0;
    final org.andengine.d.b.d val$group;
    /**
     * Once true, this block never gives a reward again, even if the group is empty or the name
     * matches no branch.
     */
    private boolean collected = false;

    GameScene$4(GameScene gameScene, float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
            org.andengine.opengl.d.e pSpringVBO, org.andengine.d.a.a.e pPhysicsWorld, FixtureDef pFixtureDef,
            org.andengine.d.b.d group) {
        super(pX, pY, pTiledTextureRegion, pSpringVBO, pPhysicsWorld, pFixtureDef);
        this$0 = gameScene;
        val$group = group;
    }

    /**
     * Every check must pass: the block's a(textureManager) test is false, the scene is grounded,
     * the block is not yet collected, the player overlaps the block, the player's vertical
     * velocity b is zero or more, the player's A() is below the block's, the player's z() is
     * within half the block's B() of its z(), and the game is not over.
     */
    @Override
    public final void checkPickup() {
        // the player jumps against the block from below
        if (!a(this$0.textureManager) && this$0.grounded && !collected && this$0.player.a(this)
                && this$0.player.body.getLinearVelocity().b >= 0.0F && this$0.player.A() < A()
                && Math.abs(this$0.player.z() - z()) < B() / 2.0F && !this$0.player.gameOver) {
            collected = true;
            // Clearing grounded makes the scene's other blocks fail their grounded check until
            // something sets it again, so a single jump can't collect two blocks.
            this$0.grounded = false;
            org.andengine.d.b.i<org.andengine.d.b.g> children = val$group.e;
            // With no children no reward is spawned, but the block is still marked collected and
            // still bumps.
            if (children.size() != 0) {
                if (children.get(0).a.equals("coin")) {
                    this$0.coinsCollected++;
                    this$0.updateCoinText();
                    if (this$0.game.hitSound != null) {
                        this$0.game.hitSound.e();
                    }
                    // GameScene$4$1 runs through a timer handler 0.1 seconds after the hit.
                    GameScene$4$1 timerCallback = new GameScene$4$1(this);
                    a(new org.andengine.b.b.b.b(0.1F, timerCallback));
                    GameScene scene = this$0;
                    float x = z();
                    // The coin burst sits above the block: A() plus half of D() plus 20 plus half
                    // the coin region's c(). With A()=300, D()=40 and c()=32 that gives 300 + 20 +
                    // 20 + 16 = 356.
                    float y = A() + D() / 2.0F + 20.0F + this$0.game.coinRegion.c() / 2.0F;
                    org.andengine.opengl.c.c.c coinRegion = this$0.game.coinRegion;
                    org.andengine.opengl.d.e vbom = this$0.vbom;
                    scene.c(new com.britevan.quest.run.obstacle.pickup.CoinBurst(x, y, coinRegion, vbom));
                    this$0.addScore(50);
                } else {
                    // Every reward except the coin plays the hit sound before its own sound.
                    if (this$0.game.hitSound != null) {
                        this$0.game.hitSound.e();
                    }
                    if (children.get(0).a.equals("star")) { //star
                        if (this$0.game.gemSound != null) {
                            this$0.game.gemSound.e();
                        }
                        float x = z() + 1.0F;
                        float y = A() + 11.0F;
                        org.andengine.opengl.c.c.c starRegion = this$0.game.starRegion;
                        org.andengine.opengl.d.e vbom = this$0.vbom;
                        org.andengine.d.a.a.e physicsWorld = this$0.physicsWorld;
                        org.andengine.d.a.a.d.a(0.0F, 1.0F, 0.0F, false, (short) 4, (short) 129);
                        GameScene$4$2 star = new GameScene$4$2(this, x, y, starRegion, vbom);
                        // The star is attached to backgroundLayer, while the diamond, mushroom and
                        // balloon are attached to the scene itself.
                        this$0.backgroundLayer.c(star);
                    } else if (children.get(0).a.equals("diamond")) { //diamond
                        if (this$0.game.gemSound != null) {
                            this$0.game.gemSound.e();
                        }
                        float x = z() + 1.0F;
                        float y = A() + D() / 2.0F + 20.0F;
                        org.andengine.opengl.c.c.c diamondRegion = this$0.game.diamondRegion;
                        org.andengine.opengl.d.e vbom = this$0.vbom;
                        org.andengine.d.a.a.e physicsWorld = this$0.physicsWorld;
                        org.andengine.d.a.a.d.a(0.0F, 0.6F, 0.0F, false, (short) 4, (short) 129);
                        GameScene$4$3 diamond = new GameScene$4$3(this, x, y, diamondRegion, vbom);
                        this$0.c(diamond);
                    } else if (children.get(0).a.equals("mush")) { //mushroom
                        if (this$0.game.mushroomSound != null) {
                            this$0.game.mushroomSound.e();
                        }
                        // With the player in form 0 the block spawns a physics mushroom through
                        // GameScene$4$4. In any other form it spawns the GameScene$4$5 upgrade in
                        // the background layer.
                        if (this$0.player.form == 0) {
                            float x = z();
                            float y = A() + 10.0F;
                            org.andengine.opengl.c.c.b mushroomRegion = this$0.game.mushroomRegion;
                            org.andengine.opengl.d.e vbom = this$0.vbom;
                            org.andengine.d.a.a.e physicsWorld = this$0.physicsWorld;
                            FixtureDef fixtureDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 4, (short) 129);
                            com.britevan.quest.run.obstacle.pickup.MushroomPickup mush = new GameScene$4$4(this, x, y,
                                    mushroomRegion, vbom, physicsWorld, fixtureDef);
                            mush.b(0);
                            this$0.c(mush);
                            this$0.P();
                        } else {
                            float x = z();
                            float y = 11.0F + A();
                            org.andengine.opengl.c.c.c upgradeRegion = this$0.game.powerUpRegion;
                            org.andengine.opengl.d.e vbom = this$0.vbom;
                            GameScene$4$5 upgrade = new GameScene$4$5(this, x, y, upgradeRegion, vbom);
                            this$0.backgroundLayer.c(upgrade);
                        }
                    } else if (children.get(0).a.equals("baloon")) {
                        float x = z();
                        org.andengine.opengl.c.c.b balloonRegion = this$0.game.balloonRegion;
                        org.andengine.opengl.d.e vbom = this$0.vbom;
                        // The balloon is created at the block's z() with a starting A of 800 and
                        // rises from there.
                        org.andengine.c.e.e balloon = new org.andengine.c.e.e(x, 800.0F, balloonRegion, vbom);
                        balloon.J();
                        if (this$0.game.balloonSound != null) {
                            this$0.game.balloonSound.e();
                        }
                        float fromY = balloon.A();
                        // It rises for 2 seconds, from its own A() to 160 above the block's A().
                        // GameScene$4$6 receives the modifier's callback and sets up the ride
                        // hand-off.
                        float toY = A() + 160.0F;
                        GameScene$4$6 riseListener = new GameScene$4$6(this, balloon);
                        balloon.a(new l(2.0F, fromY, toY, riseListener));
                        // The two o modifiers of 1 second each swing 0.95 to 1.05 and back. They
                        // run as the sequence p, wrapped in i, so the balloon sways while it
                        // rises.
                        org.andengine.c.a.h[] swayModifiers = {new o(1.0F, 0.95F, 1.05F), new o(1.0F, 1.05F, 0.95F)};
                        p sway = new p(swayModifiers);
                        balloon.a(new org.andengine.c.a.i(sway));
                        this$0.c(balloon);
                    }
                }
            }
            // Called for every accepted hit, whatever the reward, including when the group is
            // empty.
            bump();
        }
    }
}
