package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Stand-in for the 2D engine's atlas that places its regions itself when it is built.
 */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {

	private final ArrayList<ITextureRegion> mRegionsToPlace = new ArrayList<ITextureRegion>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	ITextureRegion addRegion(final ITextureRegion pTextureRegion) {
		this.mRegionsToPlace.add(pTextureRegion);
		return pTextureRegion;
	}

	/**
	 * Returns nothing here, where AndEngine returns the atlas, and the regions are never given a
	 * position in it.
	 */
	public void build(final BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pTextureAtlasBuilder) throws Exception {
		pTextureAtlasBuilder.build(this, this.mRegionsToPlace);
		this.mRegionsToPlace.clear();
	}
}
