// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
// A texture here is only the size of its image (read from the app's assets); toString() names the asset.
package org.cocos2d.opengl;

import org.cocos2d.types.CGSize;

public class CCTexture2D {
	private final String path;
	private final int width, height;

	public CCTexture2D(String path, int width, int height) { this.path = path; this.width = width; this.height = height; }

	public CGSize getContentSize() { return CGSize.make(width, height); }

	public String toString() { return path; }
}
