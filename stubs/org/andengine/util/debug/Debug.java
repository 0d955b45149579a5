package org.andengine.util.debug;

import android.util.Log;

/**
 * Stand-in for the 2D engine's logger.
 */
public class Debug {

	public static void e(final Throwable pThrowable) {
		Log.e("Engine", pThrowable.toString(), pThrowable);
	}
}
