/*
 * Flips a card that was already taken from the closed pile. The card is lifted above the pile and
 * shrunk to 0.6 over the BadakClosedCardTurn time. fn_뒤집기 then plays a sound and shows the card's
 * face, and onEnd follows after a further delay.
 */
package com.braterix.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Game.Card;
import com.braterix.Manager.Manager_게임속도;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;

/**
 * 더미 맨 위의 카드(이미 GetCard로 꺼낸 것)를 제자리에서 뒤집어 보인다.
 */
public class Effect_바닥기리패_패뒤집기 extends Effect_Base
{
	Card m_card;

	public Effect_바닥기리패_패뒤집기(Card card, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
	}

	@Override
	public void onStart()
	{
		super.onStart();

		float d = Manager_게임속도.BadakClosedCardTurn();
		// Z order 100 puts the card above the pile, whose cards take z 0 upward in ResetAttr.
		m_card.getParent().reorderChild(m_card, 100);
		m_card.runAction(CCScaleTo.action(d, 0.6f));
		// The face shows only once the shrink has finished at time d. CCCallFunc finds fn_뒤집기 and
		// onEnd by name, so they must stay public under those names.
		runAction(CCSequence.actions(CCDelayTime.action(d), CCCallFunc.action(this, "fn_뒤집기"),
				CCDelayTime.action(Manager_게임속도.BadakClosedCardTurnDelay()), CCCallFunc.action(this, "onEnd")));
	}

	public void fn_뒤집기()
	{
		SoundPlayManager.fn_패_뒤집기();
		m_card.Open(true);
	}
}
