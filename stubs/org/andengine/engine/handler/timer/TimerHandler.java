// Stand-in for the engine: TimerHandler under its real name (same timer as org.andengine.b.b.b.b).
package org.andengine.engine.handler.timer;

public class TimerHandler extends org.andengine.b.b.b.b {
	public TimerHandler(float seconds, boolean repeat, final ITimerCallback callback) {
		super(seconds, repeat, t -> callback.onTimePassed((TimerHandler) t));
	}
}
