/*
 * Shows the end-of-game dialog: a win or loss title, the money won or lost, and a single confirm
 * button. When the global best-amount flag is set, the constructor also adds a trophy, four shine
 * sprites and a best mark, all hidden at scale 0. onEnter runs the shared popup entry action,
 * starts the trophy animation only in that case, and plays one of three sounds. The trophy
 * animation hands off to fn_라이트액션, which keeps re-queuing itself.
 */
package com.braterix.Popup_Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_게임결과 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G globals = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업;

	CCLabel m_label타이틀;
	CCLabel m_label금액;

	CCSprite m_sprite트로피;
	CCSprite m_spriteLight1;
	CCSprite m_spriteLight2;
	CCSprite m_spriteLight3;
	CCSprite m_spriteLight4;

	public Popup_게임결과(PopupListener listener)
	{
		super(240, 350, listener);
		
		m_sprite팝업 = MakeSprite("popup/pop_box0.png");
		m_label타이틀 = MakeLabel("", 380, 50, CENTER, 46, ccBLACK3);
		m_label금액 = MakeLabel("", 380, 34, CENTER, 30, ccBLACK3);


		// Both branches format the same m_l게임결과획득머니 value. Only the sign prefix comes from the win
		// flag: a stored 500 reads "+500냥" on a win and "-500냥" on a loss.
		if (globals.m_b유저승리)
		{
			m_label타이틀.setString("승리!");
			m_label금액.setString(String.format("+%s냥", globals.fn_숫자스트링(globals.m_l게임결과획득머니)));
		}
		else
		{
			m_label타이틀.setString("패배");
			m_label금액.setString(String.format("-%s냥", globals.fn_숫자스트링(globals.m_l게임결과획득머니)));
		}

		// The only button is stored in the inherited m_spriteNo; m_spriteYes is never set in this
		// popup.
		m_spriteNo = MakeSprite("popup/pop_btn0.png");

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);

		AddChild(m_sprite팝업, m_label타이틀, 0, 72);
		AddChild(m_sprite팝업, m_label금액, 0, 168);

		AddChild(m_sprite팝업, m_spriteNo, 118, 242);
		AddChild(m_spriteNo, MakeLabel("확인", 144, 30, CENTER, 26, ccBLACK3), 0, 18);

		// Without the best-amount flag the trophy and light fields stay null. onEnter reads the
		// same global flag again before touching them, so the flag must not change between
		// construction and onEnter.
		if (!globals.m_b최고획득금액)
			return;

		m_sprite트로피 = MakeSprite("popup/trophy.png");
		m_spriteLight1 = MakeSprite("popup/shine.png");
		m_spriteLight2 = MakeSprite("popup/shine.png");
		m_spriteLight3 = MakeSprite("popup/shine.png");
		m_spriteLight4 = MakeSprite("popup/shine.png");
		AddChildCenter(m_sprite팝업, m_sprite트로피, 190, 12);

		AddChildCenter(m_sprite트로피, m_spriteLight1, 28, 24);
		AddChildCenter(m_sprite트로피, m_spriteLight2, 98, 110);
		AddChildCenter(m_sprite트로피, m_spriteLight3, 110, 34);
		AddChildCenter(m_sprite트로피, m_spriteLight4, 38, 94);
		AddChild(m_sprite팝업, "popup/mark_best.png", 150, 128);

		// Scale 0 hides the trophy and lights until fn_트로피액션 and fn_라이트액션 grow them.
		m_sprite트로피.setScale(0);
		m_spriteLight1.setScale(0);
		m_spriteLight2.setScale(0);
		m_spriteLight3.setScale(0);
		m_spriteLight4.setScale(0);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		globals.fn_팝업시작액션(m_sprite팝업);

		if (globals.m_b최고획득금액)
			fn_트로피액션();

		// Sound priority is best record, then win, then loss, so a best-amount win plays only the
		// best sound.
		if (globals.m_b최고획득금액)
			SoundPlayManager.fn_베스트();
		else if (globals.m_b유저승리)
			SoundPlayManager.fn_승리();
		else
			SoundPlayManager.fn_패배();
	}

	/**
	 * The trophy waits 0.5s, grows to 1.5 over 0.6s, then settles to 1.0 over 0.6s. At about 1.7s
	 * it calls fn_라이트액션, which CCCallFunc looks up by its string name, so renaming the method
	 * breaks the call.
	 */
	public void fn_트로피액션()
	{
		CCDelayTime 기다림1 = CCDelayTime.action(0.5f);
		CCScaleTo 스케일업1 = CCScaleTo.action(0.6f, 1.5f);
		CCScaleTo 스케일다운1 = CCScaleTo.action(0.6f, 1.0f);
		CCCallFunc 액션진행 = CCCallFunc.action(this, "fn_라이트액션");

		m_sprite트로피.runAction(CCSequence.actions(기다림1, 스케일업1, 스케일다운1, 액션진행));
	}

	/**
	 * The lights start 0, 0.4, 0.8 and 1.2s apart, and each grows to 1 over 0.8s and shrinks to 0
	 * over 0.8s. Light 4 finishes at 2.8s, waits another 1.2s, and then calls this method again,
	 * so the cycle repeats every 4.0s with no stop in this class.
	 */
	public void fn_라이트액션()
	{
		CCDelayTime t1 = CCDelayTime.action(0.4f);
		CCDelayTime t2 = CCDelayTime.action(0.8f);
		CCDelayTime t3 = CCDelayTime.action(1.2f);
		CCScaleTo up = CCScaleTo.action(0.8f, 1.0f);
		CCScaleTo down = CCScaleTo.action(0.8f, 0f);
		CCCallFunc end = CCCallFunc.action(this, "fn_라이트액션");

		// Each sprite gets its own action copies because a running action keeps per-target state.
		// Only light 4 uses the originals, and its second 1.2s wait is a copy because t3 already
		// appears earlier in the same sequence.
		m_spriteLight1.runAction(CCSequence.actions(up.copy(), down.copy()));
		m_spriteLight2.runAction(CCSequence.actions(t1, up.copy(), down.copy()));
		m_spriteLight3.runAction(CCSequence.actions(t2, up.copy(), down.copy()));
		m_spriteLight4.runAction(CCSequence.actions(t3, up, down, t3.copy(), end));
	}
}
