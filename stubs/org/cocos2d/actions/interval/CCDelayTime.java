// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.interval;

public class CCDelayTime extends CCIntervalAction {
	public static CCDelayTime action(float d) { return new CCDelayTime(d); }

	protected CCDelayTime(float d) { super(d); }

	public CCDelayTime copy() { return new CCDelayTime(duration); }

	public void update(float t) { }
}
