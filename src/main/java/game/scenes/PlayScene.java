/*
 * Runs one round of a tap-to-juggle ball game. onLoadResource loads textures, font and audio;
 * onLoad builds a Box2D world with a ball, invisible boundary lines and an off-screen menu;
 * onUnloadResource frees it all. Each tap on the ball kicks it upward and raises the score through
 * scoreUpdate, which also tracks whether the stored high score was beaten. Every frame the ball
 * checks isNeedRestart. Once the ball touches the bottom after a kick, or leaves through either
 * side, showRestartPanel brings the menu into view, blocks further kicks and saves a new high
 * score. Play again replaces the scene with a fresh PlayScene, but isAdmobShow may use that tap to
 * show an ad instead.
 */
package game.scenes;

import android.graphics.Color;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.ads.AdSize;

import game.base.TintenBaseActivity;
import game.base.scene.GameScene;
import game.base.scene.SceneManager;
import game.database.table.Score;
import game.objects.ShareUtils;
import game.objects.StaticDatas;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.call.Callback;

/*
 * Game scene
 */
public class PlayScene extends GameScene {

	/* Game area lines */
	public Line left, right, bottom;
	/* vbo */
	public VertexBufferObjectManager vbo = mActivity
			.getVertexBufferObjectManager();
	/* textures */
	public BitmapTextureAtlas bgAtlas;
	/**
	 * Regions created from this atlas have no place in the texture until build packs them in
	 * onLoadResource.
	 */
	public BuildableBitmapTextureAtlas mTextureAtlas;
	public ITextureRegion menuBgRegion, menuSeperatorRegion, menuPlayAgainRegion, menuHiscoreRegion,
			menuExitRegion, menuFRegion, menuPRegion, menuTRegion;
	/* backgrounds */
	public ITextureRegion bgRegion;
	public ITextureRegion ballRegion;
	public ITextureRegion cimRegion, scoreRegion;

	/* fonts */
	public final int FONT_SIZE = 36;
	public Font font;
	/* sprites */
	public Sprite ballSprite;
	public Sprite menuSprite;
	/* texts */
	public Text scoreText;
	/* physic world */
	public PhysicsWorld mPhysicsWorld;
	/* sound, effect, music ids */
	public Sound cheersSound, kickSound, laughSound;
	public Music fanMusic;
	private Text hiScoreText;
	/* info */
	public int ballClickCount = 0;
	/**
	 * Set by scoreUpdate when the running score passes the stored high score. showRestartPanel
	 * reads it to choose cheers over laughter and to decide whether to persist the score.
	 */
	boolean newHiScore = false;
	/* CONSTANST */
	public final float YER_CEKIMI = 40f;

	/**
	 * True once the restart menu is on screen. It makes showRestartPanel run its body only once
	 * and stops the ball from taking further kicks.
	 */
	boolean restartPanelShow = false;

	public PlayScene(TintenBaseActivity mActivity) {
		super(mActivity);
		setSceneName("Play Scene");
	}

	@Override
	public void onLoadResource() throws Exception {
		/* 1. backgrounds */
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		bgAtlas = new BitmapTextureAtlas(mActivity.getTextureManager(), 1,
				1024, TextureOptions.NEAREST);
		bgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				bgAtlas, mActivity, "bg.png", 0, 0);
		bgAtlas.load();
		/* 2. bultlas */
		mTextureAtlas = new BuildableBitmapTextureAtlas(mActivity.getTextureManager(),
				1024, 1024, TextureOptions.NEAREST_PREMULTIPLYALPHA);
		
