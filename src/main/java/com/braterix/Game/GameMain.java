/*
 * Runs one round of the card game, from the opening deal to the end of the game. Init takes the
 * shared background, card manager and two GameManager objects from gameState, creating them the
 * first time only, so they outlive the scene. After the deal, control passes through effect and
 * popup callbacks: bonus cards are resolved, then the chong-tong checks run, then GameTurnStart
 * hands play to the 선 player. GameTurnEnd runs the bak checks and then CheckGameOver.
 * CheckGameOver ends the game, asks for go or stop, or calls GameTurnSwitch to start the other
 * side's turn.
 */
package com.braterix.Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Listener;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.D;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_고;
import com.braterix.Effect.Effect_스톱;
import com.braterix.Effect.Effect_총통;
import com.braterix.Effect_Pae.Effect_바닥기리패_패뒤집기;
import com.braterix.Effect_Pae.Effect_유저손패_바닥으로_이동;
import com.braterix.Effect_Pae.Effect_패돌리기;
import com.braterix.Effect_Pae.Effect_패를_유저획득패로_이동;
import com.braterix.Popup_Game.Popup_고스톱선택;
import com.braterix.Popup_Game.Popup_총통선택;
import com.braterix.Scene.Scene_게임;

import org.cocos2d.types.CGPoint;

public class GameMain {
	Scene_게임 m_Scene;
	AppStartActivity MainActivity = S.MainActivity;
	G gameState = S.G;
	U util = S.U;

	GameBackground m_Background;
	CardSlotManager m_CardManager;
	GameManager m_UserGameManager, m_ComGameManager;
	
	/**
	 * Must run before any other method, because the m_ fields stay null until it does. The
	 * managers are kept in gameState and reused, so only the scene reference is refreshed on each
	 * call.
	 */
	public void Init(Scene_게임 inScene)
	{
		m_Scene =inScene;
		
		if(gameState.m_게임백그라운드 == null) gameState.m_게임백그라운드 = new GameBackground();
		if(gameState.m_카드매니저 == null) gameState.m_카드매니저 = new CardSlotManager();
		if(gameState.m_유저게임매니저 == null) gameState.m_유저게임매니저 = new GameManager(m_Scene, D.USER.유저);
		if(gameState.m_컴게임매니저 == null) gameState.m_컴게임매니저 = new GameManager(m_Scene, D.USER.컴);
		
		m_Background = gameState.m_게임백그라운드;
		m_CardManager = gameState.m_카드매니저;
		m_UserGameManager = gameState.m_유저게임매니저;
		m_ComGameManager = gameState.m_컴게임매니저;
		
		m_UserGameManager.SetScene(m_Scene);
		m_ComGameManager.SetScene(m_Scene);
	}

	public void Update()
	{
		// In mini-view mode the user's closed slot keeps whatever visibility it already has.
		// Otherwise it follows m_b패리스트보기 on every frame.
		if(gameState.m_b유저패미니뷰모드 == false)
		{
			if(gameState.m_b패리스트보기)
			{
				m_CardManager.m_UserClosedSlot.setVisible(true);
			}
			else
			{
				m_CardManager.m_UserClosedSlot.setVisible(false);
			}
		}
	}
	
	public void fn_유저패보기세팅(boolean inListView)
	{
		// The list-view flag and the mini-view flag are always set to opposite values. ViewChange
		// runs after both are updated, so the slot can redraw from the new flags.
		gameState.m_b패리스트보기 = inListView;
		if(gameState.m_b패리스트보기)
		{
			gameState.m_b유저패미니뷰모드 = false;
		}
		else
		{
			gameState.m_b유저패미니뷰모드 = true;
		}
		
		m_CardManager.m_UserClosedSlot.ViewChange();
	}

	public void fn_컴패보기세팅(boolean inShow)
	{
		// The stored flag is the inverse of the argument, so passing false hides the computer's
		// hand.
		gameState.m_b컴패숨기기 = !inShow;
		m_CardManager.m_ComClosedSlot.ViewChange();
	}
	

	public void fn_패돌리기이펙트()
	{
		// Both scales are worked out before the deal animation starts. The steps in onComplete
		// only run once the animation has finished.
		m_UserGameManager.CalcScale();
		m_ComGameManager.CalcScale();

		Effect.Start(new Effect_패돌리기(new Listener()
		{
			public void onComplete()
			{
				m_CardManager.m_BadakClosedSlot.ResetAttr();
				m_CardManager.m_BadakOpenedSlot.InitSlotCardArrange();
				m_CardManager.m_UserClosedSlot.SortCard();
				fn_컴패보기세팅(false);
				// Starts the chain of checks that runs before play begins.
				CheckBadakOpenedBonusCard();
			}
		}));
		
	}
	

