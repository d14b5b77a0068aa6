/*
 * Keeps the face-up floor cards in 12 slot lists, plus the player who made a 뻑 in each slot.
 * FindSlot decides where a card goes, and AddCard and ArrangeSlot place the cards by slot and
 * index. RemoveCard clears a slot's 뻑 owner once the slot is empty. CheckChongTong records a
 * four-card slot in S.G.
 */
package com.braterix.Game;

import com.vallenix.Framework.Node_Base;
import com.braterix.Assist.S;

import java.util.ArrayList;

/**
 * 바닥에 깔린 패. 12자리에 같은 월끼리 모아 둔다.
 */
public class BadakOpenedSlot extends Node_Base
{
	public static final int SLOT_MAX = 12;
	public static final float SCALE = 0.5f;
	/**
	 * The slots form a grid of 4 columns by 3 rows: slot % 4 picks the column and slot / 4 the
	 * row. For example, slot 9 sits at x 426, y 456.
	 */
	static final float[] SLOT_X = { 32, 426, 96, 362 };
	static final float[] SLOT_Y = { 366, 276, 456 };

	@SuppressWarnings("unchecked")
	public ArrayList<Card>[] m_slot = new ArrayList[SLOT_MAX];
	public int[] m_iBBukUser = new int[SLOT_MAX];	// 그 자리에 뻑을 싼 플레이어, 없으면 -1

	public BadakOpenedSlot()
	{
		for(int i = 0; i < SLOT_MAX; i++)
			m_slot[i] = new ArrayList<Card>();
		Init();
	}

	public void Init()
	{
		for(int i = 0; i < SLOT_MAX; i++)
		{
			m_slot[i].clear();
			m_iBBukUser[i] = -1;
		}
	}

	public float GetSlotX(int slot, int index)
	{
		return SLOT_X[slot % 4] + index * 8;
	}

	public float GetSlotY(int slot)
	{
		return SLOT_Y[slot / 4];
	}

	/** 같은 월이 있는 자리, 없으면 빈 자리(보너스패는 늘 빈 자리) */
	public int FindSlot(Card card)
	{
		// Bonus cards skip the month search, so they always take the first empty slot, as does a
		// card whose month is not on the floor.
		if(card.IsBonus() == false)
		{
			for(int i = 0; i < SLOT_MAX; i++)
				if(m_slot[i].size() > 0 && m_slot[i].get(0).m_iMonth == card.m_iMonth)
					return i;
		}
		for(int i = 0; i < SLOT_MAX; i++)
			if(m_slot[i].size() == 0)
				return i;
		// Reached only when every slot holds cards and none of them matches the card's month.
		return -1;
	}

	public void AddCard(Card card)
	{
		int slot = FindSlot(card);
		m_slot[slot].add(card);
		card.Open(true);
		card.setVisible(true);
		ArrangeSlot(slot);
	}

	public void RemoveCard(Card card)
	{
		for(int i = 0; i < SLOT_MAX; i++)
			if(m_slot[i].remove(card) && m_slot[i].size() == 0)
				m_iBBukUser[i] = -1;
	}

	public void ArrangeSlot(int slot)
	{
		for(int i = 0; i < m_slot[slot].size(); i++)
			m_slot[slot].get(i).Place(GetSlotX(slot, i), GetSlotY(slot), SCALE, 10 + i);
	}

	/** 패를 돌린 뒤 바닥패를 자리에 다시 놓는다 */
	public void InitSlotCardArrange()
	{
		for(int i = 0; i < SLOT_MAX; i++)
			ArrangeSlot(i);
	}

	public int GetCardCount()
	{
		int count = 0;
		for(int i = 0; i < SLOT_MAX; i++)
			count += m_slot[i].size();
		return count;
	}

	/** 바닥의 보너스패 하나를 바닥에서 빼서 돌려준다. 없으면 null */
	public Card SearchBonusCard()
	{
		for(int i = 0; i < SLOT_MAX; i++)
			for(Card card : m_slot[i])
				if(card.IsBonus())
				{
					// Returning right after the removal keeps the for-each loop from going on over
					// the changed list.
					m_slot[i].remove(card);
					return card;
				}
		return null;
	}

	/** 같은 월 4장이 깔렸으면 총통 */
	public boolean CheckChongTong()
	{
		for(int i = 0; i < SLOT_MAX; i++)
		{
			// Only the first four-card slot found is recorded. Its month becomes m_i총통카드번호, which
			// Effect_총통 turns into card numbers.
			if(m_slot[i].size() == 4)
			{
				S.G.m_b총통 = true;
				S.G.m_i총통카드번호 = m_slot[i].get(0).m_iMonth;
				return true;
			}
		}
		return false;
	}
}
