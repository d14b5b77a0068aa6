package com.vallenix.ads;

public interface VideoAdsListener
{
	// result: VideoAds.COMPLETED, SKIPPED, NO_ADS or NETWORK_ERROR
	void onVideoView(int result);
}
