// Stand-in for the engine: AnimationData (frame durations in ms, first tile, loop count; -1 loops forever).
package org.andengine.c.e;

public class b {
	long[] ends = new long[0];
	int first, loops = -1;

	public void a(long[] durations, int loopCount) { set(durations, 0, loopCount); }

	void set(long[] durations, int first, int loopCount) {
		ends = new long[durations.length];
		long t = 0;
		for (int i = 0; i < durations.length; i++) ends[i] = t += durations[i];
		this.first = first;
		loops = loopCount;
	}

	long duration() { return ends.length == 0 ? 0 : ends[ends.length - 1]; }

	int frameAt(double progress) {
		for (int i = 0; i < ends.length; i++)
			if (ends[i] > progress) return i;
		return ends.length - 1;
	}
}
