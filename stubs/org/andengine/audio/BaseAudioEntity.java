package org.andengine.audio;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the 2D engine's sound and music: opened from an asset, it keeps its play, pause,
 * volume and release state but makes no sound. A released one can't be used.
 */
public abstract class BaseAudioEntity {

	private boolean mPlaying, mPaused, mReleased;
	private float mVolume = 1;

	protected BaseAudioEntity(final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public float getVolume() {
		return this.mVolume;
	}

	public void setVolume(final float pVolume) {
		this.assertNotReleased();
		this.mVolume = pVolume;
	}

	public void play() {
		this.assertNotReleased();
		this.mPlaying = true;
		this.mPaused = false;
	}

	public void pause() {
		this.assertNotReleased();
		this.mPaused = this.mPlaying;
		this.mPlaying = false;
	}

	public void resume() {
		this.assertNotReleased();
		this.mPlaying = this.mPaused;
		this.mPaused = false;
	}

	public void stop() {
		this.assertNotReleased();
		this.mPlaying = this.mPaused = false;
	}

	public void release() {
		this.stop();
		this.mReleased = true;
	}

	protected void assertNotReleased() {
		if (this.mReleased) {
			throw new IllegalStateException(this.getClass().getSimpleName() + " already released");
		}
	}
}
