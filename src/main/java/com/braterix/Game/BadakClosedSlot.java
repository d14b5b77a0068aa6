package com.braterix.Game;

import com.vallenix.Framework.Node_Base;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 바닥 가운데의 뒤집힌 더미. m_listCard의 마지막이 맨 위 카드다.
 */
public class BadakClosedSlot extends Node_Base
{
	public static final float X = 240, Y = 330, SCALE = 0.5f;

	public ArrayList<Card> m_listCard = new ArrayList<Card>();

	public void Init()
	{
		m_listCard.clear();
	}

	/** 모든 카드를 뒤집어 섞고 더미에 쌓는다 */
	public void ShuffleCard(BadakSortSlot sortSlot)
	{
		m_listCard.clear();
		m_listCard.addAll(sortSlot.m_listCard);
		Collections.shuffle(m_listCard);
		for(Card card : m_listCard)
		{
			card.m_b쌍피 = false;
			card.Open(false);
			card.setVisible(true);
		}
		ResetAttr();
	}

	/** 맨 위 카드를 더미에서 꺼낸다(자리는 그대로) */
	public Card GetCard()
	{
		return m_listCard.remove(m_listCard.size() - 1);
	}

	public int GetCardCount()
	{
		return m_listCard.size();
	}

	/** 남은 카드를 더미 자리에 다시 쌓는다 */
	public void ResetAttr()
	{
		for(int i = 0; i < m_listCard.size(); i++)
			m_listCard.get(i).Place(X - i * 0.2f, Y - i * 0.2f, SCALE, i);
	}
}
