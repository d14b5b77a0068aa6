package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

/**
 * A popup: a full-screen node over the scene, its box centred at (DLG_X, DLG_Y) by the subclass. Taps on
 * m_spriteYes / m_spriteNo close it with BUTTON_YES / BUTTON_NO, back closes it with BUTTON_NO; the listener
 * hears the button after the popup is gone.
 */
public class Popup_Base extends Node_Base
{
	public float DLG_X, DLG_Y;
	public CCSprite m_spriteYes, m_spriteNo;
	public int m_iButton;

	PopupListener m_Listener;

	public Popup_Base(float x, float y, PopupListener listener)
	{
		DLG_X = x;
		DLG_Y = y;
		m_Listener = listener;
	}

	public void onClose()
	{
		AceHelper.m_PopupManager.Close(this);

		if(m_Listener != null)
			m_Listener.onComplete(this, m_iButton);
	}

	@Override
	public void onKeyBack()
	{
		m_iButton = Popup.BUTTON_NO;
		onClose();
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);

		if(m_spriteYes != null && TouchDownCheck(m_spriteYes, x, y))
			ButtonDownEffect(m_spriteYes, true);
		else if(m_spriteNo != null && TouchDownCheck(m_spriteNo, x, y))
			ButtonDownEffect(m_spriteNo, true);
	}

	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		if(m_spriteYes != null && TouchUpCheck(m_spriteYes, x, y))
		{
			m_iButton = Popup.BUTTON_YES;
			onClose();
		}
		else if(m_spriteNo != null && TouchUpCheck(m_spriteNo, x, y))
		{
			m_iButton = Popup.BUTTON_NO;
			onClose();
		}
	}

	// The popup's actions run on its children (the box, the toast), so the whole tree stops and goes on
	public void onPause()
	{
		fn_정지(this, true);
	}

	public void onResume()
	{
		fn_정지(this, false);
	}

	static void fn_정지(CCNode node, boolean pause)
	{
		if(pause)
			node.pauseSchedulerAndActions();
		else
			node.resumeSchedulerAndActions();

		for(CCNode child : node.getChildren())
			fn_정지(child, pause);
	}
}
