package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.Entity;

/**
 * Stand-in for the 2D engine's link from a Box2D body to the entity that shows it.
 */
public class PhysicsConnector {

	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

	private final Entity mEntity;
	private final Body mBody;
	private final boolean mUpdatePosition, mUpdateRotation;

	/**
	 * AndEngine also accepts a pixel-to-meter ratio; this stub always uses the default of 32.
	 */
	public PhysicsConnector(final Entity pEntity, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation) {
		this.mEntity = pEntity;
		this.mBody = pBody;
		this.mUpdatePosition = pUpdatePosition;
		this.mUpdateRotation = pUpdateRotation;
	}

	void onUpdate() {
		if (this.mUpdatePosition) {
			final Vector2 position = this.mBody.getPosition();
			this.mEntity.setPosition(position.x * PIXEL_TO_METER_RATIO_DEFAULT - this.mEntity.getWidth() / 2,
					position.y * PIXEL_TO_METER_RATIO_DEFAULT - this.mEntity.getHeight() / 2);
		}
		if (this.mUpdateRotation) {
			this.mEntity.setRotation((float) Math.toDegrees(this.mBody.getAngle()));
		}
	}
}
