// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.actions.instant;

import org.cocos2d.nodes.CCNode;

public class CCHide extends CCInstantAction {
	public static CCHide action() { return new CCHide(); }

	public CCHide copy() { return new CCHide(); }

	public void startWithTarget(CCNode aTarget) { super.startWithTarget(aTarget); aTarget.setVisible(false); }
}
