/*
 * Runs one player's side of the game: playing a card from the hand, flipping from the pile,
 * deciding what is captured, stealing, scoring, and the computer's choice of card. A turn is a
 * queue of Runnable steps in m_listJob, and Next runs the step at its head. Each step ends by
 * calling Next itself, or by passing m_Next or a listener that calls Next to an effect or popup,
 * so the steps run strictly one after another. Steps may queue further steps or push a repeat to
 * the front of the queue. Both players' managers work on the same card state through S.G.m_카드매니저.
 */
package com.braterix.Game;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Listener;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Assist.D;
import com.braterix.Assist.S;
import com.braterix.Effect.BeokEffect;
import com.braterix.Effect.BiSangEffect;
import com.braterix.Effect.Effect_Dan;
import com.braterix.Effect.Effect_FirstBomb;
import com.braterix.Effect.Effect_Shake;
import com.braterix.Effect.FirstBeokEffect;
import com.braterix.Effect.FirstJjokEffect;
import com.braterix.Effect.FirstTtadakEffect;
import com.braterix.Effect.GoDoriEffect;
import com.braterix.Effect.GwangEffect;
import com.braterix.Effect.JaBeokEffect;
import com.braterix.Effect.JjokEffect;
import com.braterix.Effect.SsakseulEffect;
import com.braterix.Effect.TtadakEffect;
import com.braterix.Effect_Pae.Effect_바닥기리패_패뒤집기;
import com.braterix.Effect_Pae.Effect_유저손패_바닥으로_이동;
import com.braterix.Effect_Pae.Effect_패를_유저획득패로_이동;
import com.braterix.Manager.Manager_게임속도;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup_Game.Popup_국진선택;
import com.braterix.Popup_Game.Popup_패선택;
import com.braterix.Popup_Game.Popup_흔들기선택;
import com.braterix.Scene.Scene_게임;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * 한 플레이어(1 유저, 0 컴)의 판: 턴 진행(낸 패, 뒤집기, 먹기, 이벤트), 점수와 배수, 컴퓨터 AI.
 * 턴은 이펙트와 팝업의 리스너로 이어지는 일(m_listJob)을 차례로 실행하고 GameMain.GameTurnEnd로 끝난다.
 */
public class GameManager
{
	// 홍단, 청단, 초단, 고도리
	static final int[][] 족보 = { { 2, 6, 10 }, { 22, 34, 38 }, { 14, 18, 26 }, { 5, 13, 30 } };

	Scene_게임 m_Scene;
	public int m_iUser;

	public int m_iScore, m_iGoalScore = 7, m_iGo, m_iShake, m_iBomb, m_iBBuk, m_iTurnCount, m_iScaleMilgi = 1;
	/**
	 * These are long because the shifts and doublings in CalcScale can grow large.
	 */
	public long m_lScale = 1, m_lBasicScale = 1;
	public boolean m_bGwangBak, m_bPeeBak, m_bGoBak, m_bMguri, m_bChongTongPass;

	boolean m_b선택대기;				// 낼 패를 기다리는 중
	int m_i광알림;						// 알린 광 장수
	boolean[] m_b비상 = new boolean[4];	// 알린 비상(족보 순서)
	boolean[] m_b완성 = new boolean[4];	// 알린 단, 고도리
	ArrayList<Integer> m_list흔든월 = new ArrayList<Integer>();

	// 이번 턴
	LinkedList<Runnable> m_listJob = new LinkedList<Runnable>();
	ArrayList<Card> m_listGet = new ArrayList<Card>();	// 먹을 바닥패
	int m_i피뺏기;
	int m_iPlaySlot, m_iPlayCount, m_iFlipSlot;		// 낸 패의 자리와 그 자리의 먼저 있던 장수, 뒤집은 패의 자리(없으면 -1)

	/**
	 * One shared listener, handed to effects and popups so that their completion moves the queue
	 * on.
	 */
	Listener m_Next = new Listener()
	{
		public void onComplete()
		{
			Next();
		}
	};

	public GameManager(Scene_게임 scene, int user)
	{
		m_Scene = scene;
		m_iUser = user;
	}

