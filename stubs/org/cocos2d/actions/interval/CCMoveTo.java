// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCIntervalAction {
	protected CGPoint endPosition, startPosition, delta;

	public static CCMoveTo action(float d, CGPoint pos) { return new CCMoveTo(d, pos); }

	protected CCMoveTo(float d, CGPoint pos) { super(d); endPosition = CGPoint.make(pos.x, pos.y); }

	public CCMoveTo copy() { return new CCMoveTo(duration, endPosition); }

	public void startWithTarget(CCNode aTarget) {
		super.startWithTarget(aTarget);
		startPosition = aTarget.getPosition();
		delta = CGPoint.make(endPosition.x - startPosition.x, endPosition.y - startPosition.y);
	}

	public void update(float t) { target.setPosition(startPosition.x + delta.x * t, startPosition.y + delta.y * t); }
}
