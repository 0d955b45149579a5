package game;

import game.activity.GameActivity;
import game.scenes.MenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game in its host here, Robolectric: it starts GameActivity, waits until
 * the menu is up and prints the scenes that the engine was given. The README's start command runs
 * it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws Exception {
		final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		GameTestBase.waitUntil(() -> activity.getEngine().getScene() instanceof MenuScene);
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("Engine")) {
			System.out.println("Engine: " + item.msg);
		}
	}
}
