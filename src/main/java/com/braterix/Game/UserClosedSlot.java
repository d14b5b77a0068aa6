/*
 * Holds one player's hand and lays it out. Each change to m_listCard ends with Arrange, which
 * places every card by its list index through GetX, GetY and GetScale. TouchCheck reuses those
 * functions, so the hit areas follow the layout. View mode and hiding are read from S.G on each
 * call.
 */
package com.braterix.Game;

import com.vallenix.Framework.Node_Base;
import com.braterix.Assist.D;
import com.braterix.Assist.S;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 손패. 유저(1)는 아래에 목록 보기(7장 + 3장 두 줄) 또는 미니 보기(한 줄)로, 컴(0)은 위에 작게 놓는다.
 */
public class UserClosedSlot extends Node_Base
{
	public int m_iUser;
	public ArrayList<Card> m_listCard = new ArrayList<Card>();

	public UserClosedSlot(int user)
	{
		m_iUser = user;
	}

	public void Init()
	{
		m_listCard.clear();
	}

	public int GetCardCount()
	{
		return m_listCard.size();
	}

	public Card GetCardReference(int index)
	{
		return m_listCard.get(index);
	}

	public void AddCard(Card card)
	{
		m_listCard.add(card);
		card.setVisible(true);
		// The user's hand is always face up; a computer hand is face up only while S.G.m_b컴패숨기기 is
		// false.
		card.Open(m_iUser == D.USER.유저 || S.G.m_b컴패숨기기 == false);
		Arrange();
	}

	public void RemoveCard(Card card)
	{
		m_listCard.remove(card);
		Arrange();
	}

	public void SortCard()
	{
		Collections.sort(m_listCard, new Comparator<Card>()
		{
			public int compare(Card a, Card b)
			{
				return a.m_iNum - b.m_iNum;
			}
		});
		Arrange();
	}

	/** 같은 월의 손패 */
	public ArrayList<Card> GetMonthCards(int month)
	{
		ArrayList<Card> list = new ArrayList<Card>();
		for(Card card : m_listCard)
			if(card.m_iMonth == month)
				list.add(card);
		return list;
	}

	/** 같은 월 4장을 쥐었으면 총통 */
	public boolean CheckChongTong()
	{
		for(Card card : m_listCard)
		{
			// Bonus cards are skipped; the first month held four times is stored in S.G and ends
			// the scan.
			if(card.IsBonus() == false && GetMonthCards(card.m_iMonth).size() == 4)
			{
				S.G.m_b총통 = true;
				S.G.m_i총통카드번호 = card.m_iMonth;
				return true;
			}
		}
		return false;
	}

	/** 보기 모드(유저: 목록/미니, 컴: 숨기기)에 맞춰 다시 놓는다 */
	public void ViewChange()
	{
		if(m_iUser == D.USER.컴)
		{
			for(Card card : m_listCard)
				card.Open(S.G.m_b컴패숨기기 == false);
		}
		Arrange();
	}

	float GetScale()
	{
		if(m_iUser == D.USER.컴) return 0.3f;
		return S.G.m_b유저패미니뷰모드 ? 0.4f : 0.68f;
	}

	public float GetX(int index)
	{
		if(m_iUser == D.USER.컴) return 90 + 33 * index;
		if(S.G.m_b유저패미니뷰모드) return 24 + 44 * index;
		// List mode wraps every 7 cards: index 9 gives x 36 + 68*2 = 172 and, from GetY, y 634 on
		// the upper row.
		return 36 + 68 * (index % 7);
	}

	public float GetY(int index)
	{
		if(m_iUser == D.USER.컴) return 200;
		if(S.G.m_b유저패미니뷰모드) return 764;
		return index < 7 ? 744 : 634;
	}

	public void Arrange()
	{
		for(int i = 0; i < m_listCard.size(); i++)
			m_listCard.get(i).Place(GetX(i), GetY(i), GetScale(), 40 + i);
	}

	/** (x, y)에 놓인 손패의 번호, 없으면 -1 */
	public int TouchCheck(float x, float y)
	{
		float w = 50 * GetScale(), h = 80 * GetScale();
		// Scans from the last index because later cards get a higher z (40 + i) and lie on top; in
		// list mode the half-sizes are 50*0.68 = 34 and 80*0.68 = 54.4.
		for(int i = m_listCard.size() - 1; i >= 0; i--)
		{
			if(Math.abs(x - GetX(i)) <= w && Math.abs(y - GetY(i)) <= h)
				return i;
		}
		return -1;
	}
}
