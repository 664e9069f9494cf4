/*
 * Boss enemy for the level. checkCollisions debounces player contact through the touched flag,
 * which its axes also share, and lets any active bullet kill it. attack() starts an eight-frame
 * animation whose GameScene$40$1 listener throws an axe. onDefeated ends the level: it unlocks the
 * next world in the "levels" preferences, adds the 7000 boss bonus and a health bonus, stops the
 * music and player, shows the result scene, stores the bullet count and destroys the boss.
 */
package com.britevan.quest.run.scene2;

import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.Player;
import com.britevan.quest.run.GameActivity;
import com.britevan.quest.run.enemy.Enemy;

import org.andengine.c.b_2;

final class GameScene$40 extends Enemy {
    final GameScene this$0;
    /**
     * Chooses the result screen. Tile 8 builds a new ResultScene, and any other value reuses the
     * scene's resultScene.
     */
    final int val$tile;
    /**
     * Shared with every axe this boss throws, through this$2.this$1.touched.
     */
    boolean touched = false;

    GameScene$40(GameScene gameScene, float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
            org.andengine.opengl.d.e pSpringVBO, org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType,
            FixtureDef pFixtureDef, org.andengine.b.a.a_2 pTextureManager, int pKind, Player pPlayer, GameScene gs,
            int tile) {
        super(pX, pY, pTiledTextureRegion, pSpringVBO, pPhysicsWorld, pBodyType, pFixtureDef, pTextureManager, pKind,
                pPlayer, gs);
        this$0 = gameScene;
        val$tile = tile;
    }

    @Override
    public final void checkCollisions() {
        // DEFEATED and HURT set touched, so one contact acts once; NO_CONTACT clears it.
        switch (GameScene.resolveCollision(this$0, this$0.player, this, touched, true)) {
            case GameScene.CollisionResult.NO_CONTACT:
                touched = false;
                break;
            case GameScene.CollisionResult.DEFEATED:
                touched = true;
                break;
            case GameScene.CollisionResult.HURT:
                touched = true;
                break;
            default:
                break;
        }
        // Each active bullet that overlaps the boss calls die() and is deactivated. No hitOffset
        // is set here, unlike the axe.
        for (int i = 0; i < this$0.bullets.size(); i++) {
            if (!dying && ((com.britevan.quest.run.obstacle.Bullet) this$0.bullets.get(i)).body.isActive()
                    && a((b_2) this$0.bullets.get(i))) {
                die();
                ((com.britevan.quest.run.obstacle.Bullet) this$0.bullets.get(i)).deactivate();
            }
        }
    }

    @Override
    public final void onDefeated() {
        // the boss is beaten: unlock the next world and finish the level
        this$0.levelFinished = true;
        GameActivity activity = com.britevan.quest.run.c.GameResources.getInstance().activity;
        GameActivity activityCopy = com.britevan.quest.run.c.GameResources.getInstance().activity;
        SharedPreferences prefs = activity.getSharedPreferences("levels", 0);
        // World index from the level number in blocks of 21. Level 20 gives 20/21+1 = 1, so the
        // key is "world_unlocked1", and level 21 gives "world_unlocked2".
        int gameWorld = this$0.levelNumber / 21 + 1;
        // commit() writes to storage synchronously before the level-end work continues.
        prefs.edit().putBoolean("world_unlocked" + gameWorld, true).commit();
        this$0.levelCompleted = true;
        if (val$tile == 8) {
            com.britevan.quest.run.scene.ResultScene la = new com.britevan.quest.run.scene.ResultScene(this$0.vbom);
            // Boss bonus first, then 500 per remaining health point added straight to score. With
            // health 3 the score grows by 7000 + 1500 = 8500 before showResults reads it.
            this$0.addScore(7000);
            this$0.player.stopMoving();
            if (this$0.music != null) {
                this$0.music.f();
            }
            if (this$0.game.levelCompleteSound != null) {
                this$0.game.levelCompleteSound.e();
            }
            // Immunity keeps the player from being hurt while the result screen is up.
            this$0.player.immune = true;
            this$0.score = this$0.score + this$0.player.health * 500;
            GameActivity sceneActivity = this$0.game.activity;
            la.showResults(this$0, this$0.textureManager, this$0.levelNumber, this$0.score, this$0.maxScore,
                    this$0.coinsCollected, this$0.levelWidthCache, this$0.blocksBroken, this$0.hiddenBlocksHit);
            // Saves the current bullet count so it carries into the next level.
            prefs.edit().putInt("bullets", this$0.bulletCount).commit();
            int possibleHighScore = this$0.levelNumber;
            // Both branches run the same steps; only the ResultScene instance differs.
            destroy(true);
        } else {
            this$0.addScore(7000);
            this$0.player.stopMoving();
            if (this$0.music != null) {
                this$0.music.f();
            }
            if (this$0.game.levelCompleteSound != null) {
                this$0.game.levelCompleteSound.e();
            }
            this$0.player.immune = true;
            this$0.score = this$0.score + this$0.player.health * 500;
            GameActivity sceneActivity = this$0.game.activity;
            this$0.resultScene.showResults(this$0, this$0.textureManager, this$0.levelNumber, this$0.score,
                    this$0.maxScore, this$0.coinsCollected, this$0.levelWidthCache, this$0.blocksBroken,
                    this$0.hiddenBlocksHit);
            prefs.edit().putInt("bullets", this$0.bulletCount).commit();
            int possibleHighScore = this$0.levelNumber;
            destroy(true);
        }
    }

    /**
     * Clearing attackReady blocks new attacks while this one runs. The eight frame durations start
     * with two zero entries, and GameScene$40$1 throws the axe when tile 6 is reached.
     */
    @Override
    public final void attack() {
        attackReady = false;
        animateWithCallback(new long[]{0L, 0L, 150L, 150L, 150L, 150L, 150L, 150L}, new GameScene$40$1(this));
    }
}
