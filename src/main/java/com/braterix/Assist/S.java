package com.braterix.Assist;

import com.vallenix.Assist.U;
import com.vallenix.Manager.ResourcesManager;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Manager.SceneManager;

/**
 * The app's shared objects; AppStartActivity.onCreate sets them before anything reads them.
 */
public final class S
{
	public static AppStartActivity MainActivity;
	public static G G;
	public static U U;
	public static SceneManager SceneManager;
	public static ResourcesManager ResourcesManager;
}