	/**
	 * Resolves bonus cards on the open floor one at a time. Each bonus card is moved to the 선
	 * side's opened slot, and a card is drawn from m_BadakClosedSlot and flipped. That card is
	 * placed in the floor slot that FindSlot returns, and then this method calls itself again. The
	 * loop only ends when SearchBonusCard returns null, and the chong-tong check runs at that
	 * point. If the replacement card is also a bonus card, it is picked up on the next pass.
	 */
	public void CheckBadakOpenedBonusCard()
	{
		final Card card =  m_CardManager.m_BadakOpenedSlot.SearchBonusCard();

		if(card!=null)
		{
			if(gameState.m_i현재게임선 == D.USER.유저)
			{
				CGPoint point =  gameState.m_카드매니저.m_UserOpenedSlot.GetAddCardPoint(card);
				Effect.Start(new Effect_패를_유저획득패로_이동(card, point, new Listener()
				{
					public void onComplete()
					{
						m_CardManager.m_UserOpenedSlot.AddCard(card);
						final Card newCard =  m_CardManager.m_BadakClosedSlot.GetCard();
						Effect.Start(new Effect_바닥기리패_패뒤집기(newCard, new Listener()
						{
							public void onComplete()
							{
								// FindSlot runs only after the flip effect has finished, so the
								// card's face is known when its slot is chosen.
								int slotIndex = m_CardManager.m_BadakOpenedSlot.FindSlot(newCard);
								Effect.Start(new Effect_유저손패_바닥으로_이동(newCard, slotIndex, new Listener()
								{
									public void onComplete()
									{
										m_CardManager.m_BadakOpenedSlot.AddCard(newCard);
										CheckBadakOpenedBonusCard();
									}
								}));
							}
						}));
					}
				}));
			}
			else
			{
				CGPoint point =  gameState.m_카드매니저.m_ComOpenedSlot.GetAddCardPoint(card);
				Effect.Start(new Effect_패를_유저획득패로_이동(card, point, new Listener()
				{
					public void onComplete()
					{
						m_CardManager.m_ComOpenedSlot.AddCard(card);
						final Card newCard =  m_CardManager.m_BadakClosedSlot.GetCard();
						Effect.Start(new Effect_바닥기리패_패뒤집기(newCard, new Listener()
						{
							public void onComplete()
							{
								int slotIndex = m_CardManager.m_BadakOpenedSlot.FindSlot(newCard);
								Effect.Start(new Effect_유저손패_바닥으로_이동(newCard, slotIndex, new Listener()
								{
									public void onComplete()
									{
										m_CardManager.m_BadakOpenedSlot.AddCard(newCard);
										CheckBadakOpenedBonusCard();
									}
								}));
							}
						}));
					}
				}));
			}
		}
		else
		{
			// 바닥에 보너스패가 없으면 게임 시작 총통 체크
			CheckGameStartChongTong();	
		}
		
	}
	
	public void CheckGameStartChongTong()
	{
		// CheckBadakOpenedChongTong reads gameState.m_b총통, which is set as a side effect of the
		// floor slot's CheckChongTong. A chong-tong on the floor is credited to the 선 player.
		if(CheckBadakOpenedChongTong())
		{
			gameState.m_i현재승리자 = gameState.m_i현재게임선;
			ShowChongTongDlg(0);
		}
		else
		{	
			CheckChongTong1();
		}
	}	

	/**
	 * Checks the 선 player's hand. When the 유저 has a chong-tong, the popup's YES answer clears the
	 * chong-tong state and play carries on; any other answer makes the 유저 the winner. A chong-tong
	 * in the 컴 hand always makes 컴 the winner, with no choice offered.
	 */
	public void CheckChongTong1()
	{
		if(gameState.m_i현재게임선 == D.USER.유저)
		{			
			if(CheckUserClosedChongTong())
			{
				Effect.Start(new Effect_총통(gameState.m_i현재게임선, new Listener()
				{
					public void onComplete()
					{
						Popup.Show(new Popup_총통선택(new PopupListener() {
							public void onComplete(Popup_Base popup, int result) {
								if(result == Popup.BUTTON_YES)
								{
									m_UserGameManager.m_bChongTongPass = true;
									gameState.m_b총통 = false;
									gameState.m_i총통카드번호 = 0;
									CheckChongTong2();
								}
								else
								{
									gameState.m_i현재승리자 = D.USER.유저;
									CheckGameOver();
								}
							}
						}));	
					}
				}));
			}
			else
			{
				CheckChongTong2();
			}
		}
		else
		{
			if(CheckComClosedChongTong())
			{
				Effect.Start(new Effect_총통(D.USER.컴, new Listener()
				{
					public void onComplete()
					{
						gameState.m_i현재승리자 = D.USER.컴;
						ShowChongTongDlg(2);
					}
				}));
			}
			else
			{
				CheckChongTong2();
			}
		}
		
	}
	