	public void SetScene(Scene_게임 scene)
	{
		m_Scene = scene;
	}

	public void Init()
	{
		m_iScore = 0;
		m_iGoalScore = 7;
		m_iGo = m_iShake = m_iBomb = m_iBBuk = m_iTurnCount = 0;
		m_bGwangBak = m_bPeeBak = m_bGoBak = m_bMguri = m_bChongTongPass = false;
		m_b선택대기 = false;
		m_i광알림 = 0;
		Arrays.fill(m_b비상, false);
		Arrays.fill(m_b완성, false);
		m_list흔든월.clear();
		m_listJob.clear();
	}

	/**
	 * Hand, Opened and OtherOpened choose slots by m_iUser, so the same code serves both players.
	 */
	CardSlotManager CardManager()				{ return S.G.m_카드매니저; }
	UserClosedSlot Hand()			{ return m_iUser == D.USER.유저 ? CardManager().m_UserClosedSlot : CardManager().m_ComClosedSlot; }
	UserOpenedSlot Opened()			{ return m_iUser == D.USER.유저 ? CardManager().m_UserOpenedSlot : CardManager().m_ComOpenedSlot; }
	UserOpenedSlot OtherOpened()	{ return m_iUser == D.USER.유저 ? CardManager().m_ComOpenedSlot : CardManager().m_UserOpenedSlot; }
	BadakOpenedSlot Badak()			{ return CardManager().m_BadakOpenedSlot; }

	// 컴퓨터와 자동치기는 팝업 없이 AI가 고른다
	boolean IsAI()
	{
		return m_iUser == D.USER.컴 || S.G.m_b자동치기;
	}

	//=========================================================================================
	// 점수와 배수
	//=========================================================================================
	public void CalcScore()
	{
		UserOpenedSlot o = Opened();
		int score = 0;
		int n = o.GetGwangCount();
		if(n == 5) score += 15;
		else if(n == 4) score += 4;
		else if(n == 3) score += o.HasCard(45) ? 2 : 3;	// 비광이 끼면 2점

		n = o.GetYeolCount();
		// Yeol, tti and pee each score one point per card past a threshold: 6 yeol give 2 points,
		// and 12 pee give 3.
		if(n >= 5) score += n - 4;
		m_bMguri = n >= 7;							// 멍따

		n = o.GetTtiCount();
		if(n >= 5) score += n - 4;

		n = o.GetPeeCount();
		if(n >= 10) score += n - 9;

		// Each set in 족보 that is complete with three cards adds 3 points, and the last set adds 5.
		for(int i = 0; i < 4; i++)
			if(o.GetCount(족보[i]) == 3)
				score += i == 3 ? 5 : 3;

		// Each go counts as one point, so 2 go add 2.
		m_iScore = score + m_iGo;
	}

	/** 흔들기, 폭탄, 3고부터, 밀기(나가리마다), 총통 고(4배)는 기본 배수, 멍따와 박은 그 위에 곱한다 */
	public void CalcScale()
	{
		// For example, m_i나가리횟수 2 gives a milgi factor of 4.
		m_iScaleMilgi = 1 << S.G.m_i나가리횟수;
		// Each shake and each bomb doubles the scale, so one of each gives 4, which is then
		// multiplied by milgi.
		long scale = (1L << (m_iShake + m_iBomb)) * m_iScaleMilgi;
		// From 3 go the scale doubles once for each go beyond 2: 3 go give ×2 and 4 go give ×4.
		if(m_iGo >= 3) scale <<= m_iGo - 2;
		if(m_bChongTongPass) scale *= 4;
		// m_lBasicScale keeps the scale from before the mguri and bak factors. For example, a
		// basic scale of 4 with both gwangbak and peebak gives m_lScale 16.
		m_lBasicScale = scale;
		if(m_bMguri) scale *= 2;
		if(m_bGwangBak) scale *= 2;
		if(m_bPeeBak) scale *= 2;
		if(m_bGoBak) scale *= 2;
		m_lScale = scale;
	}

