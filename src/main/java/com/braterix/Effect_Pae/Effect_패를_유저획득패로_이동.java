/*
 * Moves a card face up to the point it was given in a captured-cards area. A move sound plays, and
 * the card scales to UserOpenedSlot.SCALE over the CardToUserOpened time. The effect ends exactly
 * when the move ends. The listener, not this class, adds the card to the slot.
 */
package com.braterix.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Game.Card;
import com.braterix.Game.UserOpenedSlot;
import com.braterix.Manager.Manager_게임속도;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

/**
 * 카드를 획득패 자리(UserOpenedSlot.GetAddCardPoint: 디자인 좌표의 카드 중심)로 옮긴다.
 * 획득패 목록에 넣는 일은 리스너가 한다.
 */
public class Effect_패를_유저획득패로_이동 extends Effect_Base
{
	Card m_card;
	CGPoint m_point;

	public Effect_패를_유저획득패로_이동(Card card, CGPoint point, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
		m_point = point;
	}

	@Override
	public void onStart()
	{
		super.onStart();

		float d = Manager_게임속도.CardToUserOpened();
		SoundPlayManager.fn_패_이동();
		m_card.Open(true);
		m_card.MoveTo(d, m_point.x, m_point.y, UserOpenedSlot.SCALE);
		// The delay equals the move time, so the listener runs with the card already at its
		// target.
		runAction(CCSequence.actions(CCDelayTime.action(d), CCCallFunc.action(this, "onEnd")));
	}
}
