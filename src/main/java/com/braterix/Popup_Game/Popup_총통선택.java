/*
 * Shows the four cards for the number in m_i총통카드번호 and asks go or stop. The Yes button reads
 * "고(4배)" and the No button reads "스톱". The shared entry animation runs in onEnter, and the back
 * key is ignored.
 */
package com.braterix.Popup_Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Game.Card;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_총통선택 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G globals = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업;

	CCLabel m_label타이틀;

	public Popup_총통선택(PopupListener listener)
	{
		super(240, 350, listener);

		m_sprite팝업 = MakeSprite("popup/pop_box0.png");
		m_label타이틀 = MakeLabel("고 하겠습니까", 380, 34, CENTER, 30, ccBLACK3);

		// This maps the stored number to the first of four consecutive card ids. For example, 3
		// gives (3-1)*4+1 = 9, and the sprites show ids 9 through 12.
		int id = (globals.m_i총통카드번호 - 1) * 4 + 1;

		CCSprite s1 = MakeSprite(Card.GetFileName(id));
		s1.setScale(0.7f);
		CCSprite s2 = MakeSprite(Card.GetFileName(id + 1));
		s2.setScale(0.7f);
		CCSprite s3 = MakeSprite(Card.GetFileName(id + 2));
		s3.setScale(0.7f);
		CCSprite s4 = MakeSprite(Card.GetFileName(id + 3));
		s4.setScale(0.7f);

		m_spriteYes = MakeSprite("popup/pop_btn0.png");
		m_spriteNo = MakeSprite("popup/pop_btn0.png");

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);

		AddChild(m_sprite팝업, m_label타이틀, 0, 70);
		// The cards sit 72 units apart, at x = 46, 118, 190 and 262, all at the same height.
		AddChild(m_sprite팝업, s1, 46, 120);
		AddChild(m_sprite팝업, s2, 118, 120);
		AddChild(m_sprite팝업, s3, 190, 120);
		AddChild(m_sprite팝업, s4, 262, 120);

		AddChild(m_sprite팝업, m_spriteYes, 42, 242);
		AddChild(m_sprite팝업, m_spriteNo, 194, 242);

		// The Yes button carries the go label with the multiplier text and the No button carries
		// stop, matching the left/right order of the go/stop popup.
		AddChild(m_spriteYes, MakeLabel("고(4배)", 144, 30, CENTER, 26, ccBLACK3), 0, 18);
		AddChild(m_spriteNo, MakeLabel("스톱", 144, 30, CENTER, 26, ccBLACK3), 0, 18);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		globals.fn_팝업시작액션(m_sprite팝업);
	}

	/**
	 * The empty override keeps the back key from closing the dialog.
	 */
	@Override
	public void onKeyBack()
	{
	}
}
