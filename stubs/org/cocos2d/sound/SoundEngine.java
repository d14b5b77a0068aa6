// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
// Effects play on Android's SoundPool, sounds (music) on MediaPlayer, both keyed by raw resource id.
package org.cocos2d.sound;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class SoundEngine {
	private static SoundEngine _sharedEngine;

	SoundPool sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
	final Map<Integer, Integer> effectsMap = new HashMap<Integer, Integer>();
	final Map<Integer, MediaPlayer> soundsMap = new HashMap<Integer, MediaPlayer>();
	int lastSndId = -1;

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

	public void playSound(Context ctxt, int resId, boolean loop) {
		if (lastSndId != -1) pauseSound();
		MediaPlayer mp = soundsMap.get(resId);
		if (mp == null) {
			mp = MediaPlayer.create(ctxt, resId);
			if (mp == null) return;
			soundsMap.put(resId, mp);
		}
		lastSndId = resId;
		mp.setLooping(loop);
		mp.start();
	}

	public void pauseSound() { MediaPlayer mp = soundsMap.get(lastSndId); if (mp != null) mp.pause(); }
	public void resumeSound() { MediaPlayer mp = soundsMap.get(lastSndId); if (mp != null) mp.start(); }

	public void stopSound() {
		MediaPlayer mp = soundsMap.remove(lastSndId);
		if (mp != null) { mp.stop(); mp.release(); }
		lastSndId = -1;
	}

	public void realesAllSounds() {
		for (MediaPlayer mp : soundsMap.values()) mp.release();
		soundsMap.clear();
		lastSndId = -1;
	}

	/** The engine releases its pool; a new one is made so effects can play again after. */
	public void realesAllEffects() {
		sp.release();
		sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		effectsMap.clear();
	}
}
