/*
 * Main menu scene: the constructor loads the stored high score into StaticDatas, onLoadResource
 * fills the textures, font and music, and onLoad builds the background, a centered panel of
 * buttons, the bottom strip and the pause/resume hooks. Touching play switches to a new PlayScene,
 * touching exit finishes the activity, and the three social buttons open pages through ShareUtils.
 * onUnloadResource releases the same resources and clears the listeners this scene registered on
 * the activity. Resources must be loaded before onLoad, because every init method reads the
 * regions, font and music set there.
 */
package game.scenes;

import android.graphics.Color;

import game.base.TintenBaseActivity;
import game.base.scene.GameScene;
import game.base.scene.SceneManager;
import game.database.table.Score;
import game.objects.ShareUtils;
import game.objects.StaticDatas;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.call.Callback;

public class MenuScene extends GameScene
{
	/**
	 * Field initializers run after the GameScene constructor, so this relies on the superclass
	 * having already set mActivity.
	 */
	public VertexBufferObjectManager vbo = mActivity.getVertexBufferObjectManager();

	/**
	 * Point size passed to FontFactory for the high-score text.
	 */
	public final int FONT_SIZE = 36;

	public BitmapTextureAtlas bgAtlas;

	public BuildableBitmapTextureAtlas mTextureAtlas;
	public Font font;

	public Sprite menuSprite;

	public ITextureRegion bgRegion,
		cimRegion,
		menuBgRegion,
		menuSeperatorRegion,
		menuPlayRegion,
		menuHiscoreRegion,
		menuFRegion,
		menuPRegion,
		menuTRegion,
		menuExitRegion;

	public Music fanMusic;

	private Text hiScoreText;

	public MenuScene(final TintenBaseActivity mActivity)
	{
		super(mActivity);
		// Reads the high-score row before any layout is built, because initMenu reads
		// StaticDatas.scoreDm. The first call through the Score singleton also opens the database.
		StaticDatas.scoreDm = Score.getInstance(mActivity).getHiScore();
		setSceneName("Menü Scene");
	}

