/*
 * Reads connectivity from the system ConnectivityManager. It gives false when there is no active
 * network or that network is not connected.
 */
package com.vallenix.Framework;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatus
{
	public static boolean isConnected(Context p_Context)
	{
		ConnectivityManager cm = (ConnectivityManager) p_Context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
