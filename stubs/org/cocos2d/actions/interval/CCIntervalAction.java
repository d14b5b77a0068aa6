// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/**
 * The first step after start counts no time, and progress caps at 1, including for zero duration.
 */
public abstract class CCIntervalAction extends CCFiniteTimeAction {
	protected float elapsed;
	protected boolean firstTick;

	protected CCIntervalAction(float d) { duration = d; }

	public float getElapsed() { return elapsed; }

	public boolean isDone() { return elapsed >= duration; }

	public void startWithTarget(CCNode aTarget) { super.startWithTarget(aTarget); elapsed = 0; firstTick = true; }

	public void step(float dt) {
		if (firstTick) { firstTick = false; elapsed = 0; }
		else elapsed += dt;
		update(Math.min(1, elapsed / Math.max(duration, 0.0000001f)));
	}

	public abstract CCIntervalAction copy();
}
