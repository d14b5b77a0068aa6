package com.braterix.Manager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;
import com.braterix.Assist.D;
import com.braterix.Scene.Scene_메인;
import com.braterix.Scene.Scene_게임;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

/**
 * Runs one scene at a time (D.SCENE: 메인 the main menu, 게임 the game table), each wrapped in a CCScene that
 * also holds the effects and popups shown over it.
 */
public class SceneManager
{
	private static SceneManager m_instance = null;

	public Scene_Base m_Scene;

	public static SceneManager GetInstance()
	{
		if(m_instance == null)
			m_instance = new SceneManager();

		return m_instance;
	}

	public void StartFirstScene()
	{
		CallScene(D.SCENE.메인);
	}

	public void CallScene(int id)
	{
		Scene_Base scene = (id == D.SCENE.게임) ? new Scene_게임() : new Scene_메인();
		scene.onInit();

		CCScene ccScene = CCScene.node();
		ccScene.addChild(scene);

		// The old scene's effects and popups end with it
		AceHelper.m_EffectManager.Clear();
		AceHelper.m_PopupManager.Clear();

		Scene_Base old = m_Scene;
		m_Scene = scene;

		CCDirector director = CCDirector.sharedDirector();
		if(director.getRunningScene() == null)
			director.runWithScene(ccScene);
		else
			director.replaceScene(ccScene);

		if(old != null)
			old.onDestroy();
	}

	public void onPause()
	{
		m_Scene.onPause();
		AceHelper.m_EffectManager.onPause();
		AceHelper.m_PopupManager.onPause();
	}

	public void onResume()
	{
		m_Scene.onResume();
		AceHelper.m_EffectManager.onResume();
		AceHelper.m_PopupManager.onResume();
	}

	// The topmost popup takes the back key if one is open
	public void onKeyBack()
	{
		Popup_Base popup = AceHelper.m_PopupManager.GetTopPopup();
		if(popup != null)
			popup.onKeyBack();
		else
			m_Scene.onKeyBack();
	}
}
