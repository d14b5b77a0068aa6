// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	public static final int kCCActionTagInvalid = -1;

	protected CCNode target, originalTarget;
	private int tag = kCCActionTagInvalid;

	public abstract CCAction copy();

	public void startWithTarget(CCNode aTarget) { originalTarget = target = aTarget; }
	public void stop() { target = null; }
	public boolean isDone() { return true; }
	public abstract void step(float dt);
	public abstract void update(float time);

	public CCNode getTarget() { return target; }
	public CCNode getOriginalTarget() { return originalTarget; }
	public int getTag() { return tag; }
	public void setTag(int t) { tag = t; }
}
