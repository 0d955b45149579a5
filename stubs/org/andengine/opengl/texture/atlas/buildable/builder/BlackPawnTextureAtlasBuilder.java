package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Stand-in for the 2D engine's atlas builder. With nothing drawn, it only checks that the regions
 * fit in the atlas, placed row by row with the given spacing and padding.
 */
public class BlackPawnTextureAtlasBuilder<S, T> {

	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
		this.mBorderSpacing = pBorderSpacing;
		this.mSourceSpacing = pSourceSpacing;
		this.mSourcePadding = pSourcePadding;
	}

	public void build(final BitmapTextureAtlas pAtlas, final List<ITextureRegion> pTextureRegions) throws Exception {
		final float right = pAtlas.getWidth() - this.mBorderSpacing, bottom = pAtlas.getHeight() - this.mBorderSpacing;
		float x = this.mBorderSpacing, y = this.mBorderSpacing, rowHeight = 0;
		for (final ITextureRegion region : pTextureRegions) {
			final float width = region.getWidth() + 2 * this.mSourcePadding, height = region.getHeight() + 2 * this.mSourcePadding;
			if (x + width > right) {
				x = this.mBorderSpacing;
				y += rowHeight + this.mSourceSpacing;
				rowHeight = 0;
			}
			if (x + width > right || y + height > bottom) {
				throw new Exception("The regions do not fit in a " + pAtlas.getWidth() + "x" + pAtlas.getHeight() + " atlas");
			}
			x += width + this.mSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