	@Override
	public void onLoadResource() throws Exception
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		bgAtlas = new BitmapTextureAtlas(mActivity.getTextureManager(), 1, 1024, TextureOptions.NEAREST);
		bgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgAtlas, mActivity, "bg.png", 0, 0);
		bgAtlas.load();

		// Regions are added to this atlas without coordinates and are placed by build() below, so
		// all of them must fit together within 1024x1024.
		mTextureAtlas = new BuildableBitmapTextureAtlas(mActivity.getTextureManager(), 1024, 1024, TextureOptions.NEAREST_PREMULTIPLYALPHA);

		cimRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "cim.png");

		menuBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-bg.png");
		menuSeperatorRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-sperator.png");
		menuPlayRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-play.png");
		menuHiscoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-hiscore.png");
		menuFRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-f.png");
		menuPRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-gp.png");
		menuTRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-t.png");
		menuExitRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, mActivity, "menu-exit.png");

		// Packs the images with 1 pixel of spacing between them and no border or padding. build()
		// must run before load(), and it fixes the region sizes that initMenu uses for layout.
		this.mTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
		this.mTextureAtlas.load();

		ITexture fontTexture = new BitmapTextureAtlas(
			mActivity.getTextureManager(),
			1024,
			1024,
			TextureOptions.BILINEAR);

		// The font is white, so the setColor call on hiScoreText below sets the final text color.
		font = FontFactory.createFromAsset(
			mActivity.getFontManager(),
			fontTexture,
			mActivity.getAssets(),
			"font/StencilStd.otf",
			FONT_SIZE,
			true,
			Color.WHITE);

		font.load();

		// The music is created here but starts only in initMusic during onLoad.
		fanMusic = MusicFactory.createMusicFromAsset(mActivity.getMusicManager(), mActivity, "mfx/fan.mp3");
	}

	@Override
	public void onUnloadResource() throws Exception
	{
		// Clears the activity's pause and resume callbacks before stopping and releasing the
		// music, so a later pause never reaches a released player.
		bgAtlas.unload();
		font.unload();
		mTextureAtlas.unload();
		resetPauseAndResume();
		fanMusic.stop();
		fanMusic.release();
	}

	@Override
	public void onLoad() throws Exception
	{
		// Binds each touch to the area it went down on, so later events of the same touch still go
		// to that button.
		setTouchAreaBindingOnActionDownEnabled(true);
		initMusic();
		initBg();
		initMenu();
		initBackKeyPressed();

		// Attached after the menu panel, so the strip draws over the panel wherever they overlap.
		initCimen(); // grass strip along the bottom

		initPauseAndResume();
	}

	public void initMusic()
	{
		// Loops at one tenth volume and starts playing as soon as the scene loads.
		fanMusic.setLooping(true);
		fanMusic.setVolume(0.1f);
		fanMusic.play();
	}

	public void resetPauseAndResume()
	{
		mActivity.setPauseGameListener(null);
		mActivity.setResumeGameListener(null);
	}

	public void initPauseAndResume()
	{
		// Pausing and resuming the activity pauses and resumes the music; the null check covers
		// callbacks that arrive before onLoadResource has set fanMusic.
		mActivity.setPauseGameListener(new Callback<Void>()
		{
			@Override
			public void onCallback(final Void pValue)
			{
				if (fanMusic != null)
				{
					fanMusic.pause();
				}
			}
		});

		mActivity.setResumeGameListener(new Callback<Void>()
		{
			@Override
			public void onCallback(final Void pValue)
			{
				if (fanMusic != null)
				{
					fanMusic.resume();
				}
			}
		});
	}

	public void initBg()
	{
		// Stretches the background to the full camera size, whatever the image size.
		final Sprite bgSprite = new Sprite(0, 0, mActivity.CAMERA_WIDTH, mActivity.CAMERA_HEIGHT, bgRegion, vbo);
		final SpriteBackground background = new SpriteBackground(bgSprite);
		setBackground(background);
	}

	public void initCimen()
	{
		// Pins the strip to the bottom edge at full width; for example, y = 480 - 64 = 416 for a
		// 64-high strip on a 480-high camera.
		final Sprite cimSprite = new Sprite(0, mActivity.CAMERA_HEIGHT - cimRegion.getHeight(), mActivity.CAMERA_WIDTH, cimRegion.getHeight(), cimRegion, vbo);
		attachChild(cimSprite);
	}

	public void initMenu()
	{
		// menuX and menuY center the panel on the camera. Children are positioned in the panel's
		// own coordinates, so menuCenter is half the panel width, not a screen x.
		final float menuX = mActivity.CAMERA_WIDTH / 2 - menuBgRegion.getWidth() / 2;
		final float menuY = mActivity.CAMERA_HEIGHT / 2 - menuBgRegion.getHeight() / 2;
		final float menuCenter = menuBgRegion.getWidth() / 2;

		// The gap between rows is 2% of the panel height, and the first row starts a quarter of
		// half the panel width from the top; a 400x500 panel gives 10 px gaps and a 50 px top
		// offset.
		final float buttonBottomPadding = menuBgRegion.getHeight() * 0.02f;
		final float topPadding = menuCenter * 0.25f;

		menuSprite = new Sprite(menuX, menuY, menuBgRegion, vbo);

		// Play
		final float playSpriteY = topPadding;
		// Each button is centered horizontally by subtracting half its width from menuCenter.
		ButtonSprite playSprite = new ButtonSprite(menuCenter - menuPlayRegion.getWidth() / 2, playSpriteY, menuPlayRegion, vbo)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				// Acts only on the initial touch; returning true consumes the event.
				if (pSceneTouchEvent.isActionDown())
				{
					SceneManager.getInstance(mActivity).changeScene(new PlayScene(mActivity));
					return true;
				}

				return false;
			}
		};

		registerTouchArea(playSprite);
		menuSprite.attachChild(playSprite);

		// HiScores
		final float hiScoresSpriteY = menuPlayRegion.getHeight() + playSpriteY + buttonBottomPadding;
		// Each row's y is the previous row's y plus that row's height plus the gap, which stacks
		// the rows downward; with a 60-high play button, the high-score row sits at 50 + 60 + 10 =
		// 120.
		final Sprite hiScoresSprite = new Sprite(menuCenter - menuHiscoreRegion.getWidth() / 2, hiScoresSpriteY, menuHiscoreRegion, vbo);
		registerTouchArea(hiScoresSprite);
		menuSprite.attachChild(hiScoresSprite);

		// The text is positioned in the high-score sprite's own coordinates, right of its center,
		// and sized for at most 7 characters. It reads scoreDm, so the constructor's database read
		// must come first.
		hiScoreText = new Text(30 + menuHiscoreRegion.getWidth() / 2, 19, font, StaticDatas.scoreDm.getValue(), 7, vbo);
		// RGB tint applied over the white glyphs.
		hiScoreText.setColor(0.35f, 0.28f, 0.13f);
		hiScoreText.setWidth(120);
		hiScoresSprite.attachChild(hiScoreText);

		// Exit
		final float exitSpriteY = menuHiscoreRegion.getHeight() + hiScoresSpriteY + buttonBottomPadding;
		final ButtonSprite exitSprite = new ButtonSprite(menuCenter - menuExitRegion.getWidth() / 2, exitSpriteY, menuExitRegion, vbo)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					// Closes the activity on the first touch down.
					mActivity.finish();
					return true;
				}

				return false;
			}
		};

		registerTouchArea(exitSprite);
		menuSprite.attachChild(exitSprite);

		// Seperator
		final float seperatorY = menuExitRegion.getHeight() + exitSpriteY + buttonBottomPadding;
		// The separator follows the exit row, and the social row follows the separator with the
		// same gap.
		final Sprite seperatorSprite = new Sprite(menuCenter - menuSeperatorRegion.getWidth() / 2, seperatorY, menuSeperatorRegion, vbo);
		menuSprite.attachChild(seperatorSprite);

		final float socialY = menuSeperatorRegion.getHeight() + seperatorY + buttonBottomPadding;

		// Places three icons side by side around menuCenter: the left one ends half a width left
		// of center, the middle one is centered, and the right one starts half a width right of
		// center. With 60 px icons and menuCenter 200, that gives x = 110, 170 and 230.
		final float facebookX = menuCenter - menuFRegion.getWidth() * 1.50f;
		final float gplayX = menuCenter - menuPRegion.getWidth() / 2;
		final float twitterX = menuCenter + menuTRegion.getWidth() * 0.50f;

		final ButtonSprite facebookSprite = new ButtonSprite(facebookX, socialY, menuFRegion, vbo)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					// Starts another activity through ShareUtils, which moves the game to the
					// background.
					ShareUtils.share(mActivity, ShareUtils.ShareType.FACEBOOK);
					return true;
				}

				return false;
			}
		};

		registerTouchArea(facebookSprite);
		menuSprite.attachChild(facebookSprite);

		final ButtonSprite gplaySprite = new ButtonSprite(gplayX, socialY, menuPRegion, vbo)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					ShareUtils.share(mActivity, ShareUtils.ShareType.GOOGLE_PLAY);
					return true;
				}

				return false;
			}
		};

		registerTouchArea(gplaySprite);
		menuSprite.attachChild(gplaySprite);

		final ButtonSprite twitterSprite = new ButtonSprite(twitterX, socialY, menuTRegion, vbo)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					ShareUtils.share(mActivity, ShareUtils.ShareType.TWITTER);
					return true;
				}

				return false;
			}
		};

		registerTouchArea(twitterSprite);
		menuSprite.attachChild(twitterSprite);

		// The panel is attached only after all its children are in place; the touch areas were
		// registered on the scene itself.
		attachChild(menuSprite);
	}

	public void initBackKeyPressed()
	{
		mActivity.setOnBackPressClosed(true);
		mActivity.setBackPressedListener(new Callback<Void>()
		{
			@Override
			public void onCallback(final Void pValue)
			{
				// Back replaces this scene with a fresh MenuScene, whose constructor reloads the
				// high score from the database.
				SceneManager.getInstance(mActivity).changeScene(new MenuScene(mActivity));
			}
		});
	}
}
