// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/** Runs its actions one after another (a chain of pairs, as the engine builds it). */
public class CCSequence extends CCIntervalAction {
	protected CCFiniteTimeAction[] actions;
	protected float split;
	protected int last;

	public static CCSequence actions(CCFiniteTimeAction action1, CCFiniteTimeAction... others) {
		CCFiniteTimeAction prev = action1;
		for (CCFiniteTimeAction a : others) prev = new CCSequence(prev, a);
		return prev instanceof CCSequence ? (CCSequence) prev : new CCSequence(prev, CCDelayTime.action(0));
	}

	protected CCSequence(CCFiniteTimeAction one, CCFiniteTimeAction two) {
		super(one.getDuration() + two.getDuration());
		actions = new CCFiniteTimeAction[] { one, two };
	}

	public CCSequence copy() { return new CCSequence(actions[0].copy(), actions[1].copy()); }

	public void startWithTarget(CCNode aTarget) {
		super.startWithTarget(aTarget);
		split = actions[0].getDuration() / Math.max(duration, 0.0000001f);
		last = -1;
	}

	public void stop() {
		if (last != -1) actions[last].stop();
		super.stop();
	}

	public void update(float t) {
		int found;
		float newT;
		if (t >= split) {
			found = 1;
			newT = split == 1 ? 1 : (t - split) / (1 - split);
		} else {
			found = 0;
			newT = split != 0 ? t / split : 1;
		}
		if (last == -1 && found == 1) {
			actions[0].startWithTarget(target);
			actions[0].update(1);
			actions[0].stop();
		}
		if (last != found) {
			if (last != -1) {
				actions[last].update(1);
				actions[last].stop();
			}
			actions[found].startWithTarget(target);
		}
		actions[found].update(newT);
		last = found;
	}
}
