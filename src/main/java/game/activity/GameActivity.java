/*
 * Starts the game on one SlashScene and returns non-null ad unit ids, which turns on both the
 * banner and the interstitial ad in the base activity.
 */
package game.activity;

import game.base.TintenBaseActivity;
import game.scenes.SlashScene;

import org.andengine.entity.scene.Scene;

public class GameActivity extends TintenBaseActivity {
	
	private SlashScene slashScene = new SlashScene(this);
	
	@Override
	protected String admobBannerAppId() {
		return "ca-app-pub-0000000000000000/0000000000";
	}
	
	@Override
	protected String admobInterstitialAppId() {
		return "ca-app-pub-0000000000000000/1111111111";
	}

	@Override
	protected void onCreateResources() throws Exception {
		slashScene.onLoadResource();
		
	}

	@Override
	protected Scene onCreateScene() throws Exception {
		// Its resources were already loaded in onCreateResources, which the engine calls before
		// this.
		slashScene.onLoad();
		return slashScene;
	}
	
	
}
