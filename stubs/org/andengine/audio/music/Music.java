/*
 * Only keeps the looping flag; the engine's music hands looping to a media player.
 */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.BaseAudioEntity;

/**
 * Stand-in for the 2D engine's music, which may loop.
 */
public class Music extends BaseAudioEntity {

	private boolean mLooping;

	Music(final Context pContext, final String pAssetPath) throws IOException {
		super(pContext, pAssetPath);
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setLooping(final boolean pLooping) {
		this.assertNotReleased();
		this.mLooping = pLooping;
	}
}
