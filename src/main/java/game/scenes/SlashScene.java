/*
 * Loads no resources and shows nothing itself; on load it asks the shared SceneManager to switch
 * from this scene to a new MenuScene.
 */
package game.scenes;

import game.base.TintenBaseActivity;
import game.base.scene.GameScene;
import game.base.scene.SceneManager;

/* 
 * Splash scene that switches to the menu scene.
 */
public class SlashScene extends GameScene{

	public SlashScene(TintenBaseActivity mActivity) {
		super(mActivity);
	}
	
	@Override
	public void onLoadResource() throws Exception { }

	@Override
	public void onUnloadResource() throws Exception {}

	@Override
	public void onLoad() throws Exception {
		SceneManager sm = SceneManager.getInstance(mActivity);
		sm.changeScene(this, new MenuScene(mActivity));
	}

}
