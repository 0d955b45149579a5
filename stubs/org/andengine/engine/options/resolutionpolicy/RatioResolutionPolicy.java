package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for the 2D engine's resolution policy that keeps the width to height ratio.
 */
public class RatioResolutionPolicy {

	private final float mRatio;

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
		this.mRatio = pWidthRatio / pHeightRatio;
	}
}
