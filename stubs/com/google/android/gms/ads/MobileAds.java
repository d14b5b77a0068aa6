// Stand-in for Google Mobile Ads' (AdMob) MobileAds. The stand-in's settings for all its ads:
// stubNoFill (no ad: loads fail with ERROR_CODE_NO_FILL; default -Dstubs.noAds=true) and stubSkip
// (the user closes a rewarded video before its end).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds
{
	public static boolean stubNoFill = Boolean.getBoolean("stubs.noAds");
	public static boolean stubSkip;

	public static void initialize(Context context, String applicationCode)
	{
	}

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context)
	{
		return new RewardedVideoAd();
	}
}
