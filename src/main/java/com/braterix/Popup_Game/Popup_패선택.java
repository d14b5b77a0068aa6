/*
 * Lets the player pick one of two cards passed in by id, with each card image itself acting as a
 * button. The first card becomes m_spriteYes on the left and the second becomes m_spriteNo on the
 * right. That lets the listener tell the picks apart through the inherited yes/no handling. The
 * back key is ignored.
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

public class Popup_패선택 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G globals = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업;

	CCLabel m_label타이틀;

	public Popup_패선택(int n카드번호1, int n카드번호2, PopupListener listener)
	{
		super(240, 350, listener);

		m_sprite팝업 = MakeSprite("popup/pop_box0.png");
		m_label타이틀 = MakeLabel("패를 선택하세요", 380, 34, CENTER, 30, ccBLACK3);

		// The card sprites are used at full size, unlike the 0.7-scaled previews elsewhere, and no
		// labels are added, so the card art alone marks each choice.
		m_spriteYes = MakeSprite(Card.GetFileName(n카드번호1));
		m_spriteNo = MakeSprite(Card.GetFileName(n카드번호2));

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);

		AddChild(m_sprite팝업, m_label타이틀, 0, 70);
		AddChild(m_sprite팝업, m_spriteYes, 68, 132);
		AddChild(m_sprite팝업, m_spriteNo, 210, 132);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		globals.fn_팝업시작액션(m_sprite팝업);
	}

	/**
	 * The empty body means the dialog stays until one of the cards is picked.
	 */
	@Override
	public void onKeyBack()
	{
	}
}
