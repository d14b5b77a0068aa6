package com.vallenix.Framework;

import android.view.MotionEvent;

import com.vallenix.Assist.AceHelper;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

/**
 * A scene of the game: SceneManager wraps it in a CCScene. It takes the GL view's touches and gives them,
 * in design coordinates, to the topmost open popup if there is one, else to itself.
 */
public class Scene_Base extends Node_Base {

	public Scene_Base() {
		setIsTouchEnabled(true);
		// onUpdate runs every frame while the scene runs
		schedule("onUpdate");
	}

	public void onInit() {
	}

	public void onDestroy() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onUpdate(float dt) {
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		return fn_터치(event, true);
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		return fn_터치(event, false);
	}

	// The topmost popup takes the touch if one is open
	boolean fn_터치(MotionEvent event, boolean down) {
		CGPoint p = fn_디자인좌표(event);
		Node_Base target = AceHelper.m_PopupManager.GetTopPopup();
		if (target == null)
			target = this;
		if (down)
			target.onTouchDown(p.x, p.y);
		else
			target.onTouchUp(p.x, p.y);
		return true;
	}

	// View pixels -> GL points (y up) -> design (y down)
	CGPoint fn_디자인좌표(MotionEvent event) {
		CGPoint gl = CCDirector.sharedDirector().convertToGL(event.getX(), event.getY());
		return CGPoint.ccp(gl.x, CCDirector.sharedDirector().winSize().height - gl.y);
	}
}
