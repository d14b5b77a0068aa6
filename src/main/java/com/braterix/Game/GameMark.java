/*
 * Builds the HUD layer with the bak marks and the top info bar. The constructor places eight mark
 * sprites, two of each kind, and the bar with its three labels, and hides every mark. Init fills
 * the labels from gameState. Update turns the marks on or off from the bak flags held by the two
 * GameManager objects in gameState.
 */
package com.braterix.Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Node_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.B;
import com.braterix.Assist.G;
import com.braterix.Assist.S;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class GameMark extends Node_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	G gameState = S.G;
	U util = S.U;

	
	/**
	 * These 컴-suffixed marks are driven by the 유저 manager's flags in Update, and the 유저-suffixed
	 * marks by the 컴 manager's flags.
	 */
	CCSprite m_sprite광박_컴 = MakeSprite("effect/mark_bak1.png");
	CCSprite m_sprite멍박_컴 = MakeSprite("effect/mark_bak2.png");
	CCSprite m_sprite고박_컴 = MakeSprite("effect/mark_bak3.png");
	CCSprite m_sprite피박_컴 = MakeSprite("effect/mark_bak4.png");

	CCSprite m_sprite광박_유저 = MakeSprite("effect/mark_bak1.png");
	CCSprite m_sprite멍박_유저 = MakeSprite("effect/mark_bak2.png");
	CCSprite m_sprite고박_유저 = MakeSprite("effect/mark_bak3.png");
	CCSprite m_sprite피박_유저 = MakeSprite("effect/mark_bak4.png");
	
	CCSprite m_sprite상단바 = MakeSprite("badak/top_bar.png");
	
	/**
	 * The labels start empty and only get their text in Init.
	 */
	CCLabel m_label레벨 = MakeLabel("", 160, 20, LEFT, 16, ccWHITE3);
	CCLabel m_label판돈 = MakeLabel("", 148, 20, CENTER, 16, ccWHITE3);
	CCLabel m_label기록 = MakeLabel("", 148, 20, CENTER, 16, ccc3(255,200,0));

	
	public GameMark()
	{
		setContentSize(B.작업해상도_가로, B.작업해상도_세로);
		
		AddChild(this, m_sprite광박_컴, 14, 32);
		AddChild(this, m_sprite멍박_컴, 118, 32);
		AddChild(this, m_sprite고박_컴, 54, 122);
		AddChild(this, m_sprite피박_컴, 356, 32);
		
		AddChild(this, m_sprite광박_유저, 14, 590);
		AddChild(this, m_sprite멍박_유저, 118, 590);
		AddChild(this, m_sprite고박_유저, 54, 520);
		AddChild(this, m_sprite피박_유저, 356, 590);

		AddChild(this, m_sprite상단바);
		// The labels are children of the bar sprite, so their positions are measured from the bar.
		AddChild(m_sprite상단바, m_label레벨, 12, 5);
		AddChild(m_sprite상단바, m_label판돈, 128, 5);
		AddChild(m_sprite상단바, m_label기록, 332, 5);
		
		m_sprite광박_컴.setVisible(false);
		m_sprite멍박_컴.setVisible(false);
		m_sprite고박_컴.setVisible(false);
		m_sprite피박_컴.setVisible(false);
		
		m_sprite광박_유저.setVisible(false);
		m_sprite멍박_유저.setVisible(false);
		m_sprite고박_유저.setVisible(false);
		m_sprite피박_유저.setVisible(false);
	}
	
	public void Init()
	{
		m_label레벨.setString(String.format("레벨 %d", gameState.m_i유저레벨));
		m_label판돈.setString("점 " + gameState.fn_판돈스트링());
		m_label기록.setString(gameState.fn_최고획득금액스트링());
	}
	
	public void Update()
	{
		if(gameState.m_유저게임매니저.m_bGwangBak)
		{
			m_sprite광박_컴.setVisible(true);
		}
		else
		{
			m_sprite광박_컴.setVisible(false);
		}
		
		if(gameState.m_유저게임매니저.m_bMguri)
		{
			m_sprite멍박_컴.setVisible(true);
		}
		else
		{
			m_sprite멍박_컴.setVisible(false);
		}
		
		if(gameState.m_유저게임매니저.m_bGoBak)
		{
			m_sprite고박_컴.setVisible(true);
		}
		else
		{
			m_sprite고박_컴.setVisible(false);
		}
		
		if(gameState.m_유저게임매니저.m_bPeeBak)
		{
			m_sprite피박_컴.setVisible(true);
		}
		else
		{
			m_sprite피박_컴.setVisible(false);
		}
		
		
		// When the 컴 manager's 광박 flag is set, the mark is only shown while the user's closed slot
		// holds fewer than 8 cards, or in mini-view mode. If neither holds, the sprite keeps its
		// current visibility. The 멍박 mark below uses the same rule with a limit of 9 cards.
		if(gameState.m_컴게임매니저.m_bGwangBak)
		{
			if(gameState.m_카드매니저.m_UserClosedSlot.GetCardCount() < 8 || gameState.m_b유저패미니뷰모드)
			{
				m_sprite광박_유저.setVisible(true);
			}
		}
		else
		{
			m_sprite광박_유저.setVisible(false);
		}
		
		if(gameState.m_컴게임매니저.m_bMguri)
		{
			if(gameState.m_카드매니저.m_UserClosedSlot.GetCardCount() < 9 || gameState.m_b유저패미니뷰모드)
			{
				m_sprite멍박_유저.setVisible(true);
			}
		}
		else
		{
			m_sprite멍박_유저.setVisible(false);
		}
		
		if(gameState.m_컴게임매니저.m_bGoBak)
		{
			m_sprite고박_유저.setVisible(true);
		}
		else
		{
			m_sprite고박_유저.setVisible(false);
		}
		if(gameState.m_컴게임매니저.m_bPeeBak)
		{
			m_sprite피박_유저.setVisible(true);
		}
		else
		{
			m_sprite피박_유저.setVisible(false);
		}
		
	}

}
