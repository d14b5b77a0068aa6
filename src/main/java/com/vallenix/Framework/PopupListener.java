/*
 * Told, after a popup has closed, which button closed it.
 */
package com.vallenix.Framework;

public interface PopupListener
{
	void onComplete(Popup_Base popup, int button);
}
