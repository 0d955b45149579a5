package org.andengine.opengl.texture;

/**
 * Stand-in for the 2D engine's texture filtering options.
 */
public enum TextureOptions {
	NEAREST, BILINEAR, NEAREST_PREMULTIPLYALPHA
}
