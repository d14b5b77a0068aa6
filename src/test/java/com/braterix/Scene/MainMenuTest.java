/*
 * Robolectric tests that launch the real app and check its main menu through taps in design
 * coordinates, back and volume keys, and looper time. Each test starts without a save file, so
 * every run begins as a first install unless it writes `set.pref` itself. The app's statics in
 * `AceHelper`, `Sound` and the popup manager are read directly to see state that does not show on
 * screen. Started activities are read from the shadow's queue, and sounds from the shadowed
 * `SoundPool` of the cocos2d sound engine.
 */
package com.braterix.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.KeyEvent;

import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Popup.Popup_게임종료;
import com.braterix.Popup.Popup_등급분류;
import com.braterix.Popup.Popup_정보;
import com.braterix.Popup.ToastEffect;
import com.braterix.TestApp;
import com.braterix.gostop_mini.R;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Sound;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app as Android starts it and its main menu, driven by taps on the view and the looper idled.
 * Places (design space): info button centre (452, 28), share (316, 440), start (240, 572); Popup_정보's box
 * is centred at (240, 450): developer (240, 408), privacy (240, 476), grade (240, 544), close (386, 354).
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest
{
	AppStartActivity activity;

	/**
	 * Runs before every test: with the save removed, the first start makes a new UID, and `뒤로가기`
	 * can show that no save is written until the app exits.
	 */
	@Before
	public void 새상태() throws Exception
	{
		fn_세이브파일().delete();
	}

	Scene_메인 fn_메뉴시작()
	{
		// `TestApp.start` clears only the singletons it lists, so statics in `AceHelper` carry
		// over between starts within one test.
		activity = TestApp.start();
		TestApp.idle(4);	// the opening: fade, grade mark, info button
		// The cast fails if any scene other than the menu is current after the opening.
		return (Scene_메인) S.SceneManager.m_Scene;
	}

	void fn_뒤로()
	{
		// The assertion also checks that the activity consumes the back key, returning true, and
		// does not leave it to Android.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
	}

	static Popup_Base fn_팝업()
	{
		// Null when no popup is open, which is how the tests see that a popup has closed.
		return AceHelper.m_PopupManager.GetTopPopup();
	}

	static File fn_세이브파일()
	{
		// The same file that `G.fn_세이브파일저장` writes and the start reads; `새상태` deletes it.
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "set.pref");
	}

	static void fn_세이브파일쓰기(String text) throws Exception
	{
		// The save holds key=value lines with Korean keys, so it is written as UTF-8.
		Files.write(fn_세이브파일().toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	Intent fn_다음인텐트()
	{
		// Each call takes the intent off the shadow's queue, so a later call returns null unless
		// something new was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	static ShadowSoundPool fn_사운드풀() throws Exception
	{
		// The `SoundPool` is a private field of the sound engine, so it is reached by reflection
		// to get the shadow that records what was played.
		Field f = SoundEngine.class.getDeclaredField("sp");
		f.setAccessible(true);
		return shadowOf((SoundPool) f.get(SoundEngine.sharedEngine()));
	}

	@Test
	public void 시작하면_메인메뉴가_열린다() throws Exception
	{
		fn_세이브파일쓰기("m_l최고획득금액=1234567\nm_b신기록=true\n");
		activity = TestApp.start();

		assertTrue(AceHelper.m_bLoadSaveFile);
		assertFalse(S.U.IsStringEmptyOrNull(AceHelper.m_sUID));	// the first run makes a UID
		Scene_메인 menu = (Scene_메인) S.SceneManager.m_Scene;
		// At the start a fully opaque black layer covers the menu, and the info button has scale
		// 0.
		assertEquals(255, menu.m_layer씬.getOpacity());
		assertEquals(0, menu.m_sprite정보.getScale(), 0);

		TestApp.idle(1.0f);	// black layer gone (0.7 s), grade mark fading in
		assertEquals(0, menu.m_layer씬.getOpacity());
		assertTrue(menu.m_sprite심의.getOpacity() > 0);

		TestApp.idle(1.5f);	// 2.5 s: grade mark faded out, info button not yet grown
		assertEquals(0, menu.m_sprite심의.getOpacity());
		assertEquals(0, menu.m_sprite정보.getScale(), 0);

		TestApp.idle(1.2f);	// 3.7 s: info button grown in
		assertEquals(1, menu.m_sprite정보.getScale(), 0);
		// The saved record of 1234567 is shown with thousands separators as "1,234,567냥".
		assertTrue(TestApp.shown().contains("1,234,567냥"));
		assertTrue(TestApp.shown().contains("menu/mark_new.png"));

		// The next visit of the menu has no New mark
		S.SceneManager.CallScene(2);
		TestApp.idle(1);
		assertFalse(TestApp.shown().contains("menu/mark_new.png"));
		assertTrue(TestApp.shown().contains("menu/btn_play.png"));
	}

	@Test
	public void 정보팝업() throws Exception
	{
		fn_메뉴시작();
		TestApp.tap(452, 28);
		assertTrue(fn_팝업() instanceof Popup_정보);
		// The 0.6 s lets the popup finish opening before its buttons are tapped.
		TestApp.idle(0.6f);

		TestApp.tap(240, 408);
		Intent i = fn_다음인텐트();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", i.getDataString());

		TestApp.tap(240, 476);
		i = fn_다음인텐트();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://sites.google.com/site/exampleprivacy/", i.getDataString());

		TestApp.tap(240, 544);
		assertTrue(fn_팝업() instanceof Popup_등급분류);
		TestApp.idle(0.6f);
		assertTrue(TestApp.shown().contains("popup/grade.png"));
		fn_뒤로();
		assertTrue(fn_팝업() instanceof Popup_정보);
		assertFalse(TestApp.shown().contains("popup/grade.png"));

		TestApp.tap(386, 354);
		// Closing from the box clears the whole stack; the earlier intents were already taken off
		// the queue, so none is left.
		assertNull(fn_팝업());
		assertFalse(TestApp.shown().contains("popup/pop_box0.png"));
		assertNull(fn_다음인텐트());

		TestApp.tap(452, 28);
		// The back key closes a lone info popup as the close button does.
		fn_뒤로();
		assertNull(fn_팝업());
	}

	@Test
	public void 공유() throws Exception
	{
		fn_세이브파일쓰기("m_l최고획득금액=1234567\n");
		fn_메뉴시작();
		TestApp.tap(316, 440);

		Intent chooser = fn_다음인텐트();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share goes through a chooser that wraps a plain `ACTION_SEND`, whose text starts
		// with the saved record.
		assertEquals("공유하기", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("고스톱 게임에서 1,234,567냥을 획득했습니다!"));
	}

	@Test
	public void 뒤로가기() throws Exception
	{
		fn_메뉴시작();
		fn_뒤로();
		assertTrue(fn_팝업() instanceof Popup_게임종료);

		// 1.6 s is just past the 1.5 s lifetime of the exit popup.
		TestApp.idle(1.6f);	// left alone it closes after 1.5 s, the menu stays
		assertNull(fn_팝업());
		assertTrue(S.SceneManager.m_Scene instanceof Scene_메인);
		assertNull(fn_다음인텐트());
		assertFalse(fn_세이브파일().exists());

		fn_뒤로();
		TestApp.idle(0.5f);
		// A second back within the popup's lifetime (0.5 s here) exits, saves, and starts the home
		// screen.
		fn_뒤로();	// back again: save and go home
		assertNull(fn_팝업());
		Intent home = fn_다음인텐트();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		String saved = new String(Files.readAllBytes(fn_세이브파일().toPath()), StandardCharsets.UTF_8);
		assertTrue(saved.contains("m_sUID=" + AceHelper.m_sUID + "\n"));
	}

	@Test
	public void 시작버튼() throws Exception
	{
		Scene_메인 menu = fn_메뉴시작();
		TestApp.tap(240, 572);
		// 0.35 s into the start: the menu is fading out but is still the current scene.
		TestApp.idle(0.35f);
		assertTrue(menu.m_layer씬.getOpacity() > 0);	// the menu fades out
		assertTrue(S.SceneManager.m_Scene == menu);

		TestApp.idle(0.6f);
		assertTrue(S.SceneManager.m_Scene instanceof Scene_게임);
		// The game scene must also be attached under the director's running scene, not only
		// recorded by the scene manager.
		assertTrue(CCDirector.sharedDirector().getRunningScene().getChildren().contains(S.SceneManager.m_Scene));
	}

	@Test
	public void 저장한_진행이_다음시작에_읽힌다() throws Exception
	{
		TestApp.start();
		G g = S.G;
		String uid = AceHelper.m_sUID;
		g.m_i유저레벨 = 7;
		g.m_i점당판돈 = 70;
		g.fn_Add유저머니(900);
		g.fn_Set컴머니(4900);
		g.m_i게임수기록 = 12;
		g.m_i승리기록 = 8;
		g.m_i패배기록 = 4;
		g.m_i최다연승 = 3;
		// The value is above the int range, so the save and load must keep a long.
		g.m_l최고획득금액 = 123456789012L;
		AceHelper.m_bSound = false;
		AceHelper.m_bBGM = false;
		AceHelper.m_iGameSpeed = 2;
		g.fn_세이브파일저장();
		assertTrue(fn_세이브파일().exists());

		// The next start, with nothing kept in memory
		AceHelper.m_sUID = null;
		// These statics survive `TestApp.start`, so they are set away from the saved values to
		// prove that the load overwrites them.
		AceHelper.m_bSound = AceHelper.m_bBGM = true;
		AceHelper.m_iGameSpeed = 4;
		TestApp.start();
		g = S.G;
		assertEquals(uid, AceHelper.m_sUID);
		assertEquals(7, g.m_i유저레벨);
		assertEquals(70, g.m_i점당판돈);
		// 1000 after adding 900 depends on the money a fresh `G` starts with.
		assertEquals(1000, g.fn_Get유저머니());
		assertEquals(4900, g.fn_Get컴머니());
		assertEquals(12, g.m_i게임수기록);
		assertEquals(8, g.m_i승리기록);
		assertEquals(4, g.m_i패배기록);
		assertEquals(3, g.m_i최다연승);
		assertEquals(123456789012L, g.m_l최고획득금액);
		assertFalse(AceHelper.m_bSound);
		assertFalse(AceHelper.m_bBGM);
		assertEquals(2, AceHelper.m_iGameSpeed);
	}

	@Test
	public void 일시정지와_재개() throws Exception
	{
		activity = TestApp.start();
		ActivityController<AppStartActivity> app = TestApp.app;
		TestApp.idle(4);
		fn_뒤로();	// a popup (closes itself after 1.5 s)
		Effect.Start(new ToastEffect(2, false, 20, "토스트", false, null));	// an effect (ends after 1 s)
		TestApp.idle(0.1f);

		// With the activity paused, 2 s would be past both the popup's 1.5 s and the toast's 1 s,
		// yet both stay.
		app.pause();
		TestApp.idle(2);
		assertTrue(fn_팝업() instanceof Popup_게임종료);
		assertTrue(TestApp.shown().contains("popup/toast_2.png"));

		// Resuming only the director brings back frames, which is not enough to move the popup and
		// the effect on.
		CCDirector.sharedDirector().resume();	// frames again: the popup and the effect stay paused themselves
		TestApp.idle(2);
		assertTrue(fn_팝업() instanceof Popup_게임종료);
		assertTrue(TestApp.shown().contains("popup/toast_2.png"));

		app.resume();
		TestApp.idle(2);
		assertNull(fn_팝업());
		assertFalse(TestApp.shown().contains("popup/toast_2.png"));

		// Audio focus, as the activity asked for it: lost on any loss, back on any gain
		AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// The listener comes from the focus request the activity made.
		AudioManager.OnAudioFocusChangeListener l = shadowOf(am).getLastAudioFocusRequest().listener;
		l.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
		assertTrue(Sound.m_bLostAudioFocus);
		l.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		assertFalse(Sound.m_bLostAudioFocus);

		// Volume keys move the music stream
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		int v = am.getStreamVolume(AudioManager.STREAM_MUSIC);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(v + 1, am.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(v, am.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void 소리() throws Exception
	{
		fn_메뉴시작();
		assertEquals(R.raw.eff_button, AceHelper.m_iButtonSoundResID);
		assertEquals(R.raw.eff_popup, AceHelper.m_iPopupSoundResID);
		ShadowSoundPool pool = fn_사운드풀();

		pool.clearPlayed();
		// Only the press is sent; the button sound is checked at that point.
		TestApp.down(316, 440);	// the share button
		assertTrue(pool.wasResourcePlayed(R.raw.eff_button));
		fn_뒤로();
		assertTrue(pool.wasResourcePlayed(R.raw.eff_popup));
		// Lets the exit popup close itself before the next round of presses.
		TestApp.idle(1.6f);

		// With sound off, neither the button sound nor the popup sound plays.
		AceHelper.m_bSound = false;
		pool.clearPlayed();
		TestApp.down(316, 440);
		fn_뒤로();
		assertFalse(pool.wasResourcePlayed(R.raw.eff_button));
		assertFalse(pool.wasResourcePlayed(R.raw.eff_popup));
	}
}
