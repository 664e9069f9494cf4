/*
 * Each start callback lowers the block's body by 0.125 on y, keeping its x and setting the angle
 * to 0; the completion callback does nothing.
 */
package com.britevan.quest.run.obstacle;

public final class TriggerBlockSinkListener implements org.andengine.c.a.h.a_2 {

	final TriggerBlock block;
	public TriggerBlockSinkListener(TriggerBlock block) {
		this.block = block;
	}
	
	@Override
	public final void a(Object data) {
		this.block.body.setTransform(this.block.body.getPosition().a, this.block.body.getPosition().b - 0.125f, 0);
	}

	@Override
	public final void a(org.andengine.g.g.g modifier, Object data) {
	}

}
