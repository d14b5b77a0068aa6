/*
 * Shows a follow-up dialog with a title, a two-line message and yes/no buttons, animated in by the
 * same opening action as the other dialogs. It has no close sprite, and its onKeyBack is empty, so
 * the back key leaves it open. The only controls this class creates are the inherited m_spriteYes
 * and m_spriteNo, and it adds no touch code for them.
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

public class Popup_리뷰02 extends Popup_Base
{
	AppStartActivity	MainActivity = S.MainActivity;
	SceneManager		sceneManager = S.SceneManager;
	G					gameState = S.G;
	U					utility = S.U;

// 컨트롤===================================
	CCSprite	m_sprite팝업;
	CCLabel		m_label타이틀, m_label내용;


// 객체 생성
	public Popup_리뷰02(PopupListener listener)
	{
		super(480/2, 700/2, listener);

		m_sprite팝업 = MakeSprite("popup/pop_box0.png");
		m_label타이틀 = MakeLabel("정말 감사합니다!", 380, 34, CENTER, 30, ccBLACK3);
		m_label내용 = MakeLabel("", 380, 84, CENTER, 18, ccBLACK3); m_label내용.setString("게임이 마음에 드시는 이유를 \n앱스토어에 간단히 남겨 주시겠습니까?");

		m_spriteYes = MakeSprite("popup/pop_btn0.png");
		m_spriteNo = MakeSprite("popup/pop_btn0.png");

	// 배치하기
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		// With no close sprite above them, the title and message sit higher here (y 70 and 130)
		// than in the dialog that has one (y 94 and 142).
		AddChild(m_sprite팝업, m_label타이틀, 0, 70);
		AddChild(m_sprite팝업, m_label내용, 0, 130);

		AddChild(m_sprite팝업, m_spriteYes, 42, 242);
		AddChild(m_sprite팝업, m_spriteNo, 194, 242);

		AddChild(m_spriteYes, MakeLabel("네", 144, 30, CENTER, 26, ccBLACK3), 0, 18);
		AddChild(m_spriteNo, MakeLabel("아니오", 144, 30, CENTER, 26, ccBLACK3), 0, 18);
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
