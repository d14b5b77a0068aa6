// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.interval;

public class CCFadeIn extends CCIntervalAction {
	public static CCFadeIn action(float d) { return new CCFadeIn(d); }

	protected CCFadeIn(float d) { super(d); }

	public CCFadeIn copy() { return new CCFadeIn(duration); }

	public void update(float t) { target.setOpacity((int) (255 * t)); }
}
