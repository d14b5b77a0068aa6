/*
 * Builds a dialog with a title, a two-line message, a close sprite and a yes/no pair of buttons,
 * then plays the shared opening action when it enters the scene. The close sprite and the back key
 * end in the same path: both set m_iButton to Popup.BUTTON_BACK and then call onClose. This class
 * has no touch code for the yes and no buttons, which are stored in the inherited m_spriteYes and
 * m_spriteNo.
 */
package com.braterix.Popup;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_리뷰01 extends Popup_Base
{
	AppStartActivity	MainActivity = S.MainActivity;
	SceneManager		sceneManager = S.SceneManager;
	G					gameState = S.G;
	U					utility = S.U;

// 컨트롤===================================
	CCSprite	m_sprite팝업, m_sprite닫기;
	CCLabel		m_label타이틀, m_label내용;


// 객체 생성
	public Popup_리뷰01(PopupListener listener)
	{
		super(480/2, 700/2, listener);

		m_sprite팝업 = MakeSprite("popup/pop_box0.png");
		m_sprite닫기 = MakeSprite("popup/btn_close.png");
		m_label타이틀 = MakeLabel("경축! 새로운 BEST 기록!", 380, 34, CENTER, 30, ccBLACK3);
		// The label is created empty and its text is set afterwards. The "\n" splits the message
		// over two lines inside the 380 by 84 box.
		m_label내용 = MakeLabel("", 380, 84, CENTER, 18, ccBLACK3); m_label내용.setString("이 게임이 \n마음에 드시나요?");

		m_spriteYes = MakeSprite("popup/pop_btn0.png");
		m_spriteNo = MakeSprite("popup/pop_btn0.png");

	// 배치하기
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		// m_sprite팝업 is passed to AddChild as the parent, so the close sprite and the labels move
		// with the dialog box during its opening action.
		AddChild(m_sprite팝업, m_sprite닫기, 316, 54);
		AddChild(m_sprite팝업, m_label타이틀, 0, 94);
		AddChild(m_sprite팝업, m_label내용, 0, 142);

		// Both buttons share y 242 and sit 152 apart in x (42 and 194).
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
		this.m_iButton = Popup.BUTTON_BACK;

		onClose();
	}

// 터치이벤트 발생 시
	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);

		if (TouchDownCheck(m_sprite닫기, x, y)) { ButtonDownEffect(m_sprite닫기, true); }
	}

	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		// The close sprite's release goes through onKeyBack, so it closes the dialog the same way
		// the back key does.
		if (TouchUpCheck(m_sprite닫기, x, y)) { onKeyBack(); return; }
	}
}
