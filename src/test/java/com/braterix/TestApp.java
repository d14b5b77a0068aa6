package com.braterix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.AppSet;
import com.braterix.Assist.G;
import com.braterix.Manager.SceneManager;
import com.vallenix.ads.Ads;
import com.vallenix.ads.VideoAds;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as it runs in Robolectric: start, time (the main looper idled), taps in design coordinates, what shows. */
public class TestApp {
	static final long FRAME_MS = 16;
	public static ActivityController<AppStartActivity> app;
	static AppStartActivity activity;
	static long downTime;

	/** Launches AppStartActivity as Android does in a new process: the app's singletons are made anew. */
	public static AppStartActivity start() {
		try {
			for (Class<?> c : new Class<?>[] { G.class, AppSet.class, Ads.class, VideoAds.class, SceneManager.class }) {
				Field f = c.getDeclaredField("m_instance");
				f.setAccessible(true);
				f.set(null, null);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		app = Robolectric.buildActivity(AppStartActivity.class).setup();
		activity = app.get();
		return activity;
	}

	/** No network: the app's NetworkStatus reads it as offline. */
	public static void offline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Lets the given time pass, a frame at a time, so the director's frames run. */
	public static void idle(float seconds) {
		long ms = Math.round(seconds * 1000);
		for (long t = 0; t < ms; t += FRAME_MS)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME_MS, ms - t)));
	}

	public static void down(float x, float y) {
		downTime = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public static void up(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public static void tap(float x, float y) {
		down(x, y);
		up(x, y);
	}

	/** A touch at design (x, y) of the 480 x 800 space, in the content view's pixels, then a frame. */
	static void touch(int action, float x, float y) {
		View content = activity.findViewById(android.R.id.content);
		MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
				x * content.getWidth() / 480f, y * content.getHeight() / 800f, 0);
		content.dispatchTouchEvent(e);
		e.recycle();
		idle(FRAME_MS / 1000f);
	}

	/**
	 * What the running scene shows, in tree order: each sprite's image file and each label's text (empty
	 * ones left out), for nodes that are visible with their ancestors, not scaled to nothing, and not fully transparent.
	 */
	public static List<String> shown() {
		List<String> out = new ArrayList<String>();
		shown(CCDirector.sharedDirector().getRunningScene(), out);
		return out;
	}

	static void shown(CCNode n, List<String> out) {
		if (n == null || !n.getVisible() || n.getScaleX() == 0 || n.getScaleY() == 0)
			return;
		if (n.getOpacity() > 0) {
			if (n instanceof CCLabel) {
				if (!((CCLabel) n).getString().isEmpty())
					out.add(((CCLabel) n).getString());
			} else if (n instanceof CCSprite)
				out.add(((CCSprite) n).getTexture().toString());
		}
		for (CCNode c : n.getChildren())
			shown(c, out);
	}
}
