/*
 * Asks the player to go or stop, and shows the money they would collect by stopping now. That
 * amount comes from the user game manager's score and scale times the per-point stake. The Yes
 * button is labelled with the next go count and the No button is labelled stop. The back key is
 * ignored, so one of the two buttons must be chosen.
 */
package com.braterix.Popup_Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Game.GameManager;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_고스톱선택 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G globals = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업;

	CCLabel m_label타이틀;
	CCLabel m_label금액;

	public Popup_고스톱선택(PopupListener listener)
	{
		super(240, 350, listener);
		
		m_sprite팝업 = MakeSprite("popup/pop_box0.png");
		m_label타이틀 = MakeLabel("고 하겠습니까", 380, 34, CENTER, 30, ccBLACK3);
		m_label금액 = MakeLabel("", 380, 34, CENTER, 30, ccc3(100, 100, 100));

		GameManager userGame = globals.m_유저게임매니저;
		// The int score is widened to long by the multiplication, for example score 7 × scale 2 =
		// 14 points; with a stake of 100 that shows "+" plus the formatted 1400.
		long l점수 = userGame.m_iScore * userGame.m_lScale;
		long l금액 = globals.m_i점당판돈 * l점수;
		String str = globals.fn_숫자스트링(l금액);

		m_label금액.setString(String.format("+%s냥", str));

		m_spriteYes = MakeSprite("popup/pop_btn0.png");
		m_spriteNo = MakeSprite("popup/pop_btn0.png");

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);

		AddChild(m_sprite팝업, m_label타이틀, 0, 70);
		AddChild(m_sprite팝업, "popup/mark_stop.png", 150, 128);
		AddChild(m_sprite팝업, m_label금액, 0, 168);

		AddChild(m_sprite팝업, m_spriteYes, 42, 242);
		AddChild(m_sprite팝업, m_spriteNo, 194, 242);

		// After one go, m_iGo is 1 and the button reads "2고".
		AddChild(m_spriteYes, MakeLabel(String.format("%d고", userGame.m_iGo + 1), 144, 30, CENTER, 26, ccBLACK3), 0, 18);
		AddChild(m_spriteNo, MakeLabel("스톱", 144, 30, CENTER, 26, ccBLACK3), 0, 18);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		globals.fn_팝업시작액션(m_sprite팝업);
	}

	/**
	 * The empty body swallows the back key so the dialog cannot be dismissed without a choice.
	 */
	@Override
	public void onKeyBack()
	{
	}
}
