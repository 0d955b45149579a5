/*
 * Launches the game through GameTestBase and checks the menu it reaches. The loading scene comes
 * first, the camera height follows the display's aspect ratio, the banner and interstitial are
 * ready, and the high score and looping music show. Other tests check the exit and share buttons,
 * a back press that builds a fresh menu from the stored high score, and pause and resume reaching
 * the banner and the music.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdSize;

import game.database.table.Score;
import game.objects.StaticDatas;
import game.scenes.LoadingScene;
import game.scenes.MenuScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MenuTest extends GameTestBase {

	@Test
	public void launchShowsTheLoadingSceneThenTheMenu() throws Exception {
		final MenuScene menu = waitFor(MenuScene.class);

		// The Engine stub logs "Scene: " plus the class name on each setScene, so the first entry
		// names the first scene.
		assertTrue(ShadowLog.getLogsForTag("Engine").get(0).msg.endsWith("LoadingScene"));
		// The camera is 480 wide and its height keeps the display's ratio; a 1080 by 1920 display
		// gives 480 * 1920 / 1080, about 853.3, within half a unit.
		assertEquals(480 * activity.getDisplay().getHeight() / (float) activity.getDisplay().getWidth(), activity.CAMERA_HEIGHT, 0.5f);
		assertEquals(AdSize.BANNER, activity.mAdView.getAdSize());
		assertTrue(activity.interstitialAd.isLoaded());
		assertEquals("0", hiScoreShown(menu.menuSprite));
		assertTrue(menu.fanMusic.isPlaying() && menu.fanMusic.isLooping());
		assertEquals(0.1f, menu.fanMusic.getVolume(), 0);

		// The loading scene's first child is its animated sprite; showing the scene again and
		// running three steps must move it past its first tile.
		final AnimatedSprite loading = (AnimatedSprite) LoadingScene.getInstance(activity).getChildByIndex(0);
		activity.getEngine().setScene(LoadingScene.getInstance(activity));
		step(3);
		assertEquals(128, loading.getWidth(), 0);
		assertTrue(loading.getCurrentTileIndex() > 0);
	}

	@Test
	public void exitFinishesTheActivity() throws Exception {
		// Button 2 of the menu panel is exit.
		tap(waitFor(MenuScene.class).menuSprite, 2);

		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareButtonsOpenTheirPages() throws Exception {
		assertShareButtonsOpenTheirPages(waitFor(MenuScene.class).menuSprite);
	}

	@Test
	public void backLoadsAFreshMenuWithTheStoredHighScore() throws Exception {
		final MenuScene menu = waitFor(MenuScene.class);
		// Stores 7 through Score, then puts the shared scoreDm back to "0", so a shown "7" can
		// only come from the stored table.
		StaticDatas.scoreDm.setValue("7");
		Score.getInstance(activity).setHiScore(StaticDatas.scoreDm);
		StaticDatas.scoreDm.setValue("0");

		pressBack();
		final MenuScene fresh = waitFor(MenuScene.class);

		assertFalse(activity.isFinishing());
		assertNotSame(menu, fresh);
		// The replaced menu must have unloaded its font texture.
		assertFalse(menu.font.getTexture().isLoadedToHardware());
		assertEquals("7", hiScoreShown(fresh.menuSprite));
	}

	@Test
	public void pauseAndResumeReachTheBannerAndTheMusic() throws Exception {
		final MenuScene menu = waitFor(MenuScene.class);

		// The controller runs the activity's pause, which must pause both the banner and the
		// music; resume must undo both.
		controller.pause();
		assertTrue(activity.mAdView.isPaused());
		assertFalse(menu.fanMusic.isPlaying());

		controller.resume();
		assertFalse(activity.mAdView.isPaused());
		assertTrue(menu.fanMusic.isPlaying());
	}
}
