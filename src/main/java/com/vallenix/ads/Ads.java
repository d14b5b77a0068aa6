/*
 * Manages interstitial ads as a singleton that rotates between AdMob and Cauly following the
 * m_Slot table, loading one ad ahead and showing it later. LoadAD reads the network code at
 * m_iIndex and switches to AdMob when Cauly is turned off. It then posts a load to the UI thread
 * unless that network already holds a loaded ad. ShowAD shows the target's ad, or else any loaded
 * ad, and the caller's AdsListener gets onClosed once the ad closes or when nothing can be shown.
 * onCreate must run first, after the static keys are set, because every later call uses the stored
 * Activity.
 */
package com.vallenix.ads;

import android.app.Activity;
import android.util.Log;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;

import java.util.Arrays;

public class Ads {

    private static Ads m_instance;
    public static Ads GetInstance() {
        if (m_instance == null)
            m_instance = new Ads();
        return m_instance;
    }

    private Ads() {
        // Every slot starts as 애드몹, so the rotation always picks AdMob until the caller writes
        // other codes into m_Slot.
        Arrays.fill(m_Slot, 애드몹);
    }

    //대체매체를 포함해서 최대 슬롯개수
    public static final int 슬롯개수 = 10;

    /**
     * The network codes are distinct powers of two. This class handles only 애드몹 and 카울리, and any
     * other code found in m_Slot, such as 유니티애드, takes the error branch and falls back to 애드몹.
     */
    public static final int 애드몹 = 1;
    public static final int 카울리 = 2;
    public static final int 유니티애드 = 4;

    public boolean m_b로그 = true;
    /**
     * Holds network codes in rotation order, and LoadAD reads one entry per successful call.
     */
    public int[] m_Slot = new int[슬롯개수];

    public static String 애드몹_앱아이디;
    public static String 애드몹_전면광고키;
    public static String 카울리_전면광고키;
    public static boolean 카울리_OFF;

    /**
     * Tells whether the current target network already holds an unshown ad. Any target other than
     * the two handled codes returns false.
     */
    public boolean isLoadAds() {
        if (m_iTarget == 애드몹)
            return m_b로드_애드몹;
        else if (m_iTarget == 카울리)
            return m_b로드_카울리;
        return false;
    }

    //로드체크
    boolean m_b로드_애드몹;
    /**
     * Set true only by the SDK load-success callbacks, and cleared when the ad is shown or when a
     * load fails.
     */
    boolean m_b로드_카울리;

    //현재 설정된 광고 매체
    int m_iTarget = 애드몹;

    //지금 요청한 광고를 보여주기 전까지는 요청 막기
    boolean m_b로드요청;

    Activity m_Activity;

    //애드몹
    InterstitialAd m_Admob;
    AdRequest m_AdmobRequest;

    //카울리
    CaulyInterstitialAd m_Cauly;

    /**
     * Index of the next slot LoadAD reads, wrapping back to 0 after 슬롯개수 - 1.
     */
    int m_iIndex = 0;

    public void onCreate(Activity p_Activity) {
        m_Activity = p_Activity;

        // Initializes the AdMob SDK with the app id, which must already be set before this call.
        MobileAds.initialize(m_Activity, 애드몹_앱아이디);
    }

    public void onPause() {
        IronSource.onPause(m_Activity);
    }
    public void onResume() {
        IronSource.onResume(m_Activity);
    }

    /**
     * Only 카울리 is checked. When 카울리_OFF is set, the slot falls back to AdMob, and any other target
     * is left unchanged.
     */
    public void fn_매체사용체크() {
        if (m_iTarget == 카울리 && 카울리_OFF) {
            //애드몹으로 대체
            m_iTarget = 애드몹;
        }
    }
    public void LoadAD() {
        // Offline or pending calls return before touching the rotation, so m_iIndex does not
        // advance for them.
        if (!NetworkStatus.isConnected(m_Activity))
            return;
        if (m_b로드요청)
            return;
        // Stays set until ShowAD clears it, so repeated LoadAD calls between shows do nothing. For
        // example, with m_Slot[0] = 카울리 and 카울리_OFF set, the target becomes 애드몹 and m_iIndex moves
        // from 0 to 1.
        m_b로드요청 = true;
        m_iTarget = m_Slot[m_iIndex];
        fn_매체사용체크();
        m_iIndex++;
        if (m_iIndex >= 슬롯개수)
            m_iIndex = 0;
        // If the chosen network already has an ad waiting, no new request is made and that ad is
        // kept for ShowAD.
        if (isLoadAds()) {
            if (m_b로그) Log.d("palways", "로드된 광고가 있음");
        }
        else
            fn_광고로드();
    }

