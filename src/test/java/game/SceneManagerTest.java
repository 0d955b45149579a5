/*
 * Drives SceneManager with Recorder scenes that log their lifecycle calls to a shared builder. One
 * test swaps three scenes and checks the order of unload and load; one gives a scene whose
 * resource load throws and expects an error toast with the loading scene left showing; one passes
 * a null scene and expects changeScene to return false with the same toast.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import game.base.TintenBaseActivity;
import game.base.scene.GameScene;
import game.base.scene.SceneManager;
import game.scenes.LoadingScene;
import game.scenes.MenuScene;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SceneManagerTest extends GameTestBase {

	private final StringBuilder calls = new StringBuilder();

	/**
	 * Inner, not static, so each Recorder appends to the test's own builder.
	 */
	private class Recorder extends GameScene {
		private final String name;

		Recorder(final TintenBaseActivity activity, final String name) {
			super(activity);
			this.name = name;
		}

		@Override
		public void onLoadResource() {
			calls.append(name).append(".loadResource ");
		}

		@Override
		public void onLoad() {
			calls.append(name).append(".load ");
		}

		@Override
		public void onUnloadResource() {
			calls.append(name).append(".unload ");
		}
	}

	@Test
	public void swapsAnyTwoScenes() throws Exception {
		// Waiting for the menu lets the launch's own scene change finish before the manager is
		// reused.
		waitFor(MenuScene.class);
		final SceneManager manager = SceneManager.getInstance(activity);
		final Recorder a = new Recorder(activity, "a"), b = new Recorder(activity, "b"), c = new Recorder(activity, "c");

		manager.setScenes(a, b);
		// With no arguments changeScene uses the pair set by setScenes, a then b.
		manager.changeScene();
		assertSame(b, waitFor(Recorder.class));
		manager.changeScene(b, c);
		assertSame(c, waitFor(Recorder.class));

		// Each swap unloads the old scene before loading the new one's resources and then the
		// scene itself.
		assertEquals("a.unload b.loadResource b.load b.unload c.loadResource c.load ", calls.toString());
	}

	@Test
	public void aSceneThatFailsToLoadIsNotShown() throws Exception {
		waitFor(MenuScene.class);
		// Same Recorder but its resource load throws, as a missing asset would.
		final Recorder broken = new Recorder(activity, "broken") {
			@Override
			public void onLoadResource() {
				throw new IllegalStateException("asset missing");
			}
		};

		SceneManager.getInstance(activity).changeScene(broken);
		// The load runs on SceneManager's worker thread, so the test waits for the toast to
		// appear.
		waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

		assertEquals("Scene Change Error", ShadowToast.getTextOfLatestToast());
		// The failed scene is never handed to the engine; the loading scene stays.
		assertSame(LoadingScene.getInstance(activity), scene());
	}

	@Test
	public void aMissingSceneShowsAToast() throws Exception {
		waitFor(MenuScene.class);
		final SceneManager manager = SceneManager.getInstance(activity);

		manager.setScenes(null, new Recorder(activity, "b"));

		// A null scene gives false at once, and the toast is already there without waiting.
		assertFalse(manager.changeScene());
		assertEquals("Scene Change Error", ShadowToast.getTextOfLatestToast());
	}
}
