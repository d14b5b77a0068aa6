/*
 * Shows all four cards of the month stored in S.G.m_i총통카드번호 wobbling in a row while a 총통 toast
 * plays, then calls onEnd when the toast completes. It builds the sprites and one rotation
 * sequence once, starts a repeating copy per sprite in onStart, and applies pause and resume only
 * after start.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Assist.S;
import com.braterix.Game.Card;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCRotateTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_총통 extends Effect_Base {
	
	int m_iUser;
	CCSprite m_card1;
	CCSprite m_card2;
	CCSprite m_card3;
	CCSprite m_card4;
	CCSequence m_action;
	
	public Effect_총통(int user, Listener listener) {
		
		m_Listener = listener;
		
		m_iUser = user;
		
		m_x = 240;
		m_y = 400;
		
		// Each month owns four consecutive card numbers, so month n starts at 4n-3; for month 3,
		// start is 9 and the sprites show cards 9 to 12.
		int start = (S.G.m_i총통카드번호 - 1) * 4 + 1;
		
		m_card1 = MakeSprite(Card.GetFileName(start));
		m_card2 = MakeSprite(Card.GetFileName(start + 1));
		m_card3 = MakeSprite(Card.GetFileName(start + 2));
		m_card4 = MakeSprite(Card.GetFileName(start + 3));
		
		// The four cards sit 106 apart at x 80, 186, 292 and 398, centred on 239, at y 340.
		AddChildCenter(this, m_card1, 80, 340);
		AddChildCenter(this, m_card2, 186, 340);
		AddChildCenter(this, m_card3, 292, 340);
		AddChildCenter(this, m_card4, 398, 340);
		
		CCRotateTo right = CCRotateTo.action(0.1f, 10);
		CCRotateTo center = CCRotateTo.action(0.1f, 0);
		CCRotateTo left = CCRotateTo.action(0.1f, -10);
		
		m_action = CCSequence.actions(right, center, left, center.copy());
		
	}

	@Override
	public void onPause() {
		if (!m_bStart)
			return;
		m_card1.pauseSchedulerAndActions();
		m_card2.pauseSchedulerAndActions();
		m_card3.pauseSchedulerAndActions();
		m_card4.pauseSchedulerAndActions();
	}

	@Override
	public void onResume() {
		if (!m_bStart)
			return;
		m_card1.resumeSchedulerAndActions();
		m_card2.resumeSchedulerAndActions();
		m_card3.resumeSchedulerAndActions();
		m_card4.resumeSchedulerAndActions();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Each sprite gets a separate copy, since one running action drives only one target; the
		// wobble repeats until the node is gone, not until the toast ends.
		m_card1.runAction(CCRepeatForever.action(m_action.copy()));
		m_card2.runAction(CCRepeatForever.action(m_action.copy()));
		m_card3.runAction(CCRepeatForever.action(m_action.copy()));
		m_card4.runAction(CCRepeatForever.action(m_action.copy()));

		boolean bTop = (m_iUser == D.USER.컴);

		SoundPlayManager.fn_총통(m_iUser);

		Effect.Start(new ToastEffect(0, bTop, 20, "총통! 입니다", false, new Listener() {
			
			@Override
			public void onComplete() {
				Effect_총통.this.onEnd();
			}
		}));
	}
}
