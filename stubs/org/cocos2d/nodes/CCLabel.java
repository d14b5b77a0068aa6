// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

/** A text label: the content size is the given dimensions; the text is kept, not drawn (so alignment and font go unused). */
public class CCLabel extends CCSprite {
	public enum TextAlignment { LEFT, CENTER, RIGHT }

	protected String string_;

	public static CCLabel makeLabel(String string, CGSize dimensions, TextAlignment alignment, String fontname, float fontsize) {
		return new CCLabel(string, dimensions, alignment, fontname, fontsize);
	}

	protected CCLabel(CharSequence string, CGSize dimensions, TextAlignment alignment, String name, float size) {
		setContentSize(dimensions);
		setString(string);
	}

	public void setString(CharSequence string) { string_ = string.toString(); }

	public String getString() { return string_; }
}
