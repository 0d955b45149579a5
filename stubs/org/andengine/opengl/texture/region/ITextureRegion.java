package org.andengine.opengl.texture.region;

/**
 * Stand-in for the 2D engine's texture region.
 */
public interface ITextureRegion {
	public float getWidth();

	public float getHeight();

	public float getScale();
}
