// Stand-in for the Cauly SDK's CaulyInterstitialAd. Callbacks are posted on the main looper:
// requestInterstitialAd gives onReceiveInterstitialAd(ad, true), or (ad, false) for a free ad with
// stubFreeAd, or onFailedToReceiveInterstitialAd with stubNoFill (default -Dstubs.noAds=true);
// show gives onClosedInterstitialAd when the user closes it SHOW_MILLIS later.
package com.fsn.cauly;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class CaulyInterstitialAd
{
	public static final long SHOW_MILLIS = 2000;
	public static boolean stubNoFill = Boolean.getBoolean("stubs.noAds");
	public static boolean stubFreeAd;

	final Handler m_Handler = new Handler(Looper.getMainLooper());
	CaulyInterstitialAdListener m_Listener;

	public void setAdInfo(CaulyAdInfo adInfo)
	{
	}

	public void setInterstialAdListener(CaulyInterstitialAdListener listener)
	{
		m_Listener = listener;
	}

	public void requestInterstitialAd(Activity activity)
	{
		m_Handler.post(() -> {
			if (stubNoFill)
				m_Listener.onFailedToReceiveInterstitialAd(this, 200, "No filled AD");
			else
				m_Listener.onReceiveInterstitialAd(this, !stubFreeAd);
		});
	}

	public void show()
	{
		m_Handler.postDelayed(() -> m_Listener.onClosedInterstitialAd(this), SHOW_MILLIS);
	}
}