	/**
	 * Checks the hand of the player who is not 선, with the same rules as CheckChongTong1. Every
	 * path that does not end the game leads to GameTurnStart.
	 */
	public void CheckChongTong2()
	{
		if(gameState.m_i현재게임선 == D.USER.컴)
		{
			if(CheckUserClosedChongTong())
			{
				Effect.Start(new Effect_총통(D.USER.유저, new Listener()
				{
					public void onComplete()
					{
						Popup.Show(new Popup_총통선택(new PopupListener() {
							public void onComplete(Popup_Base popup, int result) {
								if(result == Popup.BUTTON_YES)
								{
									m_UserGameManager.m_bChongTongPass = true;
									gameState.m_b총통 = false;
									gameState.m_i총통카드번호 = 0;
									GameTurnStart();
								}
								else
								{
									gameState.m_i현재승리자 = D.USER.유저;
									CheckGameOver();
								}
							}
						}));
					}
				}));
			}
			else
			{
				GameTurnStart();
			}
		}
		else
		{
			if(CheckComClosedChongTong())
			{
				Effect.Start(new Effect_총통(D.USER.컴, new Listener()
				{
					public void onComplete()
					{
						gameState.m_i현재승리자 = D.USER.컴;
						ShowChongTongDlg(2);
					}
				}));
			}
			else
			{
				GameTurnStart();
			}
		}
		
	}

	public boolean CheckBadakOpenedChongTong()
	{
		gameState.m_카드매니저.m_BadakOpenedSlot.CheckChongTong();
		return gameState.m_b총통;
	}
	
	public boolean CheckUserClosedChongTong()
	{
		return gameState.m_카드매니저.m_UserClosedSlot.CheckChongTong();
	}

	public boolean CheckComClosedChongTong()
	{
		return gameState.m_카드매니저.m_ComClosedSlot.CheckChongTong();
	}
	
	/**
	 * The inTurn argument is not used; the call goes straight to CheckGameOver.
	 */
	public void ShowChongTongDlg(int inTurn)
	{
		CheckGameOver();
	}
	
	/**
	 * The first turn always goes to the 선 player, and m_i현재턴유저 is set before UserTurnStart runs.
	 */
	public void GameTurnStart()
	{
		m_Scene.m_sprite자동치기.setVisible(true);
		
		if(gameState.m_i현재게임선 == D.USER.유저)
		{
			gameState.m_i현재턴유저 = D.USER.유저;
			m_UserGameManager.UserTurnStart();
		}
		else
		{
			gameState.m_i현재턴유저 = D.USER.컴;
			m_ComGameManager.UserTurnStart();
		}
		//전면광고
		MainActivity.fn_전면광고로드체크();
	}
	
