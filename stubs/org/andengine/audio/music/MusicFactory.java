package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the 2D engine's music factory.
 */
public class MusicFactory {

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		return new Music(pContext, pAssetPath);
	}
}