	//=========================================================================================
	// 턴 시작과 패 고르기
	//=========================================================================================
	public void UserTurnStart()
	{
		m_b선택대기 = true;
		// Only a human user with auto play off and cards in hand waits for a touch. Every other
		// case reaches fn_자동선택 after a delay.
		if(m_iUser == D.USER.유저 && S.G.m_b자동치기 == false && Hand().GetCardCount() > 0)
		{
			S.G.m_b터치입력가능 = true;
			SoundPlayManager.fn_내턴();
			return;
		}
		// 컴퓨터, 자동치기, 손패가 없는 턴은 잠깐 뒤에 진행한다
		S.G.m_b터치입력가능 = false;
		// CCCallFunc finds fn_자동선택 by name on this object, so it must stay public.
		CardManager().runAction(CCSequence.actions(CCDelayTime.action(Manager_게임속도.UserClosedGetDelay()), CCCallFunc.action(this, "fn_자동선택")));
	}

	public void fn_자동선택()
	{
		// The flag stops a late delayed call from acting once a card has already been chosen.
		if(m_b선택대기 == false)
			return;
		if(Hand().GetCardCount() == 0)		// 폭탄 뒤처럼 손패가 없으면 뒤집기만 한다
		{
			m_b선택대기 = false;
			fn_턴준비();
			// m_iPlaySlot stays -1 from fn_턴준비, so fn_판정 checks only the flipped card's slot.
			m_listJob.add(this::fn_뒤집기);
			m_listJob.add(this::fn_판정);
			Next();
			return;
		}
		if(IsAI() == false)					// 자동치기를 멈췄으면 유저가 고른다
		{
			S.G.m_b터치입력가능 = true;
			return;
		}
		// The computer chooses by its difficulty level, while the user's auto play always uses
		// level 2.
		UserCardSelect(m_iUser == D.USER.컴 ? fn_컴AI() : ComAILevel2());
	}

	public void UserCardSelect(int index)
	{
		// Out-of-range indexes and calls made while not waiting are ignored, so a second tap
		// cannot play a second card.
		if(m_b선택대기 == false || index < 0 || index >= Hand().GetCardCount())
			return;
		m_b선택대기 = false;
		S.G.m_b터치입력가능 = false;

		final Card card = Hand().GetCardReference(index);
		// A bonus card does not use the turn queue: it is captured, a card is drawn, and the
		// player plays again.
		if(card.IsBonus())
		{
			fn_손패보너스(card);
			return;
		}

		fn_턴준비();
		final ArrayList<Card> same = Hand().GetMonthCards(card.m_iMonth);
		m_iPlaySlot = Badak().FindSlot(card);
		// This is the slot's size before the played card lands. fn_판정 tests it for 1 (뻑) and for
		// other counts.
		m_iPlayCount = Badak().m_slot[m_iPlaySlot].size();

		// Each of the three cards gets its own fn_바닥에놓기 step, making four in the slot. The step
		// after them pays 7 times the stake only on the first turn.
		if(same.size() == 3 && m_iPlayCount == 1)
		{
			// 폭탄: 세 장을 내고 네 장을 먹는다
			m_iBomb++;
			m_i피뺏기++;
			CalcScale();
			for(final Card c : same)
				m_listJob.add(() -> fn_바닥에놓기(c));
			m_listJob.add(() ->
			{
				if(m_iTurnCount == 1)
				{
					fn_판돈받기(7);
					Effect.Start(new Effect_FirstBomb(m_iUser, m_Next));
				}
				else
				{
					SoundPlayManager.fn_폭탄(m_iUser);
					Next();
				}
			});
		}
		else
		{
			// A shake is offered only when the hand holds three or more of the month, the floor
			// has none of it, and that month has not been shaken before.
			if(same.size() >= 3 && m_iPlayCount == 0 && m_list흔든월.contains(card.m_iMonth) == false)
			{
				same.remove(card);
				same.add(0, card);		// 네 장일 때도 보이는 세 장에 낸 패가 들도록
				m_listJob.add(() -> fn_흔들기(same));
			}
			m_listJob.add(() -> fn_바닥에놓기(card));
		}
		// The flip and fn_판정 follow every non-bonus play, the bomb included.
		m_listJob.add(this::fn_뒤집기);
		m_listJob.add(this::fn_판정);
		Next();
	}

