package com.vallenix.Assist;

import com.vallenix.Manager.ActionManager;
import com.vallenix.Manager.EffectManager;
import com.vallenix.Manager.PopupManager;

/**
 * The framework's shared settings and managers. AppStartActivity.AceHelperSet fills in the screen and the
 * managers; G's save file loads and saves the rest.
 */
public class AceHelper
{
	// 작업해상도
	public static float SCREEN_WIDTH = 480.0f;
	public static float SCREEN_HEIGHT = 800.0f;
	public static boolean ALARM_ENABLE = false;

	// The game's SceneManager; typed Object as the framework knows nothing of the game
	public static Object m_SceneManager;
	public static PopupManager m_PopupManager;
	public static ActionManager m_ActionManager;
	public static EffectManager m_EffectManager;

	// 세이브 파일
	public static boolean m_bLoadSaveFile = false;
	public static String m_sUID;
	public static int m_iSaveVer;

	// 설정
	public static boolean m_bMessageAlarm = true;
	public static boolean m_bSound = true;
	public static boolean m_bBGM = true;
	public static boolean m_bVibrate = true;
	public static boolean m_bReview = false;
	public static int m_iGameSpeed = 4;

	// 사운드 리소스 ID (SoundPlayManager sets them)
	public static int m_iPopupSoundResID;
	public static int m_iButtonSoundResID;
}
