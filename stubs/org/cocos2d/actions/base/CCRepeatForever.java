// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

/**
 * Restarts the finished inner action, carrying the overshoot: elapsed 1.2 of 1 restarts at 0.2.
 */
public class CCRepeatForever extends CCAction {
	protected CCIntervalAction other;

	public static CCRepeatForever action(CCIntervalAction action) { return new CCRepeatForever(action); }

	protected CCRepeatForever(CCIntervalAction action) { other = action; }

	public CCRepeatForever copy() { return new CCRepeatForever(other.copy()); }

	public void startWithTarget(CCNode aTarget) { super.startWithTarget(aTarget); other.startWithTarget(aTarget); }

	public void step(float dt) {
		other.step(dt);
		if (other.isDone()) {
			float over = other.getElapsed() - other.getDuration();
			other.startWithTarget(target);
			other.step(0);
			other.step(over);
		}
	}

	public void update(float t) { }

	public boolean isDone() { return false; }
}
