// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.types;

public class CGSize {
	public float width, height;

	private CGSize(float w, float h) { width = w; height = h; }

	public static CGSize make(float w, float h) { return new CGSize(w, h); }
	public static CGSize zero() { return new CGSize(0, 0); }
}
