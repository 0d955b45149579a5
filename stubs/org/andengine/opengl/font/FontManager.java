package org.andengine.opengl.font;

/**
 * Stand-in for the 2D engine's manager of fonts; with nothing drawn or played, it holds nothing.
 */
public class FontManager {
}