	void fn_턴준비()
	{
		// m_iTurnCount becomes 1 on this player's first turn, and the first-turn bonuses test for
		// that value.
		m_iTurnCount++;
		m_listJob.clear();
		m_listGet.clear();
		m_i피뺏기 = 0;
		m_iPlaySlot = -1;
		m_iFlipSlot = -1;
	}

	void Next()
	{
		// An empty queue just stops.
		if(m_listJob.size() > 0)
			m_listJob.removeFirst().run();
	}

	//=========================================================================================
	// 턴 진행
	//=========================================================================================
	void fn_손패보너스(final Card card)
	{
		Hand().RemoveCard(card);
		SoundPlayManager.fn_손패보너스패내기(m_iUser);
		Effect.Start(new Effect_패를_유저획득패로_이동(card, Opened().GetAddCardPoint(card), new Listener()
		{
			public void onComplete()
			{
				// 보너스패를 먹고 더미에서 한 장 받아 다시 낸다
				Opened().AddCard(card);
				// If the pile is empty no card is drawn, and the turn restarts with one card fewer
				// in hand.
				if(CardManager().m_BadakClosedSlot.GetCardCount() > 0)
					Hand().AddCard(CardManager().m_BadakClosedSlot.GetCard());
				Hand().SortCard();
				// Selection opens again without fn_턴준비, so the player plays another card in the
				// same turn.
				UserTurnStart();
			}
		}));
	}

	void fn_흔들기(ArrayList<Card> same)
	{
		// same was reordered so that index 0 is the played card, and only the first three cards
		// are shown or recorded.
		final int n1 = same.get(0).m_iNum, n2 = same.get(1).m_iNum, n3 = same.get(2).m_iNum;
		if(IsAI())
		{
			fn_흔들기실행(n1, n2, n3);
			return;
		}
		Popup.Show(new Popup_흔들기선택(n1, n2, n3, new PopupListener()
		{
			public void onComplete(Popup_Base popup, int button)
			{
				// Declining skips the shake and goes on to the next step.
				if(button == Popup.BUTTON_YES)
					fn_흔들기실행(n1, n2, n3);
				else
					Next();
			}
		}));
	}

	void fn_흔들기실행(int n1, int n2, int n3)
	{
		m_iShake++;
		m_list흔든월.add(CardManager().m_BadakSortSlot.GetCard(n1).m_iMonth);
		CalcScale();
		Effect.Start(new Effect_Shake(m_iUser, n1, n2, n3, m_Next));
	}

	void fn_바닥에놓기(final Card card)
	{
		Hand().RemoveCard(card);
		fn_바닥으로(card);
	}

	/** 카드를 바닥의 제자리로 옮겨 놓고 다음 일로 */
	void fn_바닥으로(final Card card)
	{
		// The target slot is found before the card joins the floor lists, and AddCard finds it
		// again by the same rule. The two match as long as the floor does not change during the
		// move.
		Effect.Start(new Effect_유저손패_바닥으로_이동(card, Badak().FindSlot(card), new Listener()
		{
			public void onComplete()
			{
				Badak().AddCard(card);
				Next();
			}
		}));
	}

	void fn_뒤집기()
	{
		// With an empty pile the flip is skipped and m_iFlipSlot stays -1.
		if(CardManager().m_BadakClosedSlot.GetCardCount() == 0)
		{
			Next();
			return;
		}
		final Card card = CardManager().m_BadakClosedSlot.GetCard();
		Effect.Start(new Effect_바닥기리패_패뒤집기(card, new Listener()
		{
			public void onComplete()
			{
				if(card.IsBonus())
				{
					// 뒤집은 보너스패는 먹고 한 장 더 뒤집는다
					SoundPlayManager.fn_바닥보너스패뒤집기(m_iUser);
					// addFirst puts another flip ahead of the remaining steps, so it runs as soon
					// as fn_먹기 calls Next.
					m_listJob.addFirst(GameManager.this::fn_뒤집기);
					fn_먹기(card);
					return;
				}
				// The slot is taken before the card is added, which is the same slot fn_바닥으로 and
				// AddCard will use.
				m_iFlipSlot = Badak().FindSlot(card);
				fn_바닥으로(card);
			}
		}));
	}

