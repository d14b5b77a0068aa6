// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
	protected float endScaleX, endScaleY, startScaleX, startScaleY;

	public static CCScaleTo action(float d, float s) { return new CCScaleTo(d, s, s); }

	protected CCScaleTo(float d, float sx, float sy) { super(d); endScaleX = sx; endScaleY = sy; }

	public CCScaleTo copy() { return new CCScaleTo(duration, endScaleX, endScaleY); }

	public void startWithTarget(CCNode aTarget) {
		super.startWithTarget(aTarget);
		startScaleX = aTarget.getScaleX();
		startScaleY = aTarget.getScaleY();
	}

	public void update(float t) {
		target.setScaleX(startScaleX + (endScaleX - startScaleX) * t);
		target.setScaleY(startScaleY + (endScaleY - startScaleY) * t);
	}
}
