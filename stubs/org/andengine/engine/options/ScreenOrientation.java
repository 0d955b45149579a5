package org.andengine.engine.options;

/**
 * Stand-in for the 2D engine's screen orientations.
 */
public enum ScreenOrientation {
	PORTRAIT_FIXED
}
