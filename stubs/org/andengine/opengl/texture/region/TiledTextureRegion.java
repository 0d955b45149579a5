package org.andengine.opengl.texture.region;

/**
 * Stand-in for the 2D engine's texture regions: the size of one tile and how many there are (a
 * plain region is one tile). Regions are never scaled here.
 */
public class TiledTextureRegion implements ITiledTextureRegion {

	private final float mWidth, mHeight;
	private final int mTileCount;

	public TiledTextureRegion(final float pTileWidth, final float pTileHeight, final int pTileCount) {
		this.mWidth = pTileWidth;
		this.mHeight = pTileHeight;
		this.mTileCount = pTileCount;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public float getScale() {
		return 1;
	}

	@Override
	public int getTileCount() {
		return this.mTileCount;
	}
}
