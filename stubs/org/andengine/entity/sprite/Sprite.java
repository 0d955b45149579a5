package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Line;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for the 2D engine's sprite: a rectangle, by default the size of its texture region,
 * that can be a touch area and be tested against lines.
 */
public class Sprite extends Entity {

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}

	/**
	 * Called with coordinates local to this sprite; true consumes the touch.
	 */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/**
	 * Whether the line, in scene coordinates, meets this sprite's rectangle as it stands on
	 * screen (moved and rotated): the line is clipped to the rectangle in local coordinates.
	 */
	public boolean collidesWith(final Line pLine) {
		final float[] a = this.convertSceneToLocalCoordinates(pLine.getX(), pLine.getY());
		final float[] b = this.convertSceneToLocalCoordinates(pLine.getX2(), pLine.getY2());
		final float dX = b[0] - a[0], dY = b[1] - a[1];
		final float[] p = { -dX, dX, -dY, dY };
		final float[] q = { a[0], this.mWidth - a[0], a[1], this.mHeight - a[1] };
		float tMin = 0, tMax = 1;
		for (int i = 0; i < 4; i++) {
			if (p[i] == 0) {
				if (q[i] < 0) {
					return false;
				}
			} else if (p[i] < 0) {
				tMin = Math.max(tMin, q[i] / p[i]);
			} else {
				tMax = Math.min(tMax, q[i] / p[i]);
			}
		}
		return tMin <= tMax;
	}
}