	/** 낸 패와 뒤집은 패로 쪽, 뻑, 따닥과 먹을 패를 정한다 */
	void fn_판정()
	{
		final int slot = m_iPlaySlot;
		// The slot >= 0 test keeps a turn with no played card from matching, because m_iFlipSlot
		// can also be -1.
		if(slot >= 0 && slot == m_iFlipSlot)
		{
			if(m_iPlayCount == 1)
			{
				// 뻑: 세 장이 바닥에 남는다
				m_iBBuk++;
				Badak().m_iBBukUser[slot] = m_iUser;
				// type 0 is an ordinary 뻑. Type 1, on the first turn, pays 7 times the stake. Type
				// 2, a second 뻑 on turn 2, pays 14. A third or later 뻑 gives type 6 on turn 3 and
				// type 7 otherwise.
				int type = 0;
				if(m_iTurnCount == 1)
				{
					type = 1;
					fn_판돈받기(7);
				}
				else if(m_iTurnCount == 2 && m_iBBuk == 2)
				{
					type = 2;
					fn_판돈받기(14);
				}
				else if(m_iBBuk >= 3)
					type = m_iTurnCount == 3 ? 6 : 7;
				final int t = type;
				// Only type 0 uses BeokEffect, which receives the running 뻑 count.
				m_listJob.add(() -> Effect.Start(t == 0 ? new BeokEffect(m_iUser, m_iBBuk, slot, m_Next) : new FirstBeokEffect(m_iUser, t, slot, m_Next)));
			}
			else
			{
				// 쪽(먼저 0장) 또는 따닥(먼저 2장): 모두 먹고 피 한 장
				final boolean b쪽 = m_iPlayCount == 0;
				// The whole slot is captured here, the played and flipped cards included.
				m_listGet.addAll(Badak().m_slot[slot]);
				m_i피뺏기++;
				if(m_iTurnCount == 1)
					fn_판돈받기(7);
				// The lambda reads m_iTurnCount when it runs, which is still this turn's value.
				m_listJob.add(() -> Effect.Start(m_iTurnCount == 1
						? (b쪽 ? new FirstJjokEffect(m_iUser, slot, m_Next) : new FirstTtadakEffect(m_iUser, slot, m_Next))
						: (b쪽 ? new JjokEffect(m_iUser, slot, m_Next) : new TtadakEffect(m_iUser, slot, m_Next))));
			}
		}
		else
		{
			// Each slot that received a new card is judged on its own, the played slot first, so
			// its choice popup comes before the flipped slot's.
			if(slot >= 0)
				fn_자리판정(slot);
			if(m_iFlipSlot >= 0)
				fn_자리판정(m_iFlipSlot);
		}
		m_listJob.add(this::fn_획득);
		Next();
	}

	/** 새 패가 놓인 한 자리: 2장이면 먹고, 3장이면 둘 중 하나를 골라 먹고, 4장이면 모두 먹는다 */
	void fn_자리판정(final int slot)
	{
		final ArrayList<Card> list = Badak().m_slot[slot];
		if(list.size() == 2)
			m_listGet.addAll(list);
		else if(list.size() == 3)
			m_listJob.add(() -> fn_패선택(list.get(0), list.get(1), list.get(2)));
		else if(list.size() == 4)
		{
			m_listGet.addAll(list);
			// In a full slot that holds a 뻑, its maker gets two extra steals and a JaBeokEffect,
			// and any other player gets one. A value of -1 means the slot has no 뻑.
			int bbukUser = Badak().m_iBBukUser[slot];
			if(bbukUser == m_iUser)
			{
				m_i피뺏기 += 2;
				m_listJob.add(() -> Effect.Start(new JaBeokEffect(m_iUser, slot, m_Next)));
			}
			else if(bbukUser >= 0)
				m_i피뺏기++;
		}
	}

