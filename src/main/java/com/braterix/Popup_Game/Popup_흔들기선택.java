/*
 * Shows a modal dialog that asks whether to shake, with the three given cards in a row under the
 * title and two buttons below. The buttons go into the base's m_spriteYes and m_spriteNo fields,
 * so the listener passed to Popup_Base is told which one was pressed. onEnter runs the shared
 * opening action on the box.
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

public class Popup_흔들기선택 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G globals = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업;

	CCLabel m_label타이틀;

	public Popup_흔들기선택(int n카드번호1, int n카드번호2, int n카드번호3, PopupListener listener)
	{
		super(240, 350, listener);

		m_sprite팝업 = MakeSprite("popup/pop_box0.png");
		m_label타이틀 = MakeLabel("흔들겠습니까", 380, 34, CENTER, 30, ccBLACK3);

		// The three cards are scaled to 0.7 and placed 72 px apart.
		CCSprite s1 = MakeSprite(Card.GetFileName(n카드번호1));
		CCSprite s2 = MakeSprite(Card.GetFileName(n카드번호2));
		CCSprite s3 = MakeSprite(Card.GetFileName(n카드번호3));
		s1.setScale(0.7f);
		s2.setScale(0.7f);
		s3.setScale(0.7f);

		m_spriteYes = MakeSprite("popup/pop_btn0.png");
		m_spriteNo = MakeSprite("popup/pop_btn0.png");

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);

		AddChild(m_sprite팝업, m_label타이틀, 0, 70);

		// The row is centred on x = 154, the midpoint of 82 and 226. That matches the four-card
		// row in Popup_총통선택 (46 to 262) and the single card in Popup_국진선택.
		AddChild(m_sprite팝업, s1, 82, 120);
		AddChild(m_sprite팝업, s2, 154, 120);
		AddChild(m_sprite팝업, s3, 226, 120);

		// Yes sits on the left and No on the right, the reverse of Popup_국진선택.
		AddChild(m_sprite팝업, m_spriteYes, 42, 242);
		AddChild(m_sprite팝업, m_spriteNo, 194, 242);

		AddChild(m_spriteYes, MakeLabel("흔들기", 144, 30, CENTER, 26, ccBLACK3), 0, 18);
		AddChild(m_spriteNo, MakeLabel("아니오", 144, 30, CENTER, 26, ccBLACK3), 0, 18);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		globals.fn_팝업시작액션(m_sprite팝업);
	}

	/**
	 * Back is ignored, so the player has to press one of the two buttons.
	 */
	@Override
	public void onKeyBack()
	{
	}
}
