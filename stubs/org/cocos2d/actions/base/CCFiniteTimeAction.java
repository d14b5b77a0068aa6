// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.base;

public abstract class CCFiniteTimeAction extends CCAction {
	protected float duration;

	public float getDuration() { return duration; }

	public abstract CCFiniteTimeAction copy();
}
