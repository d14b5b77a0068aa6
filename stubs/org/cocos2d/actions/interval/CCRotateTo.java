// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

/** Turns the shorter way to the angle (degrees, clockwise). */
public class CCRotateTo extends CCIntervalAction {
	protected float dstAngle, startAngle, diffAngle;

	public static CCRotateTo action(float d, float angle) { return new CCRotateTo(d, angle); }

	protected CCRotateTo(float d, float angle) { super(d); dstAngle = angle; }

	public CCRotateTo copy() { return new CCRotateTo(duration, dstAngle); }

	public void startWithTarget(CCNode aTarget) {
		super.startWithTarget(aTarget);
		startAngle = aTarget.getRotation() % 360;
		diffAngle = dstAngle - startAngle;
		if (diffAngle > 180) diffAngle -= 360;
		if (diffAngle < -180) diffAngle += 360;
	}

	public void update(float t) { target.setRotation(startAngle + diffAngle * t); }
}
