package game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import game.activity.GameActivity;
import game.base.scene.SceneManager;
import game.database.table.Score;
import game.objects.StaticDatas;
import game.scenes.LoadingScene;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts GameActivity as Android would and drives it by the engine's steps and touches on the
 * render view.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	/**
	 * The game's singletons keep the first activity they see, so each test clears them first.
	 */
	public static void clearSingletons() throws Exception {
		for (final Class<?> type : new Class<?>[] { SceneManager.class, Score.class, LoadingScene.class }) {
			final Field instance = type.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
		StaticDatas.admobLimitCount = 5;
	}

	@Before
	public void startGame() throws Exception {
		clearSingletons();
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	protected Scene scene() {
		return activity.getEngine().getScene();
	}

	/**
	 * Waits for SceneManager's worker thread to give the engine a scene of this type.
	 */
	protected <T extends Scene> T waitFor(final Class<T> type) throws InterruptedException {
		waitUntil(() -> type.isInstance(scene()));
		return type.cast(scene());
	}

	/**
	 * Runs the main looper while a worker thread works, until this holds or ten seconds pass.
	 */
	protected static void waitUntil(final BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	protected void step(final int steps) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(67L * steps));
	}

	protected ViewGroup rootLayout() {
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Touches the render view at this point of the camera.
	 */
	protected void tap(final float x, final float y) {
		final View view = rootLayout().getChildAt(0);
		final float viewX = x * view.getWidth() / activity.CAMERA_WIDTH, viewY = y * view.getHeight() / activity.CAMERA_HEIGHT;
		final long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, viewX, viewY, 0));
	}

	/**
	 * Touches the middle of a button on a panel.
	 */
	protected void tap(final Entity panel, final int button) {
		final Entity child = panel.getChildByIndex(button);
		tap(panel.getX() + child.getX() + child.getWidth() / 2, panel.getY() + child.getY() + child.getHeight() / 2);
	}

	/**
	 * The high score shown on a menu panel, in the text on its second row.
	 */
	protected static CharSequence hiScoreShown(final Entity panel) {
		return ((Text) panel.getChildByIndex(1).getChildByIndex(0)).getText();
	}

	protected void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * Taps the Facebook, Google Play and Twitter buttons of a menu panel and checks the pages they
	 * open.
	 */
	protected void assertShareButtonsOpenTheirPages(final Entity panel) {
		final String store = "https://play.google.com/store/apps/details?id=org.example.arcadegame";
		final String[] pages = { "https://www.facebook.com/sharer/sharer.php?u=" + store, store, "https://twitter.com/intent/tweet?text=" + store };
		for (int i = 0; i < 3; i++) {
			tap(panel, 4 + i);
			final Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(pages[i], intent.getDataString());
		}
	}
}
