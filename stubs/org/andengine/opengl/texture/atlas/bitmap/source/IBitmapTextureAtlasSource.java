package org.andengine.opengl.texture.atlas.bitmap.source;

/**
 * Stand-in for the 2D engine's image source type, named by the atlas builder's type.
 */
public interface IBitmapTextureAtlasSource {
}
