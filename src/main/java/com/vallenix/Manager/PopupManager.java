package com.vallenix.Manager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Sound;

import org.cocos2d.nodes.CCDirector;

import java.util.ArrayList;

/**
 * The open popups, newest on top: each is a child of the running CCScene above the scene and its effects.
 * The topmost one takes the touches and the back key.
 */
public class PopupManager
{
	static final int Z_POPUP = 200;

	ArrayList<Popup_Base> m_Popups = new ArrayList<Popup_Base>();

	public void Show(Popup_Base popup, boolean sound)
	{
		if(sound)
			Sound.PlayEffect(AceHelper.m_iPopupSoundResID);

		m_Popups.add(popup);
		CCDirector.sharedDirector().getRunningScene().addChild(popup, Z_POPUP);
	}

	public void Close(Popup_Base popup)
	{
		m_Popups.remove(popup);
		popup.removeFromParentAndCleanup(true);
	}

	public Popup_Base GetTopPopup()
	{
		return m_Popups.isEmpty() ? null : m_Popups.get(m_Popups.size() - 1);
	}

	public void onPause()
	{
		for(Popup_Base popup : m_Popups)
			popup.onPause();
	}

	public void onResume()
	{
		for(Popup_Base popup : m_Popups)
			popup.onResume();
	}

	// On a scene change: the popups go with the old scene
	public void Clear()
	{
		for(Popup_Base popup : new ArrayList<Popup_Base>(m_Popups))
			Close(popup);
	}

	public void Destroy()
	{
		Clear();
	}
}
