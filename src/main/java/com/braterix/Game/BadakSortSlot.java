package com.braterix.Game;

import com.vallenix.Framework.Node_Base;

import java.util.ArrayList;

/**
 * 모든 카드(1~Card.CARD_MAX)를 번호 순서로 만들어 가진다. 카드 노드는 언제나 이 노드의 자식이다.
 */
public class BadakSortSlot extends Node_Base
{
	public ArrayList<Card> m_listCard = new ArrayList<Card>();

	public BadakSortSlot()
	{
		for(int i = 1; i <= Card.CARD_MAX; i++)
		{
			Card card = new Card(i);
			m_listCard.add(card);
			addChild(card);
			card.setVisible(false);
		}
	}

	/** 번호로 카드를 찾는다 */
	public Card GetCard(int num)
	{
		return m_listCard.get(num - 1);
	}
}
