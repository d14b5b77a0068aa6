/*
 * Shows the card image card/33.png at 0.7 scale and asks the player to pick one of two labelled
 * options. No carries "열끗" and Yes carries "쌍피". The back key is ignored.
 */
package com.braterix.Popup_Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_국진선택 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G globals = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업;

	CCLabel m_label타이틀;

	public Popup_국진선택(PopupListener listener)
	{
		super(240, 350, listener);

		m_sprite팝업 = MakeSprite("popup/pop_box0.png");
		m_label타이틀 = MakeLabel("위치를 선택하세요", 380, 34, CENTER, 30, ccBLACK3);

		CCSprite s = MakeSprite("card/33.png");
		s.setScale(0.7f);

		m_spriteYes = MakeSprite("popup/pop_btn0.png");
		m_spriteNo = MakeSprite("popup/pop_btn0.png");

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);

		AddChild(m_sprite팝업, m_label타이틀, 0, 70);
		AddChild(m_sprite팝업, s, 154, 120);

		// Unlike the go/stop popups, No sits on the left at 42 and Yes on the right at 194, so a
		// listener that reads Yes/No gets "쌍피" as Yes.
		AddChild(m_sprite팝업, m_spriteNo, 42, 242);
		AddChild(m_sprite팝업, m_spriteYes, 194, 242);

		AddChild(m_spriteNo, MakeLabel("열끗", 144, 30, CENTER, 26, ccBLACK3), 0, 18);
		AddChild(m_spriteYes, MakeLabel("쌍피", 144, 30, CENTER, 26, ccBLACK3), 0, 18);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		globals.fn_팝업시작액션(m_sprite팝업);
	}

	/**
	 * The empty override blocks back-key dismissal, forcing a choice between the two labelled
	 * buttons.
	 */
	@Override
	public void onKeyBack()
	{
	}
}
