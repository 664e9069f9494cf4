/*
 * Modifier listener for an item block's balloon. When the modifier calls a(pEntity, pData), it
 * attaches an update handler that gives the balloon to the player once.
 */
package com.britevan.quest.run.scene2;

import org.andengine.c.a.l;

final class GameScene$5$6 implements org.andengine.c.a.h.a_2 {
    final GameScene$5 block;
    final org.andengine.c.e.e balloon;

    GameScene$5$6(final GameScene$5 itemBlock, final org.andengine.c.e.e balloon) {
        this.block = itemBlock;
        this.balloon = balloon;
    }

    @Override
    public final void a(final Object pData) {
    }

    /**
     * Each call registers a new handler with its own picked flag, so this should run only once per
     * balloon.
     */
    @Override
    public final void a(final org.andengine.g.g.g pEntity, final Object pData) {
        this.balloon.a(new org.andengine.b.b.c() {
            boolean picked = false;

            @Override
            public final void a_() {
            }

            @Override
            public final void a_(final float pSecondsElapsed) {
                // Same test as the bonus-block balloon: the balloon's a(player) test passes, and
                // the player's A() is above the balloon's A() less half its D(). With A()=400 and
                // D()=120 that means above 340.
                if (!this.picked && balloon.a(block.scene.player) && block.scene.player.A() > balloon.A() - balloon.D() / 2.0f && !block.scene.player.gameOver) {
                    this.picked = true;
                    // Adds a 2-second l modifier to the balloon, from its current A() to 900, and
                    // then starts the player's ride.
                    balloon.a(new l(2.0f, balloon.A(), 900.0f));
                    block.scene.player.rideBalloon(balloon, block.scene.cloudsEnterX, block.scene.levelEndX, block.scene.bonusEndX);
                }
            }
        });
    }
}
