package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

/**
 * Stand-in for the 2D engine's fixed-step engine: the given number of equal updates a second.
 */
public class FixedStepEngine extends Engine {

	public FixedStepEngine(final EngineOptions pEngineOptions, final int pStepsPerSecond) {
		super(pEngineOptions, pStepsPerSecond);
	}
}
