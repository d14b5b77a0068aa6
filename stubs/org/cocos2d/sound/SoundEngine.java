// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
// Effects play on Android's SoundPool, keyed by raw resource id.
package org.cocos2d.sound;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundEngine {
	private static SoundEngine _sharedEngine;

	SoundPool sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
	final Map<Integer, Integer> effectsMap = new HashMap<Integer, Integer>();

	public static synchronized SoundEngine sharedEngine() {
		if (_sharedEngine == null) _sharedEngine = new SoundEngine();
		return _sharedEngine;
	}

	public void preloadEffect(Context app, int resId) {
		if (!effectsMap.containsKey(resId)) effectsMap.put(resId, sp.load(app, resId, 0));
	}

	public void playEffect(Context app, int resId) {
		preloadEffect(app, resId);
		sp.play(effectsMap.get(resId), 1.0f, 1.0f, 0, 0, 1.0f);
	}

	// Nothing in the app starts a sound (music), so these have none to act on
	public void pauseSound() { }
	public void resumeSound() { }
	public void stopSound() { }
	public void realesAllSounds() { }

	/** The engine releases its pool; a new one is made so effects can play again after. */
	public void realesAllEffects() {
		sp.release();
		sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		effectsMap.clear();
	}
}
