package org.andengine.opengl.texture;

/**
 * Stand-in for the 2D engine's manager of textures; with nothing drawn or played, it holds nothing.
 */
public class TextureManager {
}
