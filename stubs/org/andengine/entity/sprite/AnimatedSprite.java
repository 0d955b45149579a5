package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for the 2D engine's animated sprite: one tile of its region at a time, advanced by the
 * engine's steps and looping.
 */
public class AnimatedSprite extends Sprite {

	private final int mTileCount;
	private long mFrameDuration, mAnimationMillis;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public void animate(final long pFrameDurationEach) {
		this.mFrameDuration = pFrameDurationEach;
		this.mAnimationMillis = 0;
	}

	public int getCurrentTileIndex() {
		return (this.mFrameDuration == 0) ? 0 : (int) (this.mAnimationMillis / this.mFrameDuration % this.mTileCount);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		this.mAnimationMillis += Math.round(pSecondsElapsed * 1000);
		super.onManagedUpdate(pSecondsElapsed);
	}
}
