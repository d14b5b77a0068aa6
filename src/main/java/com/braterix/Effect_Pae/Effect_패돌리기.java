/*
 * Deals the opening cards. The first loop takes 28 cards off the top of the closed pile and gives
 * them out in the pattern 5 user, 5 computer, 4 floor, twice over. The second loop sends each card
 * from the pile to the spot its slot gave it, one after another. The effect ends when the last
 * card has landed and the GameReadyEnd delay has passed.
 */
package com.braterix.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Game.BadakClosedSlot;
import com.braterix.Game.Card;
import com.braterix.Game.CardSlotManager;
import com.braterix.Manager.Manager_게임속도;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

/**
 * 패 돌리기: 더미에서 유저 5, 컴 5, 바닥 4장씩 두 번, 손패 10장씩과 바닥 8장을 한 장씩 날려 보낸다.
 */
public class Effect_패돌리기 extends Effect_Base
{
	public Effect_패돌리기(Listener listener)
	{
		m_Listener = listener;
	}

	@Override
	public void onStart()
	{
		super.onStart();

		CardSlotManager m = S.G.m_카드매니저;
		float d = Manager_게임속도.GameReadyCardSend();
		CGPoint pile = Card.ToGL(BadakClosedSlot.X, BadakClosedSlot.Y);

		SoundPlayManager.fn_패_돌리기();

		Card[] cards = new Card[28];
		for(int i = 0; i < 28; i++)
		{
			// The second loop reads each card's current position as its target, so it relies on
			// AddCard having already placed the card.
			Card card = cards[i] = m.m_BadakClosedSlot.GetCard();
			// n is the position within each 14-card round. For example, i 19 gives n 5, which is a
			// computer card.
			int n = i % 14;
			if(n < 5)
				m.m_UserClosedSlot.AddCard(card);
			else if(n < 10)
				m.m_ComClosedSlot.AddCard(card);
			else
				m.m_BadakOpenedSlot.AddCard(card);
			// Only the computer's cards are turned face down here.
			if(n >= 5 && n < 10)
				card.Open(false);
		}

		// 자리에 놓인 카드를 더미에서 출발시켜 차례로 보낸다
		for(int i = 0; i < 28; i++)
		{
			CGPoint target = cards[i].getPosition();
			cards[i].setPosition(pile);
			// Card i sets off at d*i and lands at d*(i+1), so the last card lands at 28d.
			cards[i].runAction(CCSequence.actions(CCDelayTime.action(d * i), CCMoveTo.action(d, target)));
		}

		// Waiting d*29 covers the last landing at 28d with one step to spare before GameReadyEnd.
		runAction(CCSequence.actions(CCDelayTime.action(d * 29 + Manager_게임속도.GameReadyEnd()), CCCallFunc.action(this, "onEnd")));
	}
}