	void fn_패선택(final Card a, final Card b, final Card card)
	{
		m_listGet.add(card);
		// When both candidates are the same kind, a is taken because the choice makes no
		// difference. The AI takes the one with the higher GetValue, or a on a tie.
		if(a.m_cKind == b.m_cKind || IsAI())
		{
			m_listGet.add(a.m_cKind == b.m_cKind || a.GetValue() >= b.GetValue() ? a : b);
			Next();
			return;
		}
		Popup.Show(new Popup_패선택(a.m_iNum, b.m_iNum, new PopupListener()
		{
			public void onComplete(Popup_Base popup, int button)
			{
				// YES takes a, and any other button takes b.
				m_listGet.add(button == Popup.BUTTON_YES ? a : b);
				Next();
			}
		}));
	}

	/** 먹은 패를 가져오고, 싹쓸과 피 뺏기, 점수 */
	void fn_획득()
	{
		// Captured cards leave the floor lists first, so the 싹쓸 check below sees the floor as it
		// is after the capture.
		for(Card card : m_listGet)
			Badak().RemoveCard(card);
		for(final Card card : m_listGet)
		{
			// Card 33's fn_국진 step comes just before its own fn_먹기, so m_b쌍피 is set before the
			// card joins the captured area.
			if(card.m_iNum == 33)
				m_listJob.add(() -> fn_국진(card));
			m_listJob.add(() -> fn_먹기(card));
		}
		if(m_listGet.size() > 0 && Badak().GetCardCount() == 0)
		{
			m_i피뺏기++;
			m_listJob.add(() -> Effect.Start(new SsakseulEffect(m_iUser, m_Next)));
		}
		// Steals run after every capture move, and scoring runs after the steals.
		m_listJob.add(this::fn_피뺏기);
		m_listJob.add(this::fn_점수);
		Next();
	}

	void fn_국진(final Card card)
	{
		if(IsAI())
		{
			// The AI counts it as 쌍피 only while fewer than 4 yeol have been captured.
			card.m_b쌍피 = Opened().GetYeolCount() < 4;
			Next();
			return;
		}
		Popup.Show(new Popup_국진선택(new PopupListener()
		{
			public void onComplete(Popup_Base popup, int button)
			{
				card.m_b쌍피 = button == Popup.BUTTON_YES;
				Next();
			}
		}));
	}

	void fn_먹기(final Card card)
	{
		Effect.Start(new Effect_패를_유저획득패로_이동(card, Opened().GetAddCardPoint(card), new Listener()
		{
			public void onComplete()
			{
				Opened().AddCard(card);
				Next();
			}
		}));
	}

	void fn_피뺏기()
	{
		// When no card is returned, any steals still owed are dropped.
		Card card = m_i피뺏기 > 0 ? OtherOpened().GetStealPee() : null;
		if(card == null)
		{
			Next();
			return;
		}
		m_i피뺏기--;
		OtherOpened().RemoveCard(card);
		SoundPlayManager.fn_피뺏기(m_iUser, 1);
		// The step re-queues itself at the front, so steals move one card at a time. For example,
		// with 2 owed, two cards move and the third call passes on to scoring.
		m_listJob.addFirst(this::fn_피뺏기);
		fn_먹기(card);
	}

	void fn_판돈받기(int times)
	{
		// The cast to long comes before the multiplication, so the product is computed in long.
		long money = (long)S.G.m_i점당판돈 * times;
		if(m_iUser == D.USER.유저)
			S.G.fn_Add유저승리머니(money);
		else
			S.G.fn_Add컴승리머니(money);
	}