	public void GameTurnEnd()
	{
		// Bak flags are only recomputed for a player who has at least 7 points or has called at
		// least one go. For example, a player on 6 points with no go keeps the flags it already
		// had.
		if(m_UserGameManager.m_iScore >= 7 || m_UserGameManager.m_iGo > 0)
		{
			CheckUserBak();
		}
		if(m_ComGameManager.m_iScore >= 7 || m_ComGameManager.m_iGo > 0)
		{
			CheckComBak();
		}
		
		CheckGameOver();
	}
	
	
	/**
	 * The checks run in a fixed order and each one returns once it has acted. First comes a
	 * chong-tong win, then three 뻑 by the player whose turn it is, then the 선 player emptying
	 * their hand, then both hands empty, then reaching the goal score. If none of these apply, the
	 * turn switches.
	 */
	public void CheckGameOver()
	{
		// When m_b총통 is still true here, the game always ends and no later check runs.
		if(gameState.m_b총통)
		{
			if(S.G.m_i현재승리자 == D.USER.유저)
			{
				if(m_UserGameManager.m_iTurnCount < 1)
				{
					// 한 턴도 진행되지 않은 총통 승리면 바로 종료
					m_Scene.fn_게임종료();
				}
				else
					StartGameStopEffect(D.USER.유저);
			}
			else
			{
				m_Scene.fn_게임종료();
			}
			return;
		}
		
		if (gameState.m_i현재턴유저 == D.USER.유저 && m_UserGameManager.m_iBBuk >= 3)
		{
			gameState.m_b쓰리뻑 = true;
			GameStop(D.USER.유저);
			return;
		}
		if (gameState.m_i현재턴유저 == D.USER.컴 && m_ComGameManager.m_iBBuk >= 3)
		{
			gameState.m_b쓰리뻑 = true;
			GameStop(D.USER.컴);
			return;
		}
		
		int user_cardCount =  m_CardManager.m_UserClosedSlot.GetCardCount();
		int com_cardCount =  m_CardManager.m_ComClosedSlot.GetCardCount();
		
		// When 선 has played their last card and is short of the goal, the turn passes to the other
		// side so they can play their remaining cards.
		if (gameState.m_i현재턴유저 == D.USER.유저 && user_cardCount == 0 && gameState.m_i현재게임선 == D.USER.유저)
		{			
			if(m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore)
			{
				StartGameStopEffect(D.USER.유저);
			}
			else
			{
				// 선일때 손패를 다 쓰면 턴을 넘긴다
				GameTurnSwitch();
			}
			return;
		}

		if (gameState.m_i현재턴유저 == D.USER.컴 && com_cardCount == 0 && gameState.m_i현재게임선 == D.USER.컴)
		{
			if(m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore)
			{
				StartGameStopEffect(D.USER.컴);
			}
			else
			{
				// 선일때 손패를 다 쓰면 턴을 넘긴다
				GameTurnSwitch();
			}
			return;
		}
		
	
		// With both hands empty, the 선 player's score is checked before the other player's, so 선
		// wins when both have reached their goals. If neither has, the winner is set to 없음 and the
		// game ends.
		if (user_cardCount == 0 && com_cardCount == 0)
		{
				if (gameState.m_i현재게임선 == D.USER.유저)
				{
					if (m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore)
					{
						StartGameStopEffect(D.USER.유저);
						return;
					} 
				}
				else
				{
					if (m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore)
					{
						StartGameStopEffect(D.USER.컴);
						return;
					} 
				}
				if (gameState.m_i현재게임선 == D.USER.유저)
				{
					if (m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore)
					{
						StartGameStopEffect(D.USER.컴);
						return;
					}
				}
				else
				{
					if (m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore)
					{
						StartGameStopEffect(D.USER.유저);
						return;
					}
				}
				
			gameState.m_i현재승리자 = D.USER.없음;
			m_Scene.fn_게임종료();
			return;
		}

		/////////////////////////////////////////////////////////
		// 고/스톱 여부 체크
		/////////////////////////////////////////////////////////
		if (gameState.m_i현재턴유저 == D.USER.유저 && m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore)
		{
			if (gameState.m_b올인모드)
			{
				StartGameStopEffect(D.USER.유저);
			}
			else
			{
				//ask for go or stop
				ShowGoAndStopDlg();	
			}
			return;
		}
		else if (gameState.m_i현재턴유저 == D.USER.컴 && m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore)
		{
			if (gameState.m_b올인모드)
			{
				StartGameStopEffect(D.USER.컴);
			}
			else
			{
				boolean bGo = false;


				//Go automatically while the user's score is low
				if (m_UserGameManager.m_iScore <= 3) bGo = true;
				else if (m_UserGameManager.m_iScore == 4 && util.GetRandom(0,1) == 1)
					bGo = true;

				//do go or stop
				if (bGo == true)
				{
					m_ComGameManager.m_iGo++;
					// After a go, the next stop needs two more points. For example, with a score
					// of 9 the new goal is 11.
					m_ComGameManager.m_iGoalScore = m_ComGameManager.m_iScore + 2;
					Effect.Start(new Effect_고(D.USER.컴, m_ComGameManager.m_iGo, new Listener()
					{
						public void onComplete()
						{
							GameTurnSwitch();
						}
					}));
				}
				else
				{
					StartGameStopEffect(D.USER.컴);
				}
			}
			return;
		}
		// if nobody can go or stop, continue with the game 
		else
		{
			GameTurnSwitch();
		}
	}
	

