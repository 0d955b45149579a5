package org.andengine.engine.options;

/**
 * Stand-in for the 2D engine's wake lock options.
 */
public enum WakeLockOptions {
	SCREEN_ON
}