	/** 두 플레이어의 점수를 셈하고 새로 된 광, 단, 고도리, 비상을 알린 뒤 턴을 마친다 */
	void fn_점수()
	{
		CalcScore();
		CalcScale();
		GameManager other = m_iUser == D.USER.유저 ? S.G.m_컴게임매니저 : S.G.m_유저게임매니저;	// 피를 뺏긴 상대도 다시 센다
		other.CalcScore();
		other.CalcScale();

		UserOpenedSlot o = Opened();
		final int gwang = o.GetGwangCount();
		// m_i광알림 keeps the highest count announced, so reaching 3, 4 or 5 is announced once each.
		// Type 2 marks three gwang that include card 45.
		if(gwang >= 3 && gwang > m_i광알림)
		{
			m_i광알림 = gwang;
			final int type = gwang == 3 && o.HasCard(45) ? 2 : gwang;
			m_listJob.add(() -> Effect.Start(new GwangEffect(type, m_iUser, m_Next)));
		}
		for(int i = 0; i < 4; i++)
		{
			final int type = i + 1;
			int count = o.GetCount(족보[i]);
			// Each set is announced at most once as complete, and at most once at two cards.
			if(count == 3 && m_b완성[i] == false)
			{
				m_b완성[i] = true;
				m_listJob.add(() -> Effect.Start(type == 4 ? new GoDoriEffect(m_iUser, m_Next) : new Effect_Dan(type, m_iUser, m_Next)));
			}
			else if(count == 2 && m_b비상[i] == false)
			{
				m_b비상[i] = true;
				m_listJob.add(() -> Effect.Start(new BiSangEffect(m_iUser, type, m_Next)));
			}
		}
		// GameTurnEnd is queued after all the announcements, so it runs last.
		m_listJob.add(() -> m_Scene.m_GameMain.GameTurnEnd());
		Next();
	}

	//=========================================================================================
	// 컴퓨터 AI
	//=========================================================================================
	int fn_컴AI()
	{
		if(S.G.m_i컴AI난이도 == 2)
			return ComAILevel2();
		// Difficulties 0 and 1 call fn_AI at that level. A negative evaluation means the chosen
		// card would land on an empty slot.
		int index = fn_AI(S.G.m_i컴AI난이도);
		// 난이도 0은 먹을 패가 없으면 아무 패나 버린다
		if(S.G.m_i컴AI난이도 == 0 && fn_평가(Hand().GetCardReference(index), 0) < 0)
			index = S.U.GetRandom(0, Hand().GetCardCount() - 1);
		return index;
	}

	/** 가장 나은 손패의 번호(자동치기에서도 쓴다) */
	public int ComAILevel2()
	{
		return fn_AI(2);
	}

	int fn_AI(int level)
	{
		// Only a strictly greater value replaces best, so ties keep the earlier index, and an
		// empty hand returns 0.
		int best = 0, bestValue = Integer.MIN_VALUE;
		for(int i = 0; i < Hand().GetCardCount(); i++)
		{
			int value = fn_평가(Hand().GetCardReference(i), level);
			if(value > bestValue)
			{
				best = i;
				bestValue = value;
			}
		}
		return best;
	}

	// 먹는 패의 값은 더하고, 버리는 패의 값은 뺀다. 난이도 2는 족보 모으기와 상대 족보 막기를 본다
	int fn_평가(Card card, int level)
	{
		// 1000 is far above any capture score, so a bonus card in hand is always chosen.
		if(card.IsBonus())
			return 1000;
		ArrayList<Card> floor = Badak().m_slot[Badak().FindSlot(card)];
		// On an empty slot the card's value counts against it. At level 2, a card that would help
		// the opponent's 족보 counts against it even more.
		if(floor.size() == 0)
			return -card.GetValue() - (level > 1 ? fn_족보값(card, OtherOpened()) : 0);
		// Example: a card worth 10 onto a slot holding one card worth 3 scores 10 + 10 + 3 = 23,
		// before the 족보 and bomb bonuses.
		int value = card.GetValue() + 10 * floor.size();
		for(Card c : floor)
			value += c.GetValue() + (level > 1 ? fn_족보값(c, Opened()) : 0);
		// From level 1 up, a play that makes a bomb (three in hand, one on the floor) adds 20.
		if(level > 0 && floor.size() == 1 && Hand().GetMonthCards(card.m_iMonth).size() == 3)
			value += 20;
		return value;
	}

	int fn_족보값(Card card, UserOpenedSlot o)
	{
		// Each 족보 set that contains the card adds 5 for every card of that set already in o. For
		// example, card 5 with two other cards of its set captured gives 10.
		int value = 0;
		for(int[] set : 족보)
			for(int num : set)
				if(num == card.m_iNum)
					value += 5 * o.GetCount(set);
		return value;
	}
}
