package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * A cocos layer of the 480 x 800 design space with the helpers the game calls. Design coordinates have the
 * origin at the top left of the parent's content box and y growing down; cocos itself is y-up.
 */
public class Node_Base extends CCLayer {

	public static final int LEFT = 0, CENTER = 1, RIGHT = 2;

	public static final ccColor3B ccWHITE3 = ccc3(255, 255, 255);
	public static final ccColor3B ccBLACK3 = ccc3(0, 0, 0);
	public static final ccColor4B ccBLACK4 = ccColor4B.ccc4(0, 0, 0, 255);

	// The pressed look of a button: a grey tint, taken off again on touch up
	static final ccColor3B PRESS_COLOR = ccc3(160, 160, 160);

	public CCNode m_pressNode;
	ccColor3B m_colorBeforePress;

	public Node_Base() {
		setIsTouchEnabled(false);
		setContentSize(AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
	}

	public static ccColor3B ccc3(int r, int g, int b) {
		return ccColor3B.ccc3(r, g, b);
	}

	public static CCSprite MakeSprite(String assetFile) {
		return CCSprite.sprite(assetFile);
	}

	// align: LEFT, CENTER or RIGHT, in the order of CCLabel.TextAlignment
	public static CCLabel MakeLabel(String text, float w, float h, int align, float fontSize, ccColor3B color) {
		CCLabel label = CCLabel.makeLabel(text, CGSize.make(w, h), CCLabel.TextAlignment.values()[align], "DroidSans", fontSize);
		label.setColor(color);
		return label;
	}

	public static CCColorLayer MakeColorLayer(ccColor4B color) {
		return CCColorLayer.node(color);
	}

	public static CCColorLayer MakeColorLayer(ccColor4B color, int alpha) {
		return CCColorLayer.node(ccColor4B.ccc4(color.r, color.g, color.b, alpha));
	}

	public static <T extends CCNode> T AddChild(CCNode parent, T child) {
		return AddChild(parent, child, 0, 0);
	}

	// The child's top left at (x, y) of the parent's content box; it scales and turns about that corner
	public static <T extends CCNode> T AddChild(CCNode parent, T child, float x, float y) {
		parent.addChild(child);
		child.setAnchorPoint(CGPoint.ccp(0, 1));
		child.setPosition(x, parent.getContentSize().height - y);
		return child;
	}

	public static CCSprite AddChild(CCNode parent, String file, float x, float y) {
		return AddChild(parent, MakeSprite(file), x, y);
	}

	// The child's centre at (x, y) of the parent's content box
	public static <T extends CCNode> T AddChildCenter(CCNode parent, T child, float x, float y) {
		CGSize c = child.getContentSize();
		CGPoint a = child.getAnchorPoint();
		parent.addChild(child);
		child.setPosition(x + (a.x - 0.5f) * c.width, parent.getContentSize().height - y + (a.y - 0.5f) * c.height);
		return child;
	}

	//=========================================================================================
	// 터치
	//=========================================================================================
	public void onTouchDown(float x, float y) {
		fn_눌림해제();
		m_pressNode = null;
	}

	public void onTouchUp(float x, float y) {
		fn_눌림해제();
	}

	public void onKeyBack() {
	}

	// The node and all its ancestors visible, and the design point inside the node's box on screen
	public boolean TouchDownCheck(CCNode node, float x, float y) {
		for (CCNode n = node; n != null; n = n.getParent())
			if (!n.getVisible())
				return false;

		CGSize s = node.getContentSize();
		CGPoint[] corner = { node.convertToWorldSpace(0, 0), node.convertToWorldSpace(s.width, 0),
				node.convertToWorldSpace(0, s.height), node.convertToWorldSpace(s.width, s.height) };
		float x0 = corner[0].x, y0 = corner[0].y, x1 = x0, y1 = y0;
		for (CGPoint p : corner) {
			x0 = Math.min(x0, p.x); y0 = Math.min(y0, p.y);
			x1 = Math.max(x1, p.x); y1 = Math.max(y1, p.y);
		}
		float gy = CCDirector.sharedDirector().winSize().height - y;
		return CGRect.containsPoint(CGRect.make(x0, y0, x1 - x0, y1 - y0), CGPoint.ccp(x, gy));
	}

	public boolean TouchUpCheck(CCNode node, float x, float y) {
		return node == m_pressNode && TouchDownCheck(node, x, y);
	}

	public void ButtonDownEffect(CCNode node, boolean sound) {
		fn_눌림(node);
		if (sound)
			Sound.PlayEffect(AceHelper.m_iButtonSoundResID);
	}

	public void ButtonDownEffect(CCNode node, int soundResId) {
		fn_눌림(node);
		Sound.PlayEffect(soundResId);
	}

	void fn_눌림(CCNode node) {
		fn_눌림해제();
		m_pressNode = node;
		m_colorBeforePress = node.getColor();
		node.setColor(PRESS_COLOR);
	}

	void fn_눌림해제() {
		if (m_pressNode != null && m_colorBeforePress != null)
			m_pressNode.setColor(m_colorBeforePress);
		m_colorBeforePress = null;
	}
}
