package org.andengine.entity;

import java.util.ArrayList;

/**
 * Stand-in for the 2D engine's scene-graph node (nothing is drawn): a position in its parent, a
 * size, a rotation in degrees about its centre, alpha, colour, user data and children, which it
 * updates once an engine step.
 */
public class Entity {

	protected float mX, mY, mWidth, mHeight;
	private float mRotation;
	private float mAlpha = 1, mRed = 1, mGreen = 1, mBlue = 1;
	private Object mUserData;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	public Object getUserData() {
		return this.mUserData;
	}

	public void setUserData(final Object pUserData) {
		this.mUserData = pUserData;
	}

	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public Entity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (int i = 0; i < this.mChildren.size(); i++) {
			this.mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Back to no rotation, opaque and white, children included.
	 */
	public void reset() {
		this.mRotation = 0;
		this.mAlpha = this.mRed = this.mGreen = this.mBlue = 1;
		for (final Entity child : this.mChildren) {
			child.reset();
		}
	}

	/**
	 * Undoes the parents' and this entity's position and rotation.
	 */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] parent = (this.mParent == null) ? new float[] { pX, pY } : this.mParent.convertSceneToLocalCoordinates(pX, pY);
		final float centerX = this.mWidth / 2, centerY = this.mHeight / 2;
		final float dX = parent[0] - this.mX - centerX, dY = parent[1] - this.mY - centerY;
		final double angle = Math.toRadians(-this.mRotation);
		final float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
		return new float[] { dX * cos - dY * sin + centerX, dX * sin + dY * cos + centerY };
	}
}
