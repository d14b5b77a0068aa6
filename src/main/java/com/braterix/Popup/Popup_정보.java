/*
 * Shows an information dialog over a black colour layer, with three stacked buttons and a close
 * sprite. On touch-down, the first of the three buttons that is hit gets the press effect. On
 * touch-up, the first two buttons open a fixed web page through utility.CallWebBrowser, and the
 * third shows a Popup_등급분류 with a null listener. The close sprite goes into the inherited
 * m_spriteNo, and this class has no touch code of its own for it.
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

import org.cocos2d.nodes.CCSprite;

public class Popup_정보 extends Popup_Base
{
	AppStartActivity	MainActivity = S.MainActivity;
	SceneManager		sceneManager = S.SceneManager;
	G					gameState = S.G;
	U					utility = S.U;

// 컨트롤===================================
	CCSprite	m_sprite팝업, m_sprite개발자홈, m_sprite개인정보, m_sprite등급분류;


// 객체 생성
	public Popup_정보(PopupListener listener)
	{
		super(480/2, 900/2, listener);

		m_spriteNo = MakeSprite("popup/btn_close.png");

		m_sprite팝업 = MakeSprite("popup/pop_box0.png");
		m_sprite개발자홈 = MakeSprite("popup/pop_btn1.png");
		m_sprite개인정보 = MakeSprite("popup/pop_btn1.png");
		m_sprite등급분류 = MakeSprite("popup/pop_btn1.png");

	// 배치하기
		AddChild(this, MakeColorLayer(ccBLACK4, 150));
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);

		// The buttons share x 38 and are 68 units apart vertically (96, 164, 232).
		AddChild(m_sprite팝업, m_sprite개발자홈, 38, 96);
		AddChild(m_sprite팝업, m_sprite개인정보, 38, 164);
		AddChild(m_sprite팝업, m_sprite등급분류, 38, 232);

		AddChild(m_sprite개발자홈, MakeLabel("개발자 페이지", 304, 64, CENTER, 30, ccBLACK3));
		AddChild(m_sprite개인정보, MakeLabel("개인정보처리방침", 304, 64, CENTER, 30, ccBLACK3));
		AddChild(m_sprite등급분류, MakeLabel("등급분류정보", 304, 64, CENTER, 30, ccBLACK3));

		// The close sprite is added last among m_sprite팝업's children, so it is drawn above the
		// three buttons.
		AddChild(m_sprite팝업, m_spriteNo, 316, 54);
	}

// 액션 시작하기
	public void onEnter()
	{
		super.onEnter();

		this.gameState.fn_팝업시작액션(m_sprite팝업);
	}

// 터치이벤트 발생 시
	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);

		// Each check returns on a hit, so at most one button gets the press effect even if their
		// areas overlap.
		if (TouchDownCheck(m_sprite개발자홈, x, y)) { ButtonDownEffect(m_sprite개발자홈, true); return; }
		if (TouchDownCheck(m_sprite개인정보, x, y)) { ButtonDownEffect(m_sprite개인정보, true); return; }
		if (TouchDownCheck(m_sprite등급분류, x, y)) { ButtonDownEffect(m_sprite등급분류, true); return; }

	}

	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		if (TouchUpCheck(m_sprite개발자홈, x, y)) { utility.CallWebBrowser("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"); return; }
		if (TouchUpCheck(m_sprite개인정보, x, y)) { utility.CallWebBrowser("https://sites.google.com/site/exampleprivacy/"); return; }
		// null is passed as the listener, so nothing in this class reacts when the new popup
		// closes.
		if (TouchUpCheck(m_sprite등급분류, x, y)) { Popup.Show(new Popup_등급분류(null)); return; }
	}

}