		cimRegion  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "cim.png");
		ballRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "ball.png");
		scoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "score.png");
		
		menuBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-bg.png");
		menuSeperatorRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-sperator.png");
		menuPlayAgainRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-play-again.png");
		menuHiscoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-hiscore.png");
		menuFRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-f.png");
		menuPRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-gp.png");
		menuTRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-t.png");
		menuExitRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-exit.png");

		// build must run after all createFromAsset calls and before load. It packs every region
		// above into the 1024x1024 atlas with 1 pixel of spacing between sources.
		mTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 0));
		mTextureAtlas.load();

		/* 3. fonts */
		ITexture fontTexture = new BitmapTextureAtlas(
				mActivity.getTextureManager(), 1024, 1024, 
				TextureOptions.BILINEAR);

		// Rasterises the font at size 36, antialiased and white, into its own texture. scoreText
		// and hiScoreText tint it afterwards with setColor.
		font = FontFactory.createFromAsset(mActivity.getFontManager(),
				fontTexture, mActivity.getAssets(), "font/StencilStd.otf",
				FONT_SIZE, true, Color.WHITE);
		font.load();

		/* 4. sounds */
		cheersSound = SoundFactory.createSoundFromAsset(
				mActivity.getSoundManager(), mActivity, "sfx/cheers.mp3");
		kickSound = SoundFactory.createSoundFromAsset(
				mActivity.getSoundManager(), mActivity, "sfx/kick.mp3");
		laughSound = SoundFactory.createSoundFromAsset(
				mActivity.getSoundManager(), mActivity, "sfx/laugh.mp3");
		/* music */
		fanMusic = MusicFactory.createMusicFromAsset(
				mActivity.getMusicManager(), mActivity, "mfx/fan.mp3");
	}

	@Override
	public void onUnloadResource() throws Exception {
		bgAtlas.unload();
		font.unload();
		mTextureAtlas.unload();
		cheersSound.release();
		kickSound.release();
		laughSound.release();
		// The listeners are cleared before the music is released, so a pause or resume from the
		// activity no longer reaches fanMusic after release.
		resetPauseAndResume();
		fanMusic.stop();
		fanMusic.release();
	}

	@Override
	public void onLoad() throws Exception {
		// A touch that starts on a registered area stays bound to it, so the ball and menu buttons
		// receive the rest of their gesture.
		setTouchAreaBindingOnActionDownEnabled(true);
		// The order matters. The physics world must exist before initBall creates the ball body.
		// The lines from initGameArea must exist before the ball's per-frame collision checks run.
		// Children attached later are drawn above earlier ones, so the ground strip covers the
		// ball and the menu covers everything.
		initPhysicsWorld();
		initMusicAndSound();
		initPauseAndResume();
		initBg();
		initScore();
		initGameArea();
		initBall();
		initCimen();
		initMenu();
	}

	/****************************************************/
	/********** MAIN RELATED METHODS ************/
	/****************************************************/

	public void initMusicAndSound() {
		// Loops the crowd track at one tenth volume for the whole round; it is stopped and
		// released only in onUnloadResource.
		fanMusic.setLooping(true);
		fanMusic.setVolume(0.1f);
		fanMusic.play();
	}

	public void resetPauseAndResume() {
		mActivity.setPauseGameListener(null);
		mActivity.setResumeGameListener(null);
	}

	public void initPauseAndResume() {
		// The activity calls these on pause and resume, so the looping music follows the app's
		// lifecycle. The null checks guard against fanMusic not being set.
		mActivity.setPauseGameListener(new Callback<Void>() {
			@Override
			public void onCallback(Void pValue) {
				if (fanMusic != null)
					fanMusic.pause();
			}
		});
		mActivity.setResumeGameListener(new Callback<Void>() {
			@Override
			public void onCallback(Void pValue) {
				if (fanMusic != null)
					fanMusic.resume();
			}
		});
	}

	/**
	 * Init bg
	 */
	public void initBg() {
		// Stretches the background to the full camera size whatever the image's own dimensions.
		Sprite bgSprite = new Sprite(0, 0, mActivity.CAMERA_WIDTH, mActivity.CAMERA_HEIGHT, bgRegion, vbo);
		SpriteBackground background = new SpriteBackground(bgSprite);
		setBackground(background);
	}

	public void initScore() {
		// Centres the score sprite horizontally and places it 1.3 banner heights from the top.
		// With the standard 50-unit banner, that is y = 65.
		float x = mActivity.CAMERA_WIDTH/2f - scoreRegion.getWidth()/2;
		float y = AdSize.BANNER.getHeight()*1.3f;
		Sprite sprite = new Sprite(x,y,scoreRegion ,mActivity.getVertexBufferObjectManager());
		attachChild(sprite);
		
		// The text starts 10 pixels right of the sprite's centre and 19 below its top,
		// right-aligned in a 120-wide box. Its character capacity is 4, enough for scores up to
		// 9999.
		scoreText = new Text(x + scoreRegion.getWidth()/2 + 10 , y + 19, font, "0",4, mActivity.getVertexBufferObjectManager());
		scoreText.setHorizontalAlign(HorizontalAlign.RIGHT);
		scoreText.setColor(0.35f,0.28f,0.13f);
		scoreText.setWidth(120);
		attachChild(scoreText);
	}

	public void scoreUpdate(int score) {
		// The stored high score is a string and must parse as an integer. Once the running score
		// passes it, the stored value is overwritten on every tap, so later taps compare against
		// the new best. It is persisted only in showRestartPanel.
		if (Integer.parseInt(StaticDatas.scoreDm.getValue()) < score) {
			StaticDatas.scoreDm.setValue(score + "");
			newHiScore = true;
		}
		scoreText.setText(score + "");
	}

	/**
	 * Init game area
	 */
	public void initGameArea() {
		// The boundaries sit one ball size outside the screen, so left and right are hit only once
		// the ball has fully left the view.
		float ballWidth = ballRegion.getWidth() * ballRegion.getScale();
		float ballHeight = ballRegion.getHeight() * ballRegion.getScale();
		
		// The invisible bottom line reaches past both edges and sits 40% of cimRegion's height
		// above the screen bottom. Example: a height of 100 and a camera 800 tall put it at y =
		// 760.
		bottom = new Line(-ballWidth,
				mActivity.CAMERA_HEIGHT - cimRegion.getHeight() * 0.4f,
				mActivity.CAMERA_WIDTH + ballWidth,
				mActivity.CAMERA_HEIGHT - cimRegion.getHeight() * 0.4f, vbo);
		bottom.setAlpha(0);
		attachChild(bottom);
		
		// The side lines run from one ball height above the top down to the screen bottom. They
		// have no physics body, so the ball passes through them and is caught only by collidesWith
		// in isNeedRestart.
		left = new Line(-ballWidth, -ballHeight, -ballWidth, mActivity.CAMERA_HEIGHT, vbo);
		attachChild(left);
		
		right = new Line(mActivity.CAMERA_WIDTH + ballWidth, -ballHeight,
				mActivity.CAMERA_WIDTH + ballWidth, mActivity.CAMERA_HEIGHT, vbo);
		attachChild(right);
	}

	/**
	 * init ground
	 */
	public void initCimen() {
		// Draws a full-width strip along the screen bottom. It is only visual; the solid ground is
		// the box body from initPhysicsWorld.
		Sprite cimSprite = new Sprite(0, mActivity.CAMERA_HEIGHT - cimRegion.getHeight(), mActivity.CAMERA_WIDTH,
								cimRegion.getHeight()  ,cimRegion,
								vbo);
		attachChild(cimSprite);
	}

	/**
	 * Init physics world and ground
	 */
	public void initPhysicsWorld() {
		final Vector2 gravity = new Vector2(0.0f, YER_CEKIMI);
		// The world steps as often as the engine, 15 times per second. Gravity is positive because
		// y grows downward on screen.
		this.mPhysicsWorld = new FixedStepPhysicsWorld(mActivity.FIXED_STEP, gravity, false);
		// Ground fixture: density 1, no elasticity, no friction.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(1.0f,0.0f, 0.0f);
		// This 1-pixel-tall strip sits 39 pixels above the screen bottom and reaches 100 pixels
		// past each side. It becomes the static body the ball rests and bounces on, and is hidden
		// because only its body matters.
		final Rectangle ground = new Rectangle(-100, mActivity.CAMERA_HEIGHT - 39,
				mActivity.CAMERA_WIDTH + 200, 1, vbo);
		ground.setAlpha(0f);

		PhysicsFactory.createBoxBody(mPhysicsWorld, ground,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		attachChild(ground);
		// Registering the world as an update handler is what makes it step with the scene; without
		// it the ball would never move.
		registerUpdateHandler(mPhysicsWorld);
	}

	/**
	 * Init Ball
	 */
	public void initBall() {
		// The ball starts horizontally centred and resting at the screen bottom, so a bottom
		// contact before the first kick must not count as a loss.
		ballSprite = new Sprite(mActivity.CAMERA_WIDTH / 2f - ballRegion.getWidth()/2 ,
				mActivity.CAMERA_HEIGHT - ballRegion.getHeight(),ballRegion ,
				mActivity.getVertexBufferObjectManager()) {

			// Timing for the landing sound: currentTime follows the clock only while the ball is
			// off the bottom line, so it freezes at the moment of contact.
			private long lastCurrentTime = 0;
			long currentTime = 0;
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pX, float pY) {
				// Only the initial press acts, and only while the round is running. Returning true
				// for every event keeps the ball as the consumer of the whole gesture.
				if (pSceneTouchEvent.isActionDown() && !restartPanelShow) {
					// The Box2D body stored as user data in initBall.
					Body body = (Body) getUserData();

					// Tapping left of the ball's centre pushes it right, and the reverse. Example:
					// width 100 and pX 20 give (50 - 20) * 0.1 = 3. velocityY is always -20, which
					// means upward. Spin is (3 * -20) / -32 = 1.875.
					float velocityX = ((this.getWidth() / 2) - pX) * 0.1f;
					float velocityY = -0.5f * YER_CEKIMI;
					body.setLinearVelocity(new Vector2(velocityX, velocityY));
					body.setAngularVelocity((velocityX * velocityY) / -32f);

					// Stopping first restarts the clip, so rapid kicks each get an audible start.
					kickSound.stop();
					kickSound.play();
					// The count is raised before scoreUpdate sees it, so the first kick shows 1.
					scoreUpdate(++ballClickCount);

				}
				return true;
			}

			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// Checked every frame; showRestartPanel acts only the first time, so repeated hits
				// are harmless.
				if (isNeedRestart()) {
					showRestartPanel();
				}

				// During contact, the sound plays if more than 100 ms separate the frozen contact
				// time from the last play. Example: the last play stored 1000 and the last
				// airborne frame is 1500. On contact, 500 > 100, so it plays and lastCurrentTime
				// becomes 1500. Later frames of the same contact see 0 and stay silent.
				if(this.collidesWith(bottom)){
					if((currentTime - lastCurrentTime) > 100){
						kickSound.stop();
						kickSound.play();
						lastCurrentTime = currentTime;
					}
				}else{
					currentTime = System.currentTimeMillis();
				}
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		// Ball fixture: density 1, elasticity 0.4 and friction 1, so each landing keeps part of
		// the speed and the ball grips the ground.
		FixtureDef fd = PhysicsFactory.createFixtureDef(1f, 0.4f, 1f);

		Body ball = PhysicsFactory.createCircleBody(mPhysicsWorld, ballSprite,
				BodyDef.BodyType.DynamicBody, fd);

		// The body is kept as user data so the touch handler can reach it.
		ballSprite.setUserData(ball);
		registerTouchArea(ballSprite);
		attachChild(ballSprite);
		// The connector copies the body's position and rotation to the sprite after each world
		// step.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(ballSprite,
				ball, true, true));
	}

	public void initMenu() {
		/* sabitler */
		final float centerX = menuBgRegion.getWidth() / 2;
		final float buttonBottomPadding = menuBgRegion.getHeight() * 0.02f; // 2.0 %
		final float topPadding = centerX * 0.25f;
		
		/* bg */
		float posX = 0;
		// The menu starts just below the visible area; showRestartPanel moves it to the centre at
		// the end of the round.
		float posY = mActivity.CAMERA_HEIGHT;
		menuSprite = new Sprite(posX, posY, menuBgRegion, vbo);
		
		/* try again */
		posX = centerX - menuPlayAgainRegion.getWidth() / 2;
		posY = topPadding;
		ButtonSprite buttonSprite = new ButtonSprite(posX, posY, menuPlayAgainRegion, vbo) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Every play-again tap counts toward the ad limit. A tap that triggers the
					// interstitial is consumed without restarting, so the player taps again
					// afterwards.
					if (!isAdmobShow()) {
						SceneManager.getInstance(mActivity).changeScene(
								new PlayScene(mActivity));
					}
					return true;
				}
				return false;
			}
		};
		registerTouchArea(buttonSprite);
		menuSprite.attachChild(buttonSprite);
		
		/* hi-scores */
		posY = posY + menuPlayAgainRegion.getHeight() + buttonBottomPadding;
		posX = centerX - menuHiscoreRegion.getWidth() / 2;
		Sprite hiscores = new Sprite(posX, posY, menuHiscoreRegion, vbo);
		registerTouchArea(hiscores);
		menuSprite.attachChild(hiscores);
		
		/* hi-score number */
		hiScoreText = new Text(menuHiscoreRegion.getWidth()/2 + 30 , 19, font,
				StaticDatas.scoreDm.getValue(), 7, vbo);
		hiScoreText.setColor(0.35f,0.28f,0.13f);
		hiScoreText.setWidth(120);
		hiscores.attachChild(hiScoreText);
		
		/* exit */
		posY = posY + menuHiscoreRegion.getHeight() + buttonBottomPadding;
		buttonSprite = new ButtonSprite(centerX - menuExitRegion.getWidth()/2, posY, menuExitRegion, vbo) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					mActivity.finish();
					return true;
				}
				return false;
			}
		};
		registerTouchArea(buttonSprite);
		menuSprite.attachChild(buttonSprite);
		
		/* separator */
		posY = posY + menuExitRegion.getHeight() + buttonBottomPadding;
		menuSprite.attachChild(new Sprite(centerX - menuSeperatorRegion.getWidth()/2, posY, menuSeperatorRegion, vbo));
		
		/* social network group */
		posY = posY + menuSeperatorRegion.getHeight() + buttonBottomPadding;
		// With three icons of equal width w, they sit edge to edge around centerX. The first spans
		// centerX - 1.5w to centerX - 0.5w, the second runs on to centerX + 0.5w, and the third to
		// centerX + 1.5w.
		final float facebookPosX = centerX - 1.5f * menuFRegion.getWidth();
		final float gplayPosX = centerX - menuPRegion.getWidth()/2 ;
		final float twitterPosX = centerX + 0.5f * menuTRegion.getWidth();
		
		buttonSprite = new ButtonSprite(facebookPosX,posY,menuFRegion,vbo) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					ShareUtils.share(mActivity, ShareUtils.ShareType.FACEBOOK);
					return true;
				}
				return false;
			}
		};
		registerTouchArea(buttonSprite);
		menuSprite.attachChild(buttonSprite);
		buttonSprite = new ButtonSprite(gplayPosX,posY,menuPRegion,vbo) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					ShareUtils.share(mActivity, ShareUtils.ShareType.GOOGLE_PLAY);
					return true;
				}
				return false;
			}
		};
		registerTouchArea(buttonSprite);
		menuSprite.attachChild(buttonSprite);
		buttonSprite = new ButtonSprite(twitterPosX, posY, menuTRegion, vbo) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					ShareUtils.share(mActivity, ShareUtils.ShareType.TWITTER);
					return true;
				}
				return false;
			}
		};
		registerTouchArea(buttonSprite);
		menuSprite.attachChild(buttonSprite);
		
		/* attach menuSprite */
		attachChild(menuSprite);
	}

	/****************************************************/
	/********** SCENE RELATED METHODS *******************/
	/****************************************************/

	public void showRestartPanel() {
		if (!restartPanelShow) {
			// Setting the flag first stops later frames and ball taps from re-entering.
			restartPanelShow = !restartPanelShow;
			float menuX = (mActivity.CAMERA_WIDTH / 2f) - (menuBgRegion.getWidth()/2);
			float menuY = (mActivity.CAMERA_HEIGHT / 2f) - (menuBgRegion.getHeight()/2);
			menuSprite.setPosition(menuX, menuY);

			// Refreshes the label because scoreUpdate may have raised the stored value since
			// initMenu set it.
			hiScoreText.setText(StaticDatas.scoreDm.getValue());
			if (newHiScore) {
				cheersSound.stop();
				cheersSound.play();

				// Only a beaten high score is written through Score; otherwise the stored value is
				// left as it was.
				Score.getInstance(mActivity).setHiScore(
						StaticDatas.scoreDm);
			} else {
				laughSound.stop();
				laughSound.play();
			}
		}
	}

	public boolean isNeedRestart() {
		// A bottom hit counts only after at least one kick, since the ball begins on the ground. A
		// side hit ends the round at once.
		boolean isTouchBottom = ballSprite.collidesWith(bottom)
				&& (ballClickCount > 0);

		boolean isTouchLeft = ballSprite.collidesWith(left);

		boolean isTouchRight = ballSprite.collidesWith(right);

		return isTouchBottom || isTouchLeft || isTouchRight;
	}
	
	public boolean isAdmobShow(){
		// The limit counter is static, so it carries over between rounds. Example: at 1 it drops
		// to 0, the interstitial shows and the counter resets to 6. The next five calls return
		// false and the sixth shows another ad.
		StaticDatas.admobLimitCount--;
		
		boolean isAdmobShow = StaticDatas.admobLimitCount == 0;
		
		if(isAdmobShow){
			mActivity.admobInterstitialAdShow();
			StaticDatas.admobLimitCount = 6;
		}
		
		return isAdmobShow;
	}

}
