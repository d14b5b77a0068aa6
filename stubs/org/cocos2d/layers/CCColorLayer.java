// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/** A plain coloured rectangle (colour and opacity kept, not drawn). */
public class CCColorLayer extends CCLayer {
	public static CCColorLayer node(ccColor4B color) {
		CGSize s = CCDirector.sharedDirector().winSize();
		return new CCColorLayer(color, s.width, s.height);
	}

	protected CCColorLayer(ccColor4B color, float w, float h) {
		setColor(new ccColor3B(color.r, color.g, color.b));
		setOpacity(color.a);
		setContentSize(w, h);
	}
}
