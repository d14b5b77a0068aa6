// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/** Runs its actions at the same time (pairs, the shorter padded with a delay, as the engine builds it). */
public class CCSpawn extends CCIntervalAction {
	protected CCFiniteTimeAction one, two;

	public static CCSpawn actions(CCFiniteTimeAction action1, CCFiniteTimeAction... others) {
		CCFiniteTimeAction prev = action1;
		for (CCFiniteTimeAction a : others) prev = new CCSpawn(prev, a);
		return prev instanceof CCSpawn ? (CCSpawn) prev : new CCSpawn(prev, CCDelayTime.action(0));
	}

	protected CCSpawn(CCFiniteTimeAction a, CCFiniteTimeAction b) {
		super(Math.max(a.getDuration(), b.getDuration()));
		float d1 = a.getDuration(), d2 = b.getDuration();
		one = d1 < d2 ? CCSequence.actions(a, CCDelayTime.action(d2 - d1)) : a;
		two = d2 < d1 ? CCSequence.actions(b, CCDelayTime.action(d1 - d2)) : b;
	}

	public CCSpawn copy() { return new CCSpawn(one.copy(), two.copy()); }

	public void startWithTarget(CCNode aTarget) { super.startWithTarget(aTarget); one.startWithTarget(aTarget); two.startWithTarget(aTarget); }

	public void stop() { one.stop(); two.stop(); super.stop(); }

	public void update(float t) { one.update(t); two.update(t); }
}
