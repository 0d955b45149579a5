package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for the 2D engine (nothing is drawn). While it runs, it updates the current scene once
 * a step on the main looper; it hands touches on the render view to the scene in camera
 * coordinates and logs each scene that it is given.
 */
public class Engine implements Runnable, View.OnTouchListener {

	private final EngineOptions mEngineOptions;
	private final float mStepSeconds;
	private final long mStepMillis;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private volatile Scene mScene;
	private boolean mRunning;

	protected Engine(final EngineOptions pEngineOptions, final int pStepsPerSecond) {
		this.mEngineOptions = pEngineOptions;
		this.mStepSeconds = 1f / pStepsPerSecond;
		this.mStepMillis = Math.round(1000f / pStepsPerSecond);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
		Log.i("Engine", "Scene: " + pScene.getClass().getSimpleName());
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mHandler.postDelayed(this, this.mStepMillis);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		final Scene scene = this.mScene;
		if (scene != null) {
			scene.onUpdate(this.mStepSeconds);
		}
		if (this.mRunning) {
			this.mHandler.postDelayed(this, this.mStepMillis);
		}
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final Scene scene = this.mScene;
		final Camera camera = this.mEngineOptions.getCamera();
		final float x = camera.getXMin() + pMotionEvent.getX() * camera.getWidth() / pView.getWidth();
		final float y = camera.getYMin() + pMotionEvent.getY() * camera.getHeight() / pView.getHeight();
		return scene != null && scene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
	}
}
