package org.andengine.engine.handler;

/**
 * Stand-in for the 2D engine's update handler: called once each engine step.
 */
public interface IUpdateHandler {
	public void onUpdate(float pSecondsElapsed);
}
