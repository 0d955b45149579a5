package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's banner, with no network: a plain view that keeps its unit id, its
 * size and whether it is paused or destroyed.
 */
public class AdView extends View {

	private String mAdUnitId;
	private AdSize mAdSize;
	private boolean mPaused, mDestroyed;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public AdSize getAdSize() {
		return this.mAdSize;
	}

	public void setAdSize(final AdSize pAdSize) {
		this.mAdSize = pAdSize;
	}

	public void loadAd(final AdRequest pAdRequest) {
	}

	public boolean isPaused() {
		return this.mPaused;
	}

	public void pause() {
		this.mPaused = true;
	}

	public void resume() {
		this.mPaused = false;
	}

	public void destroy() {
		this.mDestroyed = true;
	}
}
