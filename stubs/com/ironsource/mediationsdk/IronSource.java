// Stand-in for the IronSource mediation SDK: the activity's pause and resume, nothing to do here.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource
{
	public static void onPause(Activity activity)
	{
	}

	public static void onResume(Activity activity)
	{
	}
}
