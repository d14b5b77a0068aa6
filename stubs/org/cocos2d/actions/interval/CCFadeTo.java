// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCFadeTo extends CCIntervalAction {
	protected int toOpacity, fromOpacity;

	public static CCFadeTo action(float d, int opacity) { return new CCFadeTo(d, opacity); }

	protected CCFadeTo(float d, int opacity) { super(d); toOpacity = opacity; }

	public CCFadeTo copy() { return new CCFadeTo(duration, toOpacity); }

	public void startWithTarget(CCNode aTarget) { super.startWithTarget(aTarget); fromOpacity = aTarget.getOpacity(); }

	public void update(float t) { target.setOpacity((int) (fromOpacity + (toOpacity - fromOpacity) * t)); }
}