    /**
     * Posts the SDK load call to the UI thread and dispatches on the current m_iTarget.
     */
    private void fn_광고로드() {
        m_Activity.runOnUiThread(new Runnable() {
            public void run() {

                if (m_iTarget == 애드몹) {
                    if (m_b로그) Log.d("palways", "애드몹 로드 요청");
                    Load_Admob();
                }
                else if (m_iTarget == 카울리) {
                    if (m_b로그) Log.d("palways", "카울리 로드 요청");
                    Load_Cauly();
                }
                else {
                    if (m_b로그) Log.d("palways", "광고 로드 요청 에러 - " + m_iTarget);
                    fn_광고로드실패();
                }
            }
        });
    }

    /**
     * Resets the target to AdMob and loads it unless an AdMob ad is already waiting. Cauly
     * failures call this, so a failed Cauly request is retried through AdMob, but AdMob's own
     * failure callback does not call it.
     */
    private void fn_광고로드실패() {
        //애드몹으로 기본 셋팅한다
        m_iTarget = 애드몹;
        if (isLoadAds()) {
            if (m_b로그) Log.d("palways", "광고로드실패 - 로드된 광고가 있음");
        }
        else
            fn_광고로드();
    }

    AdsListener m_AdsListener;

    /**
     * Clears the pending-request flag first, so the next LoadAD can start even when nothing is
     * shown. The listener is kept until a close or failure reports onClosed, and offline calls
     * report onClosed immediately.
     */
    public void ShowAD(AdsListener pLis) {
        m_b로드요청 = false;
        m_AdsListener = pLis;
        if (!NetworkStatus.isConnected(m_Activity)) {
            if (m_AdsListener != null) {
                m_AdsListener.onClosed();
                m_AdsListener = null;
            }
            return;
        }

        m_Activity.runOnUiThread(new Runnable() {
            public void run() {

                if (m_iTarget == 애드몹) {
                    // Clearing the flag after show keeps the same ad from being shown twice. A
                    // fresh ad needs another LoadAD.
                    if (m_b로드_애드몹) {
                        if (m_b로그) Log.d("palways", "ShowAD 애드몹 보기");
                        m_Admob.show();
                        m_b로드_애드몹 = false;
                    }
                    else ShowAD_Loaded();
                }
                else if (m_iTarget == 카울리) {
                    if (m_b로드_카울리) {
                        if (m_b로그) Log.d("palways", "ShowAD 카울리 보기");
                        m_Cauly.show();
                        m_b로드_카울리 = false;
                    }
                    else ShowAD_Loaded();
                }
                else {
                    if (m_b로그) Log.d("palways", "ShowAD 광고 보기 요청 에러 - " + m_iTarget);
                    ShowAD_Loaded(); //애드몹이나 카울리가 로드 된 것이 있나 체크하고 보여주기
                }
            }
        });
    }

    /**
     * Ignores m_iTarget and prefers a loaded AdMob ad over a loaded Cauly one. When neither is
     * loaded, it reports onClosed so the caller can continue.
     */
    public void ShowAD_Loaded() {
        if (!NetworkStatus.isConnected(m_Activity)) {
            if (m_AdsListener != null) {
                m_AdsListener.onClosed();
                m_AdsListener = null;
            }
            return;
        }

        m_Activity.runOnUiThread(new Runnable() {
            public void run() {

                if (m_b로드_애드몹) {
                    if (m_b로그) Log.d("palways", "ShowAD_Loaded 애드몹 보기");
                    m_Admob.show();
                    m_b로드_애드몹 = false;
                }
                else if (m_b로드_카울리) {
                    if (m_b로그) Log.d("palways", "ShowAD_Loaded 카울리 보기");
                    m_Cauly.show();
                    m_b로드_카울리 = false;
                }
                else {
                    if (m_b로그) Log.d("palways", "ShowAD_Loaded 광고 보기 실패");
                    if (m_AdsListener != null)
                        m_AdsListener.onClosed();
                    m_AdsListener = null;
                }
            }
        });
    }


