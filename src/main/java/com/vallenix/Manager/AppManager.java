package com.vallenix.Manager;

import android.app.Activity;
import android.content.Context;

/**
 * The main activity, as the context the framework works in (files, sounds, intents, system services).
 */
public class AppManager
{
	static Activity m_MainActivity;

	public static void SetMainActivity(Activity activity)
	{
		m_MainActivity = activity;
	}

	public static Context GetMainContext()
	{
		return m_MainActivity;
	}

	// The game lays out in its fixed 480 x 800 design space and the director scales it to the device, so
	// there is no device information to keep
	public static void DeviceInfoSet()
	{
	}

	public static void Destroy()
	{
		m_MainActivity = null;
	}
}
