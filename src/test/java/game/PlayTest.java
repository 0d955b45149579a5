/*
 * Plays games from the menu and checks kicking, scoring, game over, the high score kept in the
 * table, replay with its interstitial ads, the restart panel's buttons and the back key. play()
 * taps menu button 0 and waits for the worker thread to show a PlayScene. A game counts as over
 * once the panel menuSprite has risen above the camera's bottom edge, where it sits at
 * CAMERA_HEIGHT or below while a game runs. endAtSideLine ends a game without a kick by moving the
 * ball's physics body.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.google.android.gms.ads.InterstitialAd;

import game.database.table.Score;
import game.objects.StaticDatas;
import game.scenes.MenuScene;
import game.scenes.PlayScene;

import org.junit.Test;

public class PlayTest extends GameTestBase {

	private PlayScene play() throws Exception {
		final MenuScene menu = waitFor(MenuScene.class);
		tap(menu.menuSprite, 0);
		return waitFor(PlayScene.class);
	}

	/** Taps the ball 20 px left of its centre. */
	private void kick(final PlayScene play) {
		// A tap left of centre must push the ball right; the kick test checks a positive x
		// velocity and a rotation.
		tap(play.ballSprite.getX() + play.ballSprite.getWidth() / 2 - 20, play.ballSprite.getY() + play.ballSprite.getHeight() / 2);
	}

	private void stepUntilGameOver(final PlayScene play) {
		// At most 100 steps of 67 ms, about 6.7 seconds of game time, for the panel to come up.
		for (int i = 0; i < 100 && play.menuSprite.getY() >= activity.CAMERA_HEIGHT; i++) {
			step(1);
		}
	}

	/** Moves the ball past the left line; the next step must end the game. */
	private void endAtSideLine(final PlayScene play) {
		// The sprite carries its physics body as user data.
		final Body ball = (Body) play.ballSprite.getUserData();
		// Sets the body to x -3 in physics units, keeping its height, with angle 0.
		ball.setTransform(-3, ball.getPosition().y, 0);
		step(1);
		assertTrue(play.menuSprite.getY() < activity.CAMERA_HEIGHT);
	}

	private String storedHiScore() {
		return Score.getInstance(activity).getHiScore().getValue();
	}

	@Test
	public void playOpensAGame() throws Exception {
		final PlayScene play = play();

		assertEquals(0, play.ballClickCount);
		assertTrue(play.fanMusic.isPlaying());
	}

	@Test
	public void kickSendsTheBallUpSpinningAndScores() throws Exception {
		final PlayScene play = play();
		// Ten steps let the ball settle before its resting height is read.
		step(10);
		final float restingY = play.ballSprite.getY();

		kick(play);
		step(1);

		// Y grows downwards, so one step after the kick the ball must be more than 20 px higher.
		assertTrue(play.ballSprite.getY() < restingY - 20);
		assertTrue(((Body) play.ballSprite.getUserData()).getLinearVelocity().x > 0);
		assertTrue(play.ballSprite.getRotation() != 0);
		assertTrue(play.kickSound.isPlaying());
		assertEquals("1", play.scoreText.getText());
	}

	@Test
	public void gameOverAfterAKickKeepsANewHighScore() throws Exception {
		final PlayScene play = play();
		step(10);
		kick(play);
		stepUntilGameOver(play);

		// The panel ends centred: with a camera 800 high and a panel 400 high, y is (800 - 400) /
		// 2 = 200.
		assertEquals((activity.CAMERA_HEIGHT - play.menuSprite.getHeight()) / 2, play.menuSprite.getY(), 0.01f);
		assertEquals("1", hiScoreShown(play.menuSprite));
		assertTrue(play.cheersSound.isPlaying());
		assertFalse(play.laughSound.isPlaying());
		assertEquals("1", storedHiScore());

		// Once the game is over a tap on the ball must not count another kick.
		kick(play);
		assertEquals(1, play.ballClickCount);
	}

	@Test
	public void gameOverBelowTheHighScoreLaughsAndStoresNothing() throws Exception {
		final PlayScene play = play();
		// A stored high score of 5 means one kick's score of 1 is below it.
		StaticDatas.scoreDm.setValue("5");
		Score.getInstance(activity).setHiScore(StaticDatas.scoreDm);
		step(10);
		kick(play);
		stepUntilGameOver(play);

		assertTrue(play.menuSprite.getY() < activity.CAMERA_HEIGHT);
		assertTrue(play.laughSound.isPlaying());
		assertFalse(play.cheersSound.isPlaying());
		assertEquals("5", storedHiScore());
	}

	@Test
	public void sideLineEndsTheGameWithoutAKick() throws Exception {
		final PlayScene play = play();
		step(10);
		// Before any end the panel still sits at or below the bottom edge.
		assertTrue(play.menuSprite.getY() >= activity.CAMERA_HEIGHT);

		endAtSideLine(play);

		assertTrue(play.laughSound.isPlaying());
	}

	@Test
	public void playAgainStartsAFreshGameAndEveryFifthTapShowsTheInterstitial() throws Exception {
		PlayScene play = play();
		// clearSingletons sets admobLimitCount to 5, so the fifth play-again tap is the one that
		// must show the ad.
		for (int round = 1; round <= 5; round++) {
			endAtSideLine(play);
			// Holds this round's ad, as the activity may put another into interstitialAd after
			// showing one.
			final InterstitialAd ad = activity.interstitialAd;

			tap(play.menuSprite, 0);

			if (round < 5) {
				final PlayScene previous = play;
				play = waitFor(PlayScene.class);
				assertNotSame(previous, play);
				assertFalse(ad.wasShown());
			} else {
				// The stub's show closes the ad at once; afterwards the activity's ad must be
				// loaded again and the same PlayScene must still be shown.
				assertTrue(ad.wasShown());
				assertTrue(activity.interstitialAd.isLoaded());
				assertSame(play, scene());
			}
		}
	}

	@Test
	public void restartPanelSharesAndExits() throws Exception {
		final PlayScene play = play();
		endAtSideLine(play);

		assertShareButtonsOpenTheirPages(play.menuSprite);
		// Button 2 of the restart panel is exit, as on the menu.
		tap(play.menuSprite, 2);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backDuringAGameLoadsTheMenu() throws Exception {
		// Back during a game must load the menu rather than finish the activity.
		play();

		pressBack();

		waitFor(MenuScene.class);
		assertFalse(activity.isFinishing());
	}
}
