package org.andengine.util.call;

/**
 * Stand-in for the 2D engine's callback.
 */
public interface Callback<T> {
	public void onCallback(T pCallbackValue);
}
