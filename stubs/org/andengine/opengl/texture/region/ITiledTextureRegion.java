package org.andengine.opengl.texture.region;

/**
 * Stand-in for the 2D engine's region cut into equal tiles.
 */
public interface ITiledTextureRegion extends ITextureRegion {
	public int getTileCount();
}