	/**
	 * Sets three bak flags for the user, each one either true or false, and then rescales. 광박
	 * needs the user to hold 3 or more gwang while the computer holds none. 피박 needs the user to
	 * hold 10 or more pee while the computer holds between 1 and 7. For example, computer counts
	 * of 5, 0 and 8 give true, false and false. 고박 is set whenever the computer has called any go.
	 */
	public void CheckUserBak()
	{	
		//////////////////////////////////////////////////////////////////////////////////////
		// Gwang Bak check
		if (m_CardManager.m_UserOpenedSlot.GetGwangCount() >= 3 
				&& 
			m_CardManager.m_ComOpenedSlot.GetGwangCount() == 0)
		{
			m_UserGameManager.m_bGwangBak = true;
		}
		else
			m_UserGameManager.m_bGwangBak = false;
		//////////////////////////////////////////////////////////////////////////////////////
		// Pi Bak check
		if (m_CardManager.m_UserOpenedSlot.GetPeeCount() >= 10 
				&& 
			m_CardManager.m_ComOpenedSlot.GetPeeCount() < 8  
				&& 
			m_CardManager.m_ComOpenedSlot.GetPeeCount() > 0)
		{
			m_UserGameManager.m_bPeeBak = true;
		}
		else
			m_UserGameManager.m_bPeeBak = false;
		
		
		//////////////////////////////////////////////////////////////////////////////////////
		// Go Bak check
		if (m_ComGameManager.m_iGo > 0)
		{
			m_UserGameManager.m_bGoBak = true;
		}
		else
			m_UserGameManager.m_bGoBak = false;
		
		
		m_UserGameManager.CalcScale();
	}

	/**
	 * Mirror of CheckUserBak with the two sides swapped: the thresholds are the same, and the
	 * computer's flags are compared against the user's slots and go count.
	 */
	public void CheckComBak()
	{	
		//////////////////////////////////////////////////////////////////////////////////////
		// Gwang Bak check
		if (m_CardManager.m_ComOpenedSlot.GetGwangCount() >= 3 
				&& 
			m_CardManager.m_UserOpenedSlot.GetGwangCount() == 0)
		{
			m_ComGameManager.m_bGwangBak = true;
		}
		else
			m_ComGameManager.m_bGwangBak = false;
		
		
		//////////////////////////////////////////////////////////////////////////////////////
		// Pee Bak check
		if (m_CardManager.m_ComOpenedSlot.GetPeeCount() >= 10
				&& 
			m_CardManager.m_UserOpenedSlot.GetPeeCount() < 8  
				&& 
			m_CardManager.m_UserOpenedSlot.GetPeeCount() > 0)
		{
			m_ComGameManager.m_bPeeBak = true;
		}
		else
			m_ComGameManager.m_bPeeBak = false;
		
		
		//////////////////////////////////////////////////////////////////////////////////////
		// Go Bak check
		if (m_UserGameManager.m_iGo > 0)
		{
			m_ComGameManager.m_bGoBak = true;
		}
		else
			m_ComGameManager.m_bGoBak = false;

		
		m_ComGameManager.CalcScale();
	}

	
	public void ShowGoAndStopDlg()
	{
		Popup.Show(new Popup_고스톱선택(new PopupListener() {
			public void onComplete(Popup_Base popup, int result) {
				if(result == Popup.BUTTON_YES)
				{
					m_UserGameManager.m_iGo++;
					// Uses the same goal rule as the computer's go: the current score plus 2.
					m_UserGameManager.m_iGoalScore = m_UserGameManager.m_iScore + 2;
					Effect.Start(new Effect_고(D.USER.유저, m_UserGameManager.m_iGo, new Listener()
					{
						public void onComplete()
						{
							GameTurnSwitch();
						}
					}));
				}
				else
				{
					StartGameStopEffect(D.USER.유저);
				}
			}
		}));
	}
	
	/**
	 * The winner is recorded at once, but fn_게임종료 only runs after the stop effect has finished.
	 */
	public void StartGameStopEffect(final int inTurn)
	{
		gameState.m_i현재승리자 = inTurn;
		Effect.Start(new Effect_스톱(inTurn, new Listener()
		{
			public void onComplete()
			{
				m_Scene.fn_게임종료();
			}
		}));	
	}

	/**
	 * Ends the game straight away with no stop effect. It is used for three 뻑.
	 */
	public void GameStop(final int inTurn)
	{
		gameState.m_i현재승리자 = inTurn;
		m_Scene.fn_게임종료();
	}
	
	/**
	 * Any value other than 유저 in m_i현재턴유저 gives the turn to 유저.
	 */
	public void GameTurnSwitch()
	{
		if (gameState.m_i현재턴유저 == D.USER.유저)
		{
			gameState.m_i현재턴유저 = D.USER.컴;
			m_ComGameManager.UserTurnStart();
		}
		else
		{
			gameState.m_i현재턴유저 = D.USER.유저;
			m_UserGameManager.UserTurnStart();
		}
	 
	}

}
