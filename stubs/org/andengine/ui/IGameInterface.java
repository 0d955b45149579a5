package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * Stand-in for the 2D engine's game life cycle: BaseGameActivity calls these in order, each step
 * handing on through its callback.
 */
public interface IGameInterface {
	public EngineOptions onCreateEngineOptions();

	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception;

	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception;

	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception;

	public void onPauseGame();

	public void onResumeGame();

	public interface OnCreateResourcesCallback {
		public void onCreateResourcesFinished() throws Exception;
	}

	public interface OnCreateSceneCallback {
		public void onCreateSceneFinished(Scene pScene) throws Exception;
	}

	public interface OnPopulateSceneCallback {
		public void onPopulateSceneFinished();
	}
}
