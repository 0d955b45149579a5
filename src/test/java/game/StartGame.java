package game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import game.activity.GameActivity;
import game.scenes.MenuScene;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game in its host here, Robolectric: it starts GameActivity, lets the engine run until
 * the menu is up and prints the scenes that the engine was given. The README's start command runs
 * it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws Exception {
		final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		for (int i = 0; i < 1000 && !(activity.getEngine().getScene() instanceof MenuScene); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("Engine")) {
			System.out.println("Engine: " + item.msg);
		}
	}
}
