package com.britevan.quest.run;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