    /**
     * Forwards the close to the caller's listener and then drops it, so onClosed fires once per
     * ShowAD.
     */
    private final AdListener AdmobListener = new AdListener() {
        public void onAdClosed() {
            super.onAdClosed();
            if (m_b로그) Log.d("palways", "onAdClosed");

            if (m_AdsListener != null)
                m_AdsListener.onClosed();
            m_AdsListener = null;
        }

        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            if (m_b로그) Log.d("palways", "애드몹 로드 실패 - " + errorCode);
            // An AdMob failure only clears the flag and starts no fallback load.
            m_b로드_애드몹 = false;
        }

        public void onAdLeftApplication() {
            super.onAdLeftApplication();
            if (m_b로그) Log.d("palways", "onAdLeftApplication");
        }

        public void onAdOpened() {
            super.onAdOpened();
            if (m_b로그) Log.d("palways", "onAdOpened");
        }

        public void onAdLoaded() {
            super.onAdLoaded();
            if (m_b로그) Log.d("palways", "애드몹 로드 성공");
            m_b로드_애드몹 = true;
        }
    };

    /**
     * Creates the InterstitialAd and request only on first use, then reuses both for every later
     * loadAd.
     */
    private void Load_Admob() {
        if (m_Admob == null) {
            m_AdmobRequest  = new AdRequest.Builder().build();
            m_Admob = new InterstitialAd(m_Activity);
            m_Admob.setAdUnitId(애드몹_전면광고키);
            m_Admob.setAdListener(AdmobListener);
        }

        m_Admob.loadAd(m_AdmobRequest);
    }


    /**
     * Cauly's close callback reports onClosed the same way as AdMob's. Its failure callbacks fall
     * back to an AdMob load.
     */
    private final CaulyInterstitialAdListener CaulyListener = new CaulyInterstitialAdListener() {

        @Override
        public void onClosedInterstitialAd(CaulyInterstitialAd ad) {
            if (m_AdsListener != null)
                m_AdsListener.onClosed();
            m_AdsListener = null;
        }

        @Override
        public void onLeaveInterstitialAd(CaulyInterstitialAd ad) { }

        @Override
        public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad, int errorCode, String errorMessage) {

            if (m_b로그) Log.d("palways", "카울리 로드 실패 - " + errorMessage);
            m_b로드_카울리 = false;
            fn_광고로드실패();
        }

        @Override
        public void onReceiveInterstitialAd(CaulyInterstitialAd ad, boolean isNormalAd) {
            // A non-normal ad is treated as a failed load, so it is never shown and AdMob is
            // loaded instead.
            if (isNormalAd) {    // 일반 광고
                if (m_b로그) Log.d("palways", "카울리 로드 성공 - normal interstitial AD received.");
                m_b로드_카울리 = true;
            }
            else {
                if (m_b로그) Log.d("palways", "카울리 로드 실패 - free interstitial AD received.");
                m_b로드_카울리 = false;
                fn_광고로드실패();
            }
        }
    };

    /**
     * Builds the Cauly ad object once with 카울리_전면광고키 and requests a new interstitial on each call.
     */
    private void Load_Cauly() {
        if (m_Cauly == null) {
            CaulyAdInfo interstitialAdInfo = new CaulyAdInfoBuilder(카울리_전면광고키).build();

            m_Cauly = new CaulyInterstitialAd();
            m_Cauly.setAdInfo(interstitialAdInfo);
            m_Cauly.setInterstialAdListener(CaulyListener);
        }

        m_Cauly.requestInterstitialAd(m_Activity);
    }
}
