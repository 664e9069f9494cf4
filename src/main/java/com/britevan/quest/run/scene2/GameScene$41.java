/*
 * Ground enemy that fires balls. It has no contact check of its own, and attack() runs a
 * five-frame animation whose GameScene$41$1 listener spawns a ball.
 */
package com.britevan.quest.run.scene2;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.Player;
import com.britevan.quest.run.enemy.GroundEnemy;

final class GameScene$41 extends GroundEnemy {
    final GameScene this$0;
    /**
     * Read and written only by the balls this enemy fires, to debounce their player contact.
     */
    boolean touched = false;

    GameScene$41(GameScene gameScene, float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
            org.andengine.opengl.d.e pSpringVBO, org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType,
            FixtureDef pFixtureDef, org.andengine.b.a.a_2 pTextureManager, Player player, GameScene gs) {
        super(pX, pY, pTiledTextureRegion, pSpringVBO, pPhysicsWorld, pBodyType, pFixtureDef, pTextureManager, player, gs);
        this$0 = gameScene;
    }

    @Override
    public final void checkCollisions() {
        //empty method
    }

    /**
     * Only attacks with more than one hit point left, so an enemy on its last point stops firing.
     * Each of the five frames lasts 150 ms.
     */
    @Override
    public final void attack() {
        if (hitPoints > 1) {
            animateWithCallback(new long[]{150L, 150L, 150L, 150L, 150L}, new GameScene$41$1(this));
        }
    }
}
