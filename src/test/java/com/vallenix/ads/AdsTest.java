package com.vallenix.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.Manager_알림;
import com.braterix.Scene.Scene_게임;
import com.braterix.TestApp;
import com.fsn.cauly.CaulyInterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The interstitial between rounds (through the running app), the rewarded video (through the
 * calls its caller makes) and the alarms. The ad services are the stand-ins of stubs/: an ad stays on
 * screen 2 s, then the user closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	Activity activity;
	G g;
	int closed;
	final AdsListener listener = new AdsListener()
	{
		public void onClosed()
		{
			closed++;
		}
	};

	@After
	public void 설정복구()
	{
		MobileAds.stubNoFill = MobileAds.stubSkip = false;
		CaulyInterstitialAd.stubNoFill = CaulyInterstitialAd.stubFreeAd = false;
		UnityAds.stubNoFill = UnityAds.stubSkip = false;
		Ads.카울리_OFF = VideoAds.애드몹_OFF = false;
		VideoAds.애드몹키 = VideoAds.유니티키 = VideoAds.유니티존 = null;
	}

	/** Idles until the user may play a card in the game scene (a round dealt), at most 30 s. */
	void 유저턴까지()
	{
		for (int i = 0; i < 60 && !(S.SceneManager.m_Scene instanceof Scene_게임 && g.m_b터치입력가능 && g.m_i현재턴유저 == 1); i++)
			TestApp.idle(0.5f);
		assertTrue(g.m_b터치입력가능);
	}

	/** From the menu: the start button, then the first round up to the user's turn. */
	void 게임시작()
	{
		activity = TestApp.start();
		g = S.G;
		TestApp.idle(1);
		TestApp.tap(240, 572);
		유저턴까지();
	}

	/** The user wins the round; the result popup's 확인 is tapped (no review popup: m_iBestCount stays above 0). */
	void 승리()
	{
		g.m_iBestCount = 9;
		g.m_i현재승리자 = 1;
		g.m_유저게임매니저.m_iScore = 7;
		((Scene_게임) S.SceneManager.m_Scene).fn_게임종료();
		TestApp.idle(1);
		assertFalse(g.m_b게임진행중);
		TestApp.tap(240, 455);
	}

	//=========================================================================================
	// the interstitial between rounds
	//=========================================================================================
	@Test
	public void 승리후_광고가_닫히면_다음판() throws Exception
	{
		게임시작();
		Ads ads = Ads.GetInstance();
		assertTrue(ads.isLoadAds());	// GameTurnStart asked for one (slot 0, AdMob)
		assertEquals(1, ads.m_iIndex);

		승리();
		TestApp.idle(1);
		assertNotNull(ads.m_AdsListener);	// the ad is on screen
		assertFalse(g.m_b게임진행중);
		assertFalse(ads.isLoadAds());

		TestApp.idle(1.5f);	// the user closed it
		assertNull(ads.m_AdsListener);
		assertTrue(g.m_b게임진행중);
	}

	@Test
	public void 광고없거나_오프라인이면_바로_다음판() throws Exception
	{
		MobileAds.stubNoFill = true;
		게임시작();
		assertFalse(Ads.GetInstance().isLoadAds());
		승리();
		assertTrue(g.m_b게임진행중);

		유저턴까지();
		MobileAds.stubNoFill = false;
		TestApp.offline();
		승리();
		assertTrue(g.m_b게임진행중);
	}

	@Test
	public void 슬롯순환과_카울리대체() throws Exception
	{
		activity = TestApp.start();
		Ads ads = Ads.GetInstance();
		ads.m_Slot[0] = ads.m_Slot[1] = ads.m_Slot[2] = ads.m_Slot[3] = Ads.카울리;
		ads.m_Slot[4] = Ads.유니티애드;

		ads.LoadAD();	// slot 0: Cauly
		ads.LoadAD();	// ignored until the loaded ad is shown
		assertEquals(1, ads.m_iIndex);
		assertFalse(ads.isLoadAds());	// the answer comes later, on the main looper
		TestApp.idle(0.1f);
		assertEquals(Ads.카울리, ads.m_iTarget);
		assertTrue(ads.m_b로드_카울리);
		ads.ShowAD(listener);
		TestApp.idle(2.5f);
		assertEquals(1, closed);

		CaulyInterstitialAd.stubFreeAd = true;	// slot 1: Cauly sends a free ad, AdMob instead
		ads.LoadAD();
		TestApp.idle(0.1f);
		assertEquals(Ads.애드몹, ads.m_iTarget);
		assertTrue(ads.m_b로드_애드몹);
		assertFalse(ads.m_b로드_카울리);
		ads.ShowAD(listener);
		TestApp.idle(2.5f);
		assertEquals(2, closed);

		CaulyInterstitialAd.stubFreeAd = false;
		CaulyInterstitialAd.stubNoFill = true;	// slot 2: Cauly has none, AdMob instead
		ads.LoadAD();
		TestApp.idle(0.1f);
		assertEquals(Ads.애드몹, ads.m_iTarget);
		assertTrue(ads.m_b로드_애드몹);
		ads.ShowAD(listener);
		TestApp.idle(2.5f);
		assertEquals(3, closed);

		CaulyInterstitialAd.stubNoFill = false;
		Ads.카울리_OFF = true;	// slot 3: Cauly switched off, AdMob at once
		ads.LoadAD();
		assertEquals(Ads.애드몹, ads.m_iTarget);
		TestApp.idle(0.1f);
		assertTrue(ads.m_b로드_애드몹);
		ads.ShowAD(listener);
		TestApp.idle(2.5f);
		assertEquals(4, closed);

		ads.LoadAD();	// slot 4: a video network in an interstitial slot falls back to AdMob
		TestApp.idle(0.1f);
		assertEquals(Ads.애드몹, ads.m_iTarget);
		assertTrue(ads.m_b로드_애드몹);
		ads.ShowAD(listener);
		TestApp.idle(2.5f);

		ads.m_iIndex = 9;	// the last slot wraps to the first
		ads.LoadAD();
		assertEquals(0, ads.m_iIndex);
		assertEquals(5, closed);
	}

	//=========================================================================================
	// the rewarded video
	//=========================================================================================
	@Test
	public void 보상형비디오() throws Exception
	{
		activity = TestApp.start();
		VideoAds.애드몹키 = "ca-app-pub-0000000000000000/1111111111";
		VideoAds.유니티키 = "1234567";
		VideoAds.유니티존 = "rewardedVideo";
		VideoAds video = VideoAds.GetInstance();
		video.m_Slot[1] = video.m_Slot[3] = Ads.유니티애드;
		video.onCreate(activity);
		TestApp.idle(0.1f);

		final List<Integer> results = new ArrayList<Integer>();
		VideoAdsListener l = new VideoAdsListener()
		{
			public void onVideoView(int result)
			{
				results.add(result);
			}
		};

		video.Play(l);		// slot 0: AdMob, watched to the end
		assertTrue(results.isEmpty());
		TestApp.idle(2.5f);
		video.Play(l);		// slot 1: Unity, watched to the end
		TestApp.idle(2.5f);
		MobileAds.stubSkip = true;
		video.Play(l);		// slot 2: AdMob, closed before the reward
		TestApp.idle(2.5f);
		UnityAds.stubNoFill = true;
		video.Play(l);		// slot 3: Unity has nothing
		assertEquals(4, video.m_iIndex);
		TestApp.offline();
		video.Play(l);		// offline: the slot stays
		TestApp.idle(2.5f);
		assertEquals(4, video.m_iIndex);
		assertEquals(Arrays.asList(VideoAds.COMPLETED, VideoAds.COMPLETED, VideoAds.SKIPPED, VideoAds.NO_ADS,
				VideoAds.NETWORK_ERROR), results);
	}

	//=========================================================================================
	// the alarms
	//=========================================================================================
	public static class Receiver extends BroadcastReceiver
	{
		public void onReceive(Context context, Intent intent)
		{
		}
	}

	@Test
	public void 알람() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
		long hour = 3600 * 1000L;

		long before = System.currentTimeMillis();
		Manager_알림.AddAlarm(context, Receiver.class, 3);
		Manager_알림.AddAlarm(context, Receiver.class, 5);	// the same receiver: replaces it
		long after = System.currentTimeMillis();

		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		assertTrue(alarm.triggerAtTime >= before + 5 * hour && alarm.triggerAtTime <= after + 5 * hour);
		assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
		assertTrue(alarm.isAllowWhileIdle());
		Intent intent = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(Receiver.class.getName(), intent.getComponent().getClassName());
		assertTrue(shadowOf(alarm.operation).isBroadcastIntent());

		Manager_알림.DelAlarm(context, Receiver.class);
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}
}
