package org.andengine.engine.options;

/**
 * Stand-in for the 2D engine's touch options.
 */
public class TouchOptions {

	private boolean mNeedsMultiTouch;

	public void setNeedsMultiTouch(final boolean pNeedsMultiTouch) {
		this.mNeedsMultiTouch = pNeedsMultiTouch;
	}
}
