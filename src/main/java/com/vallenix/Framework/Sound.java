package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.AppManager;

import org.cocos2d.sound.SoundEngine;

/**
 * Effects (raw clips) through the engine's SoundEngine while the sound setting is on; the background music
 * is stopped, paused and resumed there too, resumed only while the BGM setting is on and the app holds the
 * audio focus.
 */
public class Sound
{
	public static boolean m_bLostAudioFocus = false;

	public static void PlayEffect(int resId)
	{
		if(AceHelper.m_bSound)
			SoundEngine.sharedEngine().playEffect(AppManager.GetMainContext(), resId);
	}

	public static void StopBgm()
	{
		SoundEngine.sharedEngine().stopSound();
	}

	public static void PauseBgm()
	{
		SoundEngine.sharedEngine().pauseSound();
	}

	public static void ResumeBgm()
	{
		if(AceHelper.m_bBGM && !m_bLostAudioFocus)
			SoundEngine.sharedEngine().resumeSound();
	}
}
