// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

/** A layer: window-sized, anchor (0, 0); when touch-enabled and running it gets the GL view's touches. */
public class CCLayer extends CCNode {
	protected boolean isTouchEnabled_;

	public CCLayer() { setContentSize(CCDirector.sharedDirector().winSize()); }

	public void setIsTouchEnabled(boolean enabled) { isTouchEnabled_ = enabled; }
	public boolean isTouchEnabled() { return isTouchEnabled_; }

	public boolean ccTouchesBegan(MotionEvent event) { return false; }
	public boolean ccTouchesEnded(MotionEvent event) { return false; }
}
