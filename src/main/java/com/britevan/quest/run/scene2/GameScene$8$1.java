/*
 * Runs from the handler that GameScene$8.onUpdate() registers and makes the confirming check on
 * the trigger block. If the player passes player.a(trigger), the player's A() is above trigger.A()
 * + trigger.D(), and the z() gap is under 50, triggered stays set. It then records restY once,
 * adds an i wrapping a c with TriggerBlockSinkListener and the count 5, and calls b with {0, 50,
 * 200} and a TriggerBlockHitListener. Otherwise it clears triggered.
 */
package com.britevan.quest.run.scene2;

import com.britevan.quest.run.obstacle.Player;
import com.britevan.quest.run.obstacle.TriggerBlock;
import com.britevan.quest.run.obstacle.TriggerBlockSinkListener;
import com.britevan.quest.run.obstacle.TriggerBlockHitListener;

final class GameScene$8$1 implements org.andengine.b.b.b.a_2 {
    final GameScene$8 outer;
    /**
     * GameScene$8 passes itself as both owner and trigger, so outer and trigger are the same
     * object there.
     */
    final TriggerBlock trigger;
    GameScene$8$1(GameScene$8 owner, TriggerBlock trigger) {
        this.outer = owner;
        this.trigger = trigger;
    }

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        if (outer.scene.player.a(trigger) && outer.scene.player.A() > trigger.A() + trigger.D() &&
                Math.abs(outer.scene.player.z()-trigger.z()) < 50) {
           outer.triggered = true;
           
           TriggerBlock block = outer;
           Player player = outer.scene.player;

           // -99 marks restY as not yet recorded, so the body's position b is captured on the
           // first successful check and kept for later ones.
           if (block.restY == -99) {
               block.restY = block.body.getPosition().b;
           }
           block.a(new org.andengine.c.a.i(new org.andengine.c.a.c(0.05f, new TriggerBlockSinkListener(block)), 5));
           
           
           block.b(new long[] {0,50,200}, new TriggerBlockHitListener(block, player));
        
        } else {
            // Clearing the flag lets onUpdate() start a new check the next time the player lands.
            outer.triggered = false;
        }
    }
}
