// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode target;

	public void startWithTarget(CCNode aTarget) { target = aTarget; }
	public void stop() { target = null; }
	public boolean isDone() { return true; }
	public abstract void step(float dt);
	public abstract void update(float time);
}
