/*
 * Switches the engine between GameScene instances on a background thread and shows the
 * LoadingScene meanwhile. One shared instance holds the scene being left and the one being
 * entered; changeScene unloads the first, loads the second, then shows it. After a successful
 * switch the entered scene becomes the old scene, so the one-argument changeScene can be called
 * again with just the next scene.
 */
package game.base.scene;

import game.base.TintenBaseActivity;
import game.base.utils.async.AsyncTaskUtils;
import game.base.utils.async.iface.IAsyncTask;
import game.base.utils.async.iface.IAsyncTaskProgress;
import game.scenes.LoadingScene;

import org.andengine.util.debug.Debug;

public class SceneManager {
	// ===========================================================
	// Fields
	// ===========================================================

	private TintenBaseActivity mActivity;
	private GameScene oldScene = null;
	private GameScene newScene = null;

	private static SceneManager instance = null;

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public static SceneManager getInstance(final TintenBaseActivity pActivity) {
		// The activity from the first call is kept, and later arguments are ignored.
		if (instance == null)
			instance = new SceneManager(pActivity);
		return instance;
	}

	// ===========================================================
	// Constructors
	// ===========================================================
	
	private SceneManager(TintenBaseActivity mActivity) {
		this.mActivity = mActivity;
	}
	
	public void setOldScene(GameScene oldScene){
		this.oldScene = oldScene;
	}
	
	public void setNewScene(GameScene newScene){
		this.newScene = newScene;
	}
	
	public void setScenes(GameScene oldScene, GameScene newScene){
		this.oldScene = oldScene;
		this.newScene = newScene;
	}
	
	public boolean changeScene(){
		// Both scenes must be set; if not, nothing starts, an error toast is shown and false is
		// returned.
		if(oldScene != null && newScene != null){
			AsyncTaskUtils.newAsyncTask(new IAsyncTask() {
				// Set when unloading or loading throws, so the half-loaded scene is never shown.
				private boolean failed = false;
				
				@Override
				public void onTaskStart() {
					// Runs on the caller's thread before the worker starts, so the loading screen
					// appears at once.
					mActivity.getEngine().setScene(LoadingScene.getInstance(mActivity));
				}
				
				@Override
				public void onTaskFinish() {
					if (failed) {
						// The loading scene stays, and the toast reports the error.
						mActivity.toastOnUIThread("Scene Change Error");
						return;
					}
					// Makes the scene now shown the one the next changeScene will unload.
					oldScene = newScene;
					mActivity.getEngine().setScene(newScene);
					System.gc();
				}
				
				@Override
				public void onTask(IAsyncTaskProgress progress) {
					try {
						// Unload and reset run before the new scene loads, so the old scene's
						// resources are freed first.
						oldScene.onUnloadResource();
						oldScene.reset();
						System.gc();
						newScene.onLoadResource();
						newScene.onLoad();
					} catch (Exception e) {
						Debug.e(e);
						failed = true;
					}
				}
			}, new IAsyncTaskProgress() {
				@Override
				public void onChangeProgress(Object object) {
				}
			});
			
			// True only means the switch was started; its outcome comes later on the worker
			// thread.
			return true;
		}else{
			mActivity.toastOnUIThread("Scene Change Error");
			return false;
		}
	}
	
	public void changeScene(GameScene oldScene, GameScene newScene){
		this.oldScene = oldScene;
		this.newScene = newScene;
		changeScene();
	}
	
	public void changeScene(GameScene newScene){
		this.newScene = newScene;
		changeScene();
	}

}
