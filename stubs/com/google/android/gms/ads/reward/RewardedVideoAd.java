// Stand-in for Google Mobile Ads' (AdMob) RewardedVideoAd. Callbacks are posted on the main looper:
// loadAd gives onRewardedVideoAdLoaded (failed with MobileAds.stubNoFill); show of a loaded video gives
// opened and started, then SHOW_MILLIS later completed and rewarded (not with MobileAds.stubSkip) and closed.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class RewardedVideoAd
{
	public static final long SHOW_MILLIS = 2000;

	final Handler m_Handler = new Handler(Looper.getMainLooper());
	RewardedVideoAdListener m_Listener;
	boolean m_bLoaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener)
	{
		m_Listener = listener;
	}

	public void loadAd(String adUnitId, AdRequest request)
	{
		m_Handler.post(() -> {
			m_bLoaded = !MobileAds.stubNoFill;
			if (m_bLoaded)
				m_Listener.onRewardedVideoAdLoaded();
			else
				m_Listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		});
	}

	public boolean isLoaded()
	{
		return m_bLoaded;
	}

	public void show()
	{
		if (!m_bLoaded)
			return;
		m_bLoaded = false;
		final boolean bSkip = MobileAds.stubSkip;
		m_Handler.post(() -> {
			m_Listener.onRewardedVideoAdOpened();
			m_Listener.onRewardedVideoStarted();
		});
		m_Handler.postDelayed(() -> {
			if (!bSkip)
			{
				m_Listener.onRewardedVideoCompleted();
				m_Listener.onRewarded(new RewardItem() {});
			}
			m_Listener.onRewardedVideoAdClosed();
		}, SHOW_MILLIS);
	}

	public void pause(Context context)
	{
	}

	public void resume(Context context)
	{
	}
}
