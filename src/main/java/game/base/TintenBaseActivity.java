/*
 * Sets up an AndEngine game activity with a portrait, fixed-step engine and a camera 480 units
 * wide, whose height follows the screen's aspect ratio. Subclasses supply resources and the first
 * scene through two abstract hooks, and the engine's callback lifecycle calls them in order. The
 * ad ids a subclass returns decide whether a banner or an interstitial is created at all. Pause,
 * resume and back events go to optional callbacks that scenes can register, and a flag lets a back
 * handler keep the activity open.
 */
package game.base;

import android.view.Display;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.andengine.engine.Engine;
import org.andengine.engine.FixedStepEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.call.Callback;

public abstract class TintenBaseActivity extends BaseGameActivity {

	// ===========================================================
	// Constants
	// ===========================================================

	public final int FIXED_STEP = 15;
	
	/**
	 * Width is fixed, and CAMERA_HEIGHT stays zero until onCreateEngineOptions derives it from the
	 * display ratio.
	 */
	public float CAMERA_WIDTH = 480;
	public float CAMERA_HEIGHT;
	
	// ===========================================================
	// Fields
	// ===========================================================

	public Camera mCamera;
	public AdView mAdView;
	public InterstitialAd interstitialAd;
	private Callback<Void> backPressedListenerCallback;
	private Callback<Void> pauseGameListenerCallback;
	private Callback<Void> resumeGameListenerCallback;
	/**
	 * When true, onBackPressed still runs the registered callback but skips the default back
	 * behaviour.
	 */
	private boolean onBackPressClosed = false;

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public boolean isOnBackPressClosed() {
		return onBackPressClosed;
	}

	public void setOnBackPressClosed(boolean onBackPressClosed) {
		this.onBackPressClosed = onBackPressClosed;
	}
	
	/**
	 * The default null means no banner is created; a subclass overrides this with an ad unit id.
	 */
	protected String admobBannerAppId(){
		return null;
	}
	
	protected String admobInterstitialAppId(){
		return null;
	}


	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Keeps the camera's aspect equal to the screen's: a 1080x1920 display gives ratio 0.5625,
		// so the height is 480 / 0.5625 = 853.33.
		CAMERA_HEIGHT = CAMERA_WIDTH / screenRatio();
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);

		return engineOptions;
	}
	
	@Override
	protected synchronized void onSetContentView() {
		RelativeLayout rootLayout = new RelativeLayout(this);
		RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// this is the view where the game is drawn
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);
		RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		surfaceViewLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM);
		// The render surface is added first and the banner after it, so the banner sits over the
		// game at the parent's top edge.
		rootLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		
		if(admobBannerAppId() != null){
			// ad
			mAdView = new AdView(this);
			mAdView.setAdUnitId(admobBannerAppId());
			mAdView.setAdSize(AdSize.BANNER);
			mAdView.loadAd(new AdRequest.Builder().build());
			RelativeLayout.LayoutParams adsLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			adsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			rootLayout.addView(mAdView, adsLayoutParams);
		}
		
		// The interstitial is created and starts loading here, before admobInterstitialAdShow can
		// be called.
		if(admobInterstitialAppId() != null){
			initAdMobInterstitialAd();
		}
		
		
		this.setContentView(rootLayout, rootLayoutParams);
	}
	
	private void initAdMobInterstitialAd(){
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(admobInterstitialAppId());
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// Each close builds a new InterstitialAd and requests another ad, so a fresh one is
		// loading for the next show call.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				initAdMobInterstitialAd();
				super.onAdClosed();
			}
		});
	}
	
	/**
	 * Can be called from the game thread, because the check and show are posted to the UI thread;
	 * nothing happens if no ad has finished loading.
	 */
	public void admobInterstitialAdShow(){
		if(admobInterstitialAppId() != null){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(interstitialAd.isLoaded()){
						interstitialAd.show();
					}
				}
			});
		}
	}

	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions) {
		return new FixedStepEngine(pEngineOptions, FIXED_STEP);
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// Runs the subclass hook, then tells the engine that resources are done, so it moves on to
		// onCreateScene.
		onCreateResources();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		pOnCreateSceneCallback.onCreateSceneFinished(onCreateScene());
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public Display getDisplay() {
		return this.getWindowManager().getDefaultDisplay();
	}

	@Override
	public synchronized void onPauseGame() {
		
		if (this.mAdView != null)
			this.mAdView.pause();
		
		if (pauseGameListenerCallback != null)
			pauseGameListenerCallback.onCallback(null);
		super.onPauseGame();
	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		
		// The engine resumes first, and the banner is resumed on the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(mAdView != null)
					mAdView.resume();	
			}
		});
		
		if (resumeGameListenerCallback != null)
			resumeGameListenerCallback.onCallback(null);
	}

	@Override
	public void onBackPressed() {
		// The callback runs first and may set onBackPressClosed to keep the activity open;
		// otherwise the default back action goes ahead.
		if (backPressedListenerCallback != null)
			backPressedListenerCallback.onCallback(null);
		if (!isOnBackPressClosed())
			super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		if (mAdView != null)
			mAdView.destroy();
		super.onDestroy();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	protected abstract void onCreateResources() throws Exception;

	protected abstract Scene onCreateScene() throws Exception;

	/**
	 * Only one callback per event is kept, so a new call replaces the last one, and callbacks
	 * receive null.
	 */
	public synchronized void setBackPressedListener(Callback<Void> callback) {
		backPressedListenerCallback = callback;
	}

	public synchronized void setPauseGameListener(Callback<Void> callback) {
		pauseGameListenerCallback = callback;
	}

	public synchronized void setResumeGameListener(Callback<Void> callback) {
		resumeGameListenerCallback = callback;
	}

	public float screenRatio() {
		// Width over height in pixels; in portrait this is below 1, which makes CAMERA_HEIGHT
		// larger than CAMERA_WIDTH.
		return ((float) this.getDisplay().getWidth() / this.getDisplay().getHeight());
	}

}
