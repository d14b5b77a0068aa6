package com.braterix.Assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import com.braterix.TestApp;
import com.braterix.gostop_mini.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import server.NoticeCrossServer;

/**
 * The notice and the cross popup, fetched at start from the server stand-in (stubs/server) and
 * shown on the main menu about 2.2 s after it opens (Scene_메인.fn_공지사항).
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeCrossTest
{
	static final String CROSS = "cross.example/ads/gostop1_100/";
	static File root;
	static NoticeCrossServer server;

	AppSet app;
	Activity activity;

	/** Once, from the first test: inside the test environment (its security providers are in place). */
	static void 서버시작() throws Exception
	{
		root = Files.createTempDirectory("notice-files").toFile();
		new File(root, "appnotice.example/141").mkdirs();
		new File(root, CROSS).mkdirs();
		server = new NoticeCrossServer(root, 0).Start();
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", "" + server.port);
		System.setProperty("javax.net.ssl.trustStore", server.trustStore.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", NoticeCrossServer.PASSWORD);
		// The JVM reads the trust store once, at its first HTTPS connection (earlier tests of this run
		// make some), so the default factory is made again from it.
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(new FileInputStream(server.trustStore), NoticeCrossServer.PASSWORD.toCharArray());
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(ks);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(null, tmf.getTrustManagers(), null);
		HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
	}

	@AfterClass
	public static void 서버중지() throws Exception
	{
		if (server == null)
			return;
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
		server.Stop();
		server = null;
	}

	@Before
	public void 초기화() throws Exception
	{
		if (server == null)
			서버시작();
		for (File f : new File(root, CROSS).listFiles())
			f.delete();
		new File(root, "appnotice.example/141/notice").delete();
		server.served.clear();
		offline = false;
	}

	//=========================================================================================
	// helpers
	//=========================================================================================
	static void write(String path, String text) throws Exception
	{
		Files.write(new File(root, path).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	static void notice(String 노출, String 버전, String 버튼개수, String 버튼2) throws Exception
	{
		write("appnotice.example/141/notice", "{노출}" + 노출 + "{/노출}\n{버전}" + 버전 + "{/버전}\n{제목}점검 안내{/제목}\n"
			+ "{내용}오늘 밤 점검이 있습니다.{/내용}\n{버튼개수}" + 버튼개수 + "{/버튼개수}\n{버튼1}확인{/버튼1}\n"
			+ (버튼2 == null ? "" : "{버튼2}" + 버튼2 + "{/버튼2}\n{버튼2링크}https://example.com/new{/버튼2링크}\n"));
	}

	/** entries: package, image file, rate */
	static void cross(String... entries) throws Exception
	{
		StringBuilder s = new StringBuilder("{TotalCross}" + entries.length / 3 + "{/TotalCross}\n");
		for (int i = 0; i < entries.length / 3; i++)
			s.append(String.format("{CrossID_%d}%s{/CrossID_%d}{CrossPackage_%d}%s{/CrossPackage_%d}"
				+ "{CrossLink_%d}https://example.com/%s{/CrossLink_%d}{CrossRate_%d}%s{/CrossRate_%d}\n",
				i, entries[i * 3 + 1], i, i, entries[i * 3], i, i, entries[i * 3], i, i, entries[i * 3 + 2], i));
		write(CROSS + "cross_setting.txt", s.toString());
	}

	static void image(String name) throws Exception
	{
		Files.copy(Paths.get("src/main/res/drawable/icon.png"), new File(root, CROSS + name).toPath());
	}

	static void installed(String pkg)
	{
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	static boolean offline;

	static void offline()
	{
		offline = true;
		TestApp.offline();
	}

	/** Runs the main looper (no time passes) until the stand-in has answered n requests and the answers are in. */
	static void served(int n) throws Exception
	{
		long end = System.currentTimeMillis() + 10000;
		while (server.served.size() < n && System.currentTimeMillis() < end)
			pump(20);
		pump(1000);
	}

	static void pump(long ms) throws Exception
	{
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(10))
			shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Starts the app, lets its requests (none offline) come back, then runs the menu a frame at a time
	 * until the cross popup opens or 3 s have passed (the notice comes at about 2.2 s).
	 */
	void 앱시작() throws Exception
	{
		activity = TestApp.start();
		served(offline ? 0 : 2);
		app = AppSet.GetInstance();
		// The stand-in logs a request in its list before it answers, so while the test holds that list
		// the cross image cannot come back: the test sees the popup as it opens.
		synchronized (server.served)
		{
			for (int i = 0; i < 190 && app.m_popupWindow == null; i++)
				TestApp.idle(0.016f);
		}
	}

	Intent opened()
	{
		return shadowOf(activity).getNextStartedActivity();
	}

	boolean shows(ImageButton image, int resId)
	{
		return ((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(((BitmapDrawable) activity.getDrawable(resId)).getBitmap());
	}

	static ImageButton crossImage(AppSet app)
	{
		return (ImageButton) app.m_popupWindow.getContentView().findViewById(com.vallenix.ads.R.id.image);
	}

	//=========================================================================================
	// the notice
	//=========================================================================================
	@Test
	public void 공지_버튼하나_한번만() throws Exception
	{
		notice("1", "", "1", null);
		앱시작();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		assertEquals("점검 안내", shadowOf(dialog).getTitle().toString());
		assertEquals("오늘 밤 점검이 있습니다.", shadowOf(dialog).getMessage().toString());
		assertEquals("확인", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(opened());

		// the menu asks again (as on a later visit): no second dialog
		app.fn_공지사항보기();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void 공지_버튼둘_버튼2는_링크() throws Exception
	{
		notice("1", "104", "2", "업데이트");	// a notice for apps below version 104 (this is 103)
		앱시작();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("업데이트", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("확인", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = opened();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/new", intent.getDataString());
	}

	@Test
	public void 공지_보이지않는경우() throws Exception
	{
		String[][] cases = {
			{ "0", "", "1", null },			// 노출 0
			{ "1", "", "3", null },			// 버튼개수 outside 1..2
			{ "1", "", "2", null },			// two buttons without 버튼2
			{ "1", "103", "1", null },		// 버전 not above the app's versionCode 103
		};
		for (String[] c : cases)
		{
			초기화();
			notice(c[0], c[1], c[2], c[3]);
			앱시작();
			assertTrue(app.m_b공지설정);
			assertNull(c[0] + c[1] + c[2], ShadowAlertDialog.getLatestAlertDialog());
		}

		초기화();
		write("appnotice.example/141/notice", "{노출}1{/노출}{버튼개수}1{/버튼개수}{버튼1}확인{/버튼1}");	// no 제목, 내용
		앱시작();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		초기화();
		notice("1", "", "1", null);
		offline();
		앱시작();
		assertTrue(server.served.isEmpty());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	//=========================================================================================
	// the cross popup
	//=========================================================================================
	@Test
	public void 크로스_미설치앱_이미지_링크() throws Exception
	{
		// app0 is installed; app1 has rate 0; so app2 is the one picked
		cross("com.example.app0", "a0.png", "50", "com.example.app1", "a1.png", "0", "com.example.app2", "a2.png", "50");
		installed("com.example.app0");
		image("a2.png");
		앱시작();

		assertTrue(app.m_popupWindow.isShowing());
		ImageButton image = crossImage(app);
		assertTrue(shows(image, R.drawable.loading));
		served(3);
		assertTrue(server.served.contains(CROSS + "a2.png"));
		assertTrue(image.getDrawable() instanceof BitmapDrawable);
		assertEquals(48, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

		image.performClick();
		assertEquals("https://example.com/com.example.app2", opened().getDataString());
		assertTrue(app.m_popupWindow.isShowing());

		app.m_popupWindow.getContentView().findViewById(R.id.image_top).performClick();
		assertFalse(app.m_popupWindow.isShowing());
	}

	@Test
	public void 크로스_로드전이나_실패시_탭은_닫기() throws Exception
	{
		cross("com.example.app1", "a1.png", "10");
		image("a1.png");
		앱시작();
		crossImage(app).performClick();	// before the image came back
		assertFalse(app.m_popupWindow.isShowing());
		assertNull(opened());

		초기화();
		cross("com.example.app1", "missing.png", "10");
		앱시작();
		ImageButton image = crossImage(app);
		served(3);
		assertTrue(shows(image, R.drawable.error));
		image.performClick();
		assertFalse(app.m_popupWindow.isShowing());
		assertNull(opened());
	}

	@Test
	public void 크로스_모두설치나_남은_비율이_0_또는_오프라인이면_없음() throws Exception
	{
		cross("com.example.app1", "a1.png", "10");
		image("a1.png");
		installed("com.example.app1");
		앱시작();
		assertEquals(1, app.m_iTotalCross);
		assertNull(app.m_popupWindow);

		초기화();
		cross("com.example.app1", "a1.png", "10", "com.example.app2", "a2.png", "0");
		installed("com.example.app1");
		앱시작();
		assertEquals(2, app.m_iTotalCross);
		assertNull(app.m_popupWindow);

		초기화();
		offline();
		앱시작();
		assertEquals(0, app.m_iTotalCross);
		app.ShowCross();
		assertNull(app.m_popupWindow);
		assertTrue(server.served.isEmpty());
	}
}
