package com.vallenix.Framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.vallenix.Manager.AppManager;

/**
 * An AlertDialog on the main activity with one or two buttons, made on the UI thread (the callers may run in
 * the engine's frame).
 */
public class Dialog
{
	public static void Show(String p_Title, String p_Text, String p_Button, DialogInterface.OnClickListener p_Listener)
	{
		((Activity) AppManager.GetMainContext()).runOnUiThread(() -> new AlertDialog.Builder(AppManager.GetMainContext())
			.setTitle(p_Title)
			.setMessage(p_Text)
			.setPositiveButton(p_Button, p_Listener)
			.show());
	}

	public static void Show(String p_Title, String p_Text, String p_Button1, String p_Button2, DialogInterface.OnClickListener p_Listener1, DialogInterface.OnClickListener p_Listener2)
	{
		((Activity) AppManager.GetMainContext()).runOnUiThread(() -> new AlertDialog.Builder(AppManager.GetMainContext())
			.setTitle(p_Title)
			.setMessage(p_Text)
			.setPositiveButton(p_Button1, p_Listener1)
			.setNegativeButton(p_Button2, p_Listener2)
			.show());
	}
}
