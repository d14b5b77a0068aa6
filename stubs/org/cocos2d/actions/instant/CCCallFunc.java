// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;

/** Calls the target's public no-argument method of the given name, once, when it starts. */
public class CCCallFunc extends CCInstantAction {
	protected Object targetCallback;
	protected String selector;

	public static CCCallFunc action(Object target, String selector) { return new CCCallFunc(target, selector); }

	protected CCCallFunc(Object t, String s) { targetCallback = t; selector = s; }

	public CCCallFunc copy() { return new CCCallFunc(targetCallback, selector); }

	public void startWithTarget(CCNode aTarget) { super.startWithTarget(aTarget); execute(); }

	public void execute() {
		try {
			Method m = targetCallback.getClass().getMethod(selector);
			m.setAccessible(true);
			m.invoke(targetCallback);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			if (e.getCause() instanceof Error) throw (Error) e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
