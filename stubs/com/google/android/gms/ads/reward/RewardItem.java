// Stand-in for Google Mobile Ads' (AdMob) RewardItem (the reward given with onRewarded).
package com.google.android.gms.ads.reward;

public interface RewardItem
{
}
