// Stand-in for Unity Ads (SDK 2/3). Callbacks are posted on the main looper: initialize makes every
// placement ready once it has run (none with stubNoFill, default -Dstubs.noAds=true); show gives
// onUnityAdsStart, then SHOW_MILLIS later onUnityAdsFinish with COMPLETED (SKIPPED with stubSkip).
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds
{
	public enum FinishState { SKIPPED, COMPLETED }
	public enum UnityAdsError { }

	public static final long SHOW_MILLIS = 2000;
	public static boolean stubNoFill = Boolean.getBoolean("stubs.noAds");
	public static boolean stubSkip;

	static IUnityAdsListener m_Listener;
	static boolean m_bInitialized;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener)
	{
		m_Listener = listener;
		new Handler(Looper.getMainLooper()).post(() -> m_bInitialized = true);
	}

	public static boolean isReady(String placementId)
	{
		return m_bInitialized && !stubNoFill;
	}

	public static void show(Activity activity, final String placementId)
	{
		final FinishState result = stubSkip ? FinishState.SKIPPED : FinishState.COMPLETED;
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(() -> m_Listener.onUnityAdsStart(placementId));
		handler.postDelayed(() -> m_Listener.onUnityAdsFinish(placementId, result), SHOW_MILLIS);
	}
}
