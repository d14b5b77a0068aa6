package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

/**
 * Opens a popup over the running scene through the PopupManager, with or without the popup sound.
 */
public class Popup
{
	public static final int BUTTON_YES = 1;
	public static final int BUTTON_NO = 2;
	public static final int BUTTON_BACK = 3;

	public static void Show(Popup_Base popup)
	{
		AceHelper.m_PopupManager.Show(popup, true);
	}

	public static void ShowNoSound(Popup_Base popup)
	{
		AceHelper.m_PopupManager.Show(popup, false);
	}
}
