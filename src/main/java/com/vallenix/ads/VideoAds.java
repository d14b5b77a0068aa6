/*
 * Plays rewarded video as a singleton, choosing between AdMob rewarded video and Unity Ads from a
 * slot table, and reports one result code per Play to the caller's VideoAdsListener. onCreate
 * initializes Unity Ads when its key is set and, unless 애드몹_OFF, creates the AdMob rewarded
 * instance and preloads it. Play reads the slot at m_iIndex, chooses a network and advances the
 * index. The AdMob path falls back to Unity Ads when no video is loaded, and Unity reports NO_ADS
 * when its zone isn't ready. Each result clears the listener, and closing an AdMob video preloads
 * the next one.
 */
package com.vallenix.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;

public class VideoAds {

    /**
     * These result codes are passed to onVideoView. NETWORK_ERROR is reported only when Play is
     * called offline.
     */
    public static final int NO_ADS = 0;
    public static final int COMPLETED = 1;
    public static final int NETWORK_ERROR = -1;
    public static final int SKIPPED = 2;

    private static VideoAds m_instance;
    public static VideoAds GetInstance() {
        if (m_instance == null)
            m_instance = new VideoAds();
        return m_instance;
    }

    //보상형 비디오광고
    public static String 유니티키;
    public static String 유니티존;
    public static String 애드몹키;
    public static boolean 애드몹_OFF;

    /**
     * Reuses the network codes from Ads, and every slot starts as 애드몹.
     */
    public int[] m_Slot = new int[Ads.슬롯개수];
    int m_iIndex = 0;

    Activity m_Activity;

    RewardedVideoAd m_AdMobVideo;


    private VideoAds() {
        Arrays.fill(m_Slot, Ads.애드몹);
    }

    public void onCreate(Activity p_Activity) {
        m_Activity = p_Activity;

        // Unity Ads is initialized only when 유니티키 is set.
        if (유니티키 != null) {
            UnityAds.initialize(m_Activity, 유니티키, UnityAdsListener);
        }

        //애드몹 보상형 광고 생성
        if (!애드몹_OFF) {
            // When 애드몹_OFF is set, m_AdMobVideo stays null, which is why onPause and onResume
            // check the flag before using it.
            m_AdMobVideo = MobileAds.getRewardedVideoAdInstance(m_Activity);
            m_AdMobVideo.setRewardedVideoAdListener(AdmobListener);
            LoadAdMob();
        }
    }

    public void onPause() {
        if(!애드몹_OFF)
            m_AdMobVideo.pause(m_Activity);
    }
    public void onResume() {
        if(!애드몹_OFF)
            m_AdMobVideo.resume(m_Activity);
    }


    /**
     * Advances the rotation and wraps at 슬롯개수, so index 9 becomes 0.
     */
    private void fn_다음슬롯인덱스() {
        m_iIndex++;
        if (m_iIndex >= Ads.슬롯개수)
            m_iIndex = 0;
    }

    private final IUnityAdsListener UnityAdsListener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(final String zoneID) {
            if (Ads.GetInstance().m_b로그) Log.d("palways", "UnityAds onUnityAdsReady ZoneID = " + zoneID);
        }

        @Override
        public void onUnityAdsStart(final String zoneID) {
            if (Ads.GetInstance().m_b로그) Log.d("palways", "UnityAds onUnityAdsStart ZoneID = " + zoneID);
        }

        @Override
        public void onUnityAdsFinish(final String zoneID, final UnityAds.FinishState result) {
            if (Ads.GetInstance().m_b로그) Log.d("palways", "UnityAds onUnityAdsFinish ZoneID = " + zoneID + ", Result = " + result);

            // Only a COMPLETED finish reports COMPLETED. Any other finish state, including early
            // exit or error, is reported as SKIPPED.
            if (m_VideoAdsListener != null) {
                if (result == UnityAds.FinishState.COMPLETED)
                    m_VideoAdsListener.onVideoView(COMPLETED);
                else //조기종료, 에러
                    m_VideoAdsListener.onVideoView(SKIPPED);

                m_VideoAdsListener = null;
            }
        }

