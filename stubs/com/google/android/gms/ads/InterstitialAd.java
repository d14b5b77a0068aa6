// Stand-in for Google Mobile Ads' (AdMob) InterstitialAd. Callbacks are posted on the main looper:
// loadAd gives onAdLoaded (onAdFailedToLoad with MobileAds.stubNoFill); show of a loaded ad gives
// onAdOpened, then onAdClosed when the user closes it SHOW_MILLIS later; show without an ad does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd
{
	public static final long SHOW_MILLIS = 2000;

	final Handler m_Handler = new Handler(Looper.getMainLooper());
	AdListener m_Listener;
	boolean m_bLoaded;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdListener(AdListener listener)
	{
		m_Listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		m_Handler.post(() -> {
			m_bLoaded = !MobileAds.stubNoFill;
			if (m_bLoaded)
				m_Listener.onAdLoaded();
			else
				m_Listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		});
	}

	public void show()
	{
		if (!m_bLoaded)
			return;
		m_bLoaded = false;
		m_Handler.post(() -> m_Listener.onAdOpened());
		m_Handler.postDelayed(() -> m_Listener.onAdClosed(), SHOW_MILLIS);
	}
}
