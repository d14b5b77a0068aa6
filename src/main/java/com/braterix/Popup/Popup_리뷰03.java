/*
 * Shows a thank-you dialog with a title, a two-line message and a single confirm button, animated
 * in by the shared opening action. The lone button is stored in m_spriteNo, and this class never
 * assigns m_spriteYes. The empty onKeyBack keeps the back key from dismissing the dialog.
 */
package com.braterix.Popup;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_리뷰03 extends Popup_Base
{
	AppStartActivity	MainActivity = S.MainActivity;
	SceneManager		sceneManager = S.SceneManager;
	G					gameState = S.G;
	U					utility = S.U;

// 컨트롤===================================
	CCSprite	m_sprite팝업;
	CCLabel		m_label타이틀, m_label내용;


// 객체 생성
	public Popup_리뷰03(PopupListener listener)
	{
		super(480/2, 700/2, listener);

		m_sprite팝업 = MakeSprite("popup/pop_box0.png");
		m_label타이틀 = MakeLabel("답변 감사합니다!", 380, 34, CENTER, 30, ccBLACK3);
		m_label내용 = MakeLabel("", 380, 84, CENTER, 18, ccBLACK3); m_label내용.setString("부족한 부분을 보완해서 \n더욱 재미있는 게임으로 만들겠습니다");

		m_spriteNo = MakeSprite("popup/pop_btn0.png");

	// 배치하기
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_label타이틀, 0, 70);
		AddChild(m_sprite팝업, m_label내용, 0, 130);

		// 118 is the midpoint of 42 and 194, the x positions the two-button dialogs use for their
		// pair of buttons.
		AddChild(m_sprite팝업, m_spriteNo, 118, 242);

		AddChild(m_spriteNo, MakeLabel("확인", 144, 30, CENTER, 26, ccBLACK3), 0, 18);
	}

// 액션 시작하기
	public void onEnter()
	{
		super.onEnter();

		this.gameState.fn_팝업시작액션(m_sprite팝업);
	}

// 백버튼 눌림
	public void onKeyBack()
	{
		// 백버튼으로는 닫히지 않음
	}
}
