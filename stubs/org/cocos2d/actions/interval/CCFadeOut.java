// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.interval;

public class CCFadeOut extends CCIntervalAction {
	public static CCFadeOut action(float d) { return new CCFadeOut(d); }

	protected CCFadeOut(float d) { super(d); }

	public CCFadeOut copy() { return new CCFadeOut(duration); }

	public void update(float t) { target.setOpacity((int) (255 * (1 - t))); }
}
