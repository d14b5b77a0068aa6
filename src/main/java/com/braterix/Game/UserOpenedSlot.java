/*
 * Keeps a player's captured cards in one list and draws them as four groups by Card.GetGroup().
 * Each group is fanned out inside its own x band, on a row chosen by player. The counts used for
 * scoring are read back from the same list.
 */
package com.braterix.Game;

import com.vallenix.Framework.Node_Base;
import com.braterix.Assist.D;

import org.cocos2d.types.CGPoint;

import java.util.ArrayList;

/**
 * 플레이어가 먹은 패. 광, 열끗, 띠, 피 네 묶음으로 놓는다. 0 컴(위), 1 유저(아래).
 */
public class UserOpenedSlot extends Node_Base
{
	public static final float SCALE = 0.4f;
	static final float[] GROUP_X = { 8, 104, 220, 330 };
	static final float[] GROUP_W = { 92, 112, 106, 146 };

	public int m_iUser;
	public ArrayList<Card> m_listCard = new ArrayList<Card>();

	public UserOpenedSlot(int user)
	{
		m_iUser = user;
	}

	public void Init()
	{
		m_listCard.clear();
	}

	ArrayList<Card> GetGroup(int group)
	{
		ArrayList<Card> list = new ArrayList<Card>();
		for(Card card : m_listCard)
			if(card.GetGroup() == group)
				list.add(card);
		return list;
	}

	float GetX(int group, int index, int count)
	{
		// Cards overlap more as a group grows: in the widest band, 146, five cards step min(14,
		// 106/4) = 14 and ten cards step 106/9 ≈ 11.8.
		float step = count > 1 ? Math.min(14, (GROUP_W[group] - 40) / (count - 1)) : 0;
		return GROUP_X[group] + 20 + index * step;
	}

	float GetY()
	{
		return m_iUser == D.USER.컴 ? 72 : 620;
	}

	/** 이 카드가 놓일 자리(디자인 좌표의 카드 중심) */
	public CGPoint GetAddCardPoint(Card card)
	{
		int count = GetGroup(card.GetGroup()).size();
		// Uses index count out of count + 1, the place the card takes once added, so call this
		// before AddCard.
		return CGPoint.ccp(GetX(card.GetGroup(), count, count + 1), GetY());
	}

	public void AddCard(Card card)
	{
		m_listCard.add(card);
		card.Open(true);
		Arrange();
	}

	public void RemoveCard(Card card)
	{
		m_listCard.remove(card);
		Arrange();
	}

	public void Arrange()
	{
		for(int g = 0; g < 4; g++)
		{
			ArrayList<Card> list = GetGroup(g);
			for(int i = 0; i < list.size(); i++)
				list.get(i).Place(GetX(g, i, list.size()), GetY(), SCALE, 20 + i);
		}
	}

	public boolean HasCard(int num)
	{
		for(Card card : m_listCard)
			if(card.m_iNum == num)
				return true;
		return false;
	}

	/** nums 중 가진 장수 */
	public int GetCount(int... nums)
	{
		int count = 0;
		// Each entry of nums is checked on its own, so a repeated number counts twice.
		for(int num : nums)
			if(HasCard(num))
				count++;
		return count;
	}

	public int GetGwangCount()
	{
		return GetGroup(Card.광).size();
	}

	public int GetYeolCount()
	{
		return GetGroup(Card.열끗).size();
	}

	public int GetTtiCount()
	{
		return GetGroup(Card.띠).size();
	}

	/** 피 장수(쌍피 2, 쓰리피 3) */
	public int GetPeeCount()
	{
		int count = 0;
		for(Card card : m_listCard)
			count += card.GetPee();
		return count;
	}

	/** 상대에게 줄 피 한 장: 홑피가 먼저, 없으면 쌍피, 없으면 null */
	public Card GetStealPee()
	{
		Card ret = null;
		for(Card card : m_listCard)
		{
			int pee = card.GetPee();
			// Strict less-than keeps the first card found among equal pee values.
			if(pee > 0 && (ret == null || pee < ret.GetPee()))
				ret = card;
		}
		return ret;
	}
}
