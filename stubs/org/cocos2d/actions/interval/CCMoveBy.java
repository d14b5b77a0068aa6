// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCMoveTo {
	public static CCMoveBy action(float d, CGPoint pos) { return new CCMoveBy(d, pos); }

	protected CCMoveBy(float d, CGPoint pos) { super(d, pos); delta = CGPoint.make(pos.x, pos.y); }

	public CCMoveBy copy() { return new CCMoveBy(duration, endPosition); }

	public void startWithTarget(CCNode aTarget) {
		CGPoint d = delta;
		super.startWithTarget(aTarget);
		delta = d;
	}
}
