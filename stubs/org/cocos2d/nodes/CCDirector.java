// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * The director: the running scene and the frames. Frames are posted at the animation interval on the main
 * looper of the attached view; each steps the running scene's actions, then its schedules, by the real time
 * (SystemClock.uptimeMillis) passed since the last frame, unless the director is paused.
 */
public class CCDirector {
	private static final CCDirector shared = new CCDirector();

	private View view;
	private Handler handler;
	private Runnable frame;
	private CGSize winSize = CGSize.zero();
	private double animationInterval = 1 / 60.0;
	private boolean paused;
	private long lastUpdate;
	private CCScene runningScene, exitedScene;

	public static CCDirector sharedDirector() { return shared; }

	/** Attaching (again, to a new activity's view) starts afresh: no running scene, no frames. */
	public boolean attachInView(View v) {
		view = v;
		handler = new Handler(v.getContext().getMainLooper());
		frame = null;
		runningScene = exitedScene = null;
		paused = false;
		return true;
	}

	public Activity getActivity() { return (Activity) view.getContext(); }

	public void setScreenSize(float width, float height) { winSize = CGSize.make(width, height); }
	public CGSize winSize() { return CGSize.make(winSize.width, winSize.height); }
	// The stand-in draws nothing: orientation and the FPS counter have nothing to act on
	public void setLandscape(boolean on) { }
	public void setDisplayFPS(boolean on) { }
	public void setAnimationInterval(double interval) { animationInterval = interval; }

	/** A point of the view in pixels (y down) as a GL point of the window (y up). */
	public CGPoint convertToGL(float x, float y) {
		return CGPoint.ccp(x * winSize.width / view.getWidth(), winSize.height - y * winSize.height / view.getHeight());
	}

	public CCScene getRunningScene() { return runningScene; }

	public void runWithScene(CCScene scene) {
		setScene(scene);
		startAnimation();
	}

	public void replaceScene(CCScene scene) { setScene(scene); }

	/**
	 * The new scene runs at once; the old one exits now and is cleaned up (actions and schedules dropped) at
	 * the next frame, as the engine does, so nodes its owner takes out of it first keep theirs.
	 */
	private void setScene(CCScene scene) {
		cleanupExited();
		if (runningScene != null) runningScene.onExit();
		exitedScene = runningScene;
		runningScene = scene;
		scene.onEnter();
	}

	private void cleanupExited() {
		if (exitedScene != null) exitedScene.cleanup();
		exitedScene = null;
	}

	public void pause() { paused = true; }

	public void resume() {
		paused = false;
		lastUpdate = SystemClock.uptimeMillis();
	}

	public void end() {
		cleanupExited();
		if (runningScene != null) {
			runningScene.onExit();
			runningScene.cleanup();
		}
		runningScene = null;
		frame = null;
	}

	private void startAnimation() {
		if (frame != null) return;
		lastUpdate = SystemClock.uptimeMillis();
		frame = new Runnable() {
			public void run() {
				if (frame != this) return;
				handler.postDelayed(this, (long) (animationInterval * 1000));
				long now = SystemClock.uptimeMillis();
				float dt = (now - lastUpdate) / 1000f;
				lastUpdate = now;
				cleanupExited();
				if (!paused && runningScene != null) drawScene(dt);
			}
		};
		handler.postDelayed(frame, (long) (animationInterval * 1000));
	}

	private void drawScene(float dt) {
		List<CCNode> nodes = new ArrayList<CCNode>();
		((CCNode) runningScene).collect(nodes);
		for (CCNode n : nodes) n.stepActions(dt);
		for (CCNode n : nodes) n.stepTimers(dt);
	}
}
