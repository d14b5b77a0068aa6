/*
 * Shows three chosen cards wobbling in place while a shake toast plays. The constructor builds the
 * sprites and one rotation sequence, onStart gives each sprite its own repeating copy, and onPause
 * and onResume act on those actions only once started. onEnd runs when the toast completes,
 * because the wobble itself never stops.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Game.Card;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCRotateTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_Shake extends Effect_Base {
	
	int m_iUser;
	CCSprite m_card1;
	CCSprite m_card2;
	CCSprite m_card3;
	CCSequence m_action;
	
	public Effect_Shake(int user, int card1, int card2, int card3, Listener listener) {
		
		m_Listener = listener;
		
		m_iUser = user;
		
		m_card1 = MakeSprite(Card.GetFileName(card1));
		m_card2 = MakeSprite(Card.GetFileName(card2));
		m_card3 = MakeSprite(Card.GetFileName(card3));
		
		// Cards sit 106 units apart at x 134, 240 and 346, centred on 240, all at y 340.
		AddChildCenter(this, m_card1, 134, 340);
		AddChildCenter(this, m_card2, 240, 340);
		AddChildCenter(this, m_card3, 346, 340);
		
		CCRotateTo right = CCRotateTo.action(0.1f, 10);
		CCRotateTo center = CCRotateTo.action(0.1f, 0);
		CCRotateTo left = CCRotateTo.action(0.1f, -10);
		
		// One cycle tilts 10 degrees right, back to 0, 10 degrees left and back to 0, each step
		// 0.1 seconds, so 0.4 seconds in all; center is copied so the sequence holds two separate
		// action objects.
		m_action = CCSequence.actions(right, center, left, center.copy());
		
	}

	@Override
	public void onPause() {
		if (!m_bStart)
			return;
		m_card1.pauseSchedulerAndActions();
		m_card2.pauseSchedulerAndActions();
		m_card3.pauseSchedulerAndActions();
	}

	@Override
	public void onResume() {
		if (!m_bStart)
			return;
		m_card1.resumeSchedulerAndActions();
		m_card2.resumeSchedulerAndActions();
		m_card3.resumeSchedulerAndActions();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Each sprite gets its own copy because a cocos2d action runs against a single target.
		m_card1.runAction(CCRepeatForever.action(m_action.copy()));
		m_card2.runAction(CCRepeatForever.action(m_action.copy()));
		m_card3.runAction(CCRepeatForever.action(m_action.copy()));

		boolean bTop = (m_iUser == D.USER.컴);

		SoundPlayManager.fn_흔들기(m_iUser);

		Effect.Start(new ToastEffect(0, bTop, 20, "흔들었습니다", false, new Listener() {
			
			@Override
			public void onComplete() {
				Effect_Shake.this.onEnd();
			}
		}));
	}
}
