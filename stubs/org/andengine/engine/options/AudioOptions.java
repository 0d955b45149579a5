package org.andengine.engine.options;

/**
 * Stand-in for the 2D engine's audio options.
 */
public class AudioOptions {

	private boolean mNeedsSound, mNeedsMusic;

	public void setNeedsSound(final boolean pNeedsSound) {
		this.mNeedsSound = pNeedsSound;
	}

	public void setNeedsMusic(final boolean pNeedsMusic) {
		this.mNeedsMusic = pNeedsMusic;
	}
}
