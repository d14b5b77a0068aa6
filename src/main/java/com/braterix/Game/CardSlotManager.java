/*
 * Builds the card-slot layer for a round: the deck, sort and floor slots, each side's opened and
 * closed slots, and eight small mark sprites whose field names match those Effect_Dan reaches
 * through S.G.m_카드매니저. Init resets every slot except the sort slot and hides all marks.
 * CardShuffle hands the sort slot to the closed deck's ShuffleCard.
 */
package com.braterix.Game;

import com.vallenix.Framework.Node_Base;
import com.braterix.Assist.B;
import com.braterix.Assist.D;

import org.cocos2d.nodes.CCSprite;

/**
 * 바닥패
 */
public class CardSlotManager extends Node_Base {
	
	public BadakSortSlot m_BadakSortSlot = new BadakSortSlot();
	public BadakClosedSlot m_BadakClosedSlot = new BadakClosedSlot();
	public BadakOpenedSlot m_BadakOpenedSlot = new BadakOpenedSlot(); // 바닥패가 되는 슬릇
	public UserOpenedSlot m_ComOpenedSlot = new UserOpenedSlot(D.USER.컴);
	public UserClosedSlot m_ComClosedSlot = new UserClosedSlot(D.USER.컴);
	public UserOpenedSlot m_UserOpenedSlot = new UserOpenedSlot(D.USER.유저);
	public UserClosedSlot m_UserClosedSlot = new UserClosedSlot(D.USER.유저);
	
	/**
	 * Each side gets its own copy of the four mark images, because one sprite can have only one
	 * parent and one position.
	 */
	public CCSprite m_sprite컴_홍비상 = MakeSprite("effect/bisang_hong_m.png");
	public CCSprite m_sprite컴_청비상 = MakeSprite("effect/bisang_chung_m.png");
	public CCSprite m_sprite컴_초비상 = MakeSprite("effect/bisang_cho_m.png");
	public CCSprite m_sprite컴_고비상 = MakeSprite("effect/bisang_godol_m.png");
	
	public CCSprite m_sprite유저_홍비상 = MakeSprite("effect/bisang_hong_m.png");
	public CCSprite m_sprite유저_청비상 = MakeSprite("effect/bisang_chung_m.png");
	public CCSprite m_sprite유저_초비상 = MakeSprite("effect/bisang_cho_m.png");
	public CCSprite m_sprite유저_고비상 = MakeSprite("effect/bisang_godol_m.png");
	
	public CardSlotManager(){
		
		this.setContentSize(B.작업해상도_가로, B.작업해상도_세로);
		
		AddChild(this, m_BadakClosedSlot);
		AddChild(this, m_BadakSortSlot);
		AddChild(this, m_BadakOpenedSlot);
		AddChild(this, m_ComOpenedSlot);
		// Marks are drawn at 0.30 scale, with the 홍, 청 and 초 marks 26 units apart from x 240 and
		// the 고 mark at x 148; the 컴 row sits at y 98 and the 유저 row at y 586.
		AddChild(this, m_sprite컴_홍비상, 240, 98).setScale(0.30f);
		AddChild(this, m_sprite컴_청비상, 240+26, 98).setScale(0.30f);
		AddChild(this, m_sprite컴_초비상, 240+26+26, 98).setScale(0.30f);
		AddChild(this, m_sprite컴_고비상, 148, 98).setScale(0.30f);
		
		AddChild(this, m_ComClosedSlot);
		AddChild(this, m_UserOpenedSlot);
		AddChild(this, m_sprite유저_홍비상, 240, 586).setScale(0.30f);
		AddChild(this, m_sprite유저_청비상, 240+26, 586).setScale(0.30f);
		AddChild(this, m_sprite유저_초비상, 240+26+26, 586).setScale(0.30f);
		AddChild(this, m_sprite유저_고비상, 148, 586).setScale(0.30f);
		
		AddChild(this, m_UserClosedSlot);
		
		// The marks start hidden, so a fresh layer shows none until code sets one visible.
		fn_비상마크초기화();
	}
	
	// 새판을 위한 초기화
	public void Init()
	{
		m_BadakClosedSlot.Init();
		m_BadakOpenedSlot.Init();
		m_ComOpenedSlot.Init();
		m_ComClosedSlot.Init();
		m_UserOpenedSlot.Init();
		m_UserClosedSlot.Init();
		fn_비상마크초기화();
	}

	public void CardShuffle()
	{
		m_BadakClosedSlot.ShuffleCard(m_BadakSortSlot);
	}
	
	public void fn_비상마크초기화(){
		m_sprite컴_홍비상.setVisible(false);
		m_sprite컴_청비상.setVisible(false);
		m_sprite컴_초비상.setVisible(false);
		m_sprite컴_고비상.setVisible(false);
		m_sprite유저_홍비상.setVisible(false);
		m_sprite유저_청비상.setVisible(false);
		m_sprite유저_초비상.setVisible(false);
		m_sprite유저_고비상.setVisible(false);
	}
}
