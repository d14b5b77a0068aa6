// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.instant;

import org.cocos2d.nodes.CCNode;

public class CCShow extends CCInstantAction {
	public static CCShow action() { return new CCShow(); }

	public CCShow copy() { return new CCShow(); }

	public void startWithTarget(CCNode aTarget) { super.startWithTarget(aTarget); aTarget.setVisible(true); }
}
