package org.andengine.opengl.texture;

/**
 * Stand-in for the 2D engine's texture.
 */
public interface ITexture {
	public void load();

	public void unload();

	public boolean isLoadedToHardware();
}