        @Override
        public void onUnityAdsError(final UnityAds.UnityAdsError error, final String message) {
            if (Ads.GetInstance().m_b로그) Log.d("palways", "UnityAds onUnityAdsError Error = " + error + ", Message = " + message);
        }
    };

    private final RewardedVideoAdListener AdmobListener = new RewardedVideoAdListener() {

        @Override
        public void onRewardedVideoAdLoaded() {
            if (Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoAdLoaded");
        }
        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            if (Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoAdFailedToLoad");
        }
        @Override
        public void onRewardedVideoAdOpened() {
            if (Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoAdOpened");
        }


        @Override
        public void onRewardedVideoAdClosed() {
            if (Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoAdClosed");

            // The reward flag is set by onRewarded, so closing before the reward reports SKIPPED.
            // The flag is reset and a new video is requested after every close.
            if (m_VideoAdsListener != null) {
                if (m_bAdMobFullyWatched)
                    m_VideoAdsListener.onVideoView(COMPLETED);
                else //보상 전에 닫힘
                    m_VideoAdsListener.onVideoView(SKIPPED);

                m_VideoAdsListener = null;
            }

            m_bAdMobFullyWatched = false;
            LoadAdMob();
        }


        @Override
        public void onRewardedVideoStarted() {
            if (Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoStarted");
        }

        //시청완료 시점
        @Override
        public void onRewarded(RewardItem rewardItem) {
            if (Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewarded");
            // Only records the reward. The result goes to the caller when the video closes.
            m_bAdMobFullyWatched = true;
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            if (Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoAdLeftApplication");
        }

        @Override
        public void onRewardedVideoCompleted() {
            if (Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoCompleted");
        }
    };

    boolean m_bAdMobFullyWatched;
    /**
     * Runs on the UI thread and returns silently when offline or when AdMob is off. It skips
     * loadAd while a video is already loaded, so a waiting video is not replaced.
     */
    public void LoadAdMob() {
        m_Activity.runOnUiThread(new Runnable() {
            public void run() {
                if (!NetworkStatus.isConnected(m_Activity))
                    return;

                if (m_AdMobVideo == null)
                    return;

                if(!m_AdMobVideo.isLoaded()) {
                    m_AdMobVideo.loadAd(
                            애드몹키,
                            new AdRequest.Builder().build()
                    );
                }
            }
        });
    }

    VideoAdsListener m_VideoAdsListener;
    public void Play(VideoAdsListener pLis) {
        // The listener is stored before the network check so the offline path can report
        // NETWORK_ERROR through it and then clear it.
        m_VideoAdsListener = pLis;
        if(!NetworkStatus.isConnected(m_Activity)) {
            if (m_VideoAdsListener != null) {
                m_VideoAdsListener.onVideoView(NETWORK_ERROR);
                m_VideoAdsListener = null;
            }
            return;
        }

        // A slot holding 애드몹 plays Unity Ads when AdMob is off or has no key. 유니티애드 always plays
        // Unity Ads, and any other code, such as 카울리 = 2, goes to PlayAdMob.
        int iAdsType = m_Slot[m_iIndex];

        if (iAdsType == Ads.애드몹) {
            //애드몹 미사용이거나 애드몹키가 없을 경우 유니티애드로 대체
            if (애드몹_OFF)
                PlayUnityAds();
            else if (애드몹키 == null)
                PlayUnityAds();
            else
                PlayAdMob();
        }
        else if (iAdsType == Ads.유니티애드) {
            PlayUnityAds();
        }
        else
            PlayAdMob();

        // Advances after every online call, whichever network was used or fell back.
        fn_다음슬롯인덱스();
    }

    public void PlayUnityAds() {
        // If the Unity zone isn't ready, NO_ADS is reported right away and nothing retries.
        if (!UnityAds.isReady(유니티존)) {
            if (m_VideoAdsListener != null) {
                m_VideoAdsListener.onVideoView(NO_ADS);
                m_VideoAdsListener = null;
            }
            return;
        }
        m_Activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnityAds.show(m_Activity, 유니티존);
            }
        });
    }

    /**
     * When no AdMob video is loaded, requests one for later and hands this play to Unity Ads. The
     * caller still gets a result from Unity, or NO_ADS.
     */
    public void PlayAdMob() {
        m_Activity.runOnUiThread(new Runnable() {
            public void run() {
                if (m_AdMobVideo != null && m_AdMobVideo.isLoaded())
                    m_AdMobVideo.show();
                else {
                    LoadAdMob();
                    PlayUnityAds();
                }
            }
        });
    }

}
