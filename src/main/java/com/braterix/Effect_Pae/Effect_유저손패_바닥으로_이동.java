/*
 * Moves a card face up to the next position in a floor slot. The sound and duration depend on how
 * many cards the slot already holds. The effect ends after the move plus BadakOpenedAddAnimation.
 * The card is not put into the slot's list here, so the count read at the start is the index the
 * card will take once the listener adds it.
 */
package com.braterix.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Game.BadakOpenedSlot;
import com.braterix.Game.Card;
import com.braterix.Manager.Manager_게임속도;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;

/**
 * 카드를 바닥의 m_iSlot 자리(그 자리의 다음 칸)로 옮긴다. 바닥 목록에 넣는 일은 리스너가 한다.
 */
public class Effect_유저손패_바닥으로_이동 extends Effect_Base
{
	Card m_card;
	int m_iSlot;

	public Effect_유저손패_바닥으로_이동(Card card, int slot, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
		m_iSlot = slot;
	}

	@Override
	public void onStart()
	{
		super.onStart();

		BadakOpenedSlot badak = S.G.m_카드매니저.m_BadakOpenedSlot;
		// count is read before the card joins the list, so it selects both the sound case and the
		// card's offset, which is 8 per card in GetSlotX.
		int count = badak.m_slot[m_iSlot].size();

		// 빈 자리, 한 장 위, 두 장 이상 위에 따라 소리가 다르다
		float d;
		if(count == 0)
		{
			d = Manager_게임속도.SelectCardPutDownNone();
			SoundPlayManager.fn_패_빈곳();
		}
		else
		{
			d = Manager_게임속도.SelectCardPutDown();
			if(count == 1) SoundPlayManager.fn_패_기본();
			else SoundPlayManager.fn_패_강함();
		}

		m_card.Open(true);
		// Example: slot 5 holding one card gives x SLOT_X[1] 426 + 8 = 434 and y SLOT_Y[1] = 276.
		m_card.MoveTo(d, badak.GetSlotX(m_iSlot, count), badak.GetSlotY(m_iSlot), BadakOpenedSlot.SCALE);
		runAction(CCSequence.actions(CCDelayTime.action(d + Manager_게임속도.BadakOpenedAddAnimation()), CCCallFunc.action(this, "onEnd")));
	}
}
