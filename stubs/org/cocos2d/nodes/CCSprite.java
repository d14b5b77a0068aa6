// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

/** A sprite: its content size is its image's size; anchor at its centre. */
public class CCSprite extends CCNode {
	protected CCTexture2D texture_;

	public static CCSprite sprite(String filepath) { return new CCSprite(CCTextureCache.sharedTextureCache().addImage(filepath)); }

	protected CCSprite() { setAnchorPoint(0.5f, 0.5f); }

	public CCSprite(CCTexture2D tex) { this(); texture_ = tex; setContentSize(tex.getContentSize()); }

	public CCTexture2D getTexture() { return texture_; }
}
