/*
 * Base for game scenes that keep a reference to their activity and a settable name. Subclasses
 * implement three hooks that SceneManager calls on its worker thread: onLoadResource and then
 * onLoad when a scene is entered, and onUnloadResource when it is left.
 */
package game.base.scene;

import game.base.TintenBaseActivity;

import org.andengine.entity.scene.Scene;

public abstract class GameScene extends Scene {

	protected final TintenBaseActivity mActivity;
	private String sceneName;

	// ===========================================================
	// Constructors
	// ===========================================================

	public GameScene(final TintenBaseActivity pActivity) {
		// Scenes reach the engine and the ad controls through this activity.
		this.mActivity = pActivity;
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	
	public String getSceneName() {
		return sceneName;
	}

	public void setSceneName(String sceneName) {
		this.sceneName = sceneName;
	}

	// ===========================================================
	// Methods
	// ===========================================================
	
	public abstract void onLoadResource() throws Exception;
	
	public abstract void onLoad() throws Exception;
	
	public abstract void onUnloadResource() throws Exception;

}
