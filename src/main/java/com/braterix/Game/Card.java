package com.braterix.Game;

import com.vallenix.Framework.Node_Base;
import com.braterix.Assist.B;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * 화투 한 장. 1~48은 월별 4장((월-1)*4+1 ~ (월-1)*4+4, 33은 국진), 49·50은 보너스패(쌍피, 쓰리피).
 * 카드는 모두 BadakSortSlot의 자식으로 남고, 슬롯들은 목록과 자리만 관리한다.
 * 자리는 480x800 디자인 좌표(왼쪽 위 원점)의 카드 중심이다.
 */
public class Card extends CCNode
{
	public static final int CARD_MAX = 50;
	public static final int 광 = 0, 열끗 = 1, 띠 = 2, 피 = 3;

	// 월별 4장의 종류: G 광, Y 열끗, T 띠, P 피, S 쌍피, B 쓰리피
	static final String 종류 = "GTPPYTPPGTPPYTPPYTPPYTPPYTPPGYPPYTPPYTPPGSPPGYTSSB";

	public int m_iNum;
	public int m_iMonth;		// 1~12, 보너스패는 13
	public char m_cKind;
	public boolean m_b쌍피;		// 국진을 쌍피로 쓸 때
	public boolean m_bOpen;

	CCSprite m_sprite앞;
	CCSprite m_sprite뒤;

	public static String GetFileName(int num)
	{
		return "card/" + num + ".png";
	}

	public Card(int num)
	{
		m_iNum = num;
		m_iMonth = num > 48 ? 13 : (num - 1) / 4 + 1;
		m_cKind = 종류.charAt(num - 1);

		setContentSize(100, 160);
		setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		m_sprite앞 = Node_Base.MakeSprite(GetFileName(num));
		m_sprite뒤 = Node_Base.MakeSprite("card/back.png");
		Node_Base.AddChildCenter(this, m_sprite앞, 50, 80);
		Node_Base.AddChildCenter(this, m_sprite뒤, 50, 80);
		Open(false);
	}

	public void Open(boolean bOpen)
	{
		m_bOpen = bOpen;
		m_sprite앞.setVisible(bOpen);
		m_sprite뒤.setVisible(!bOpen);
	}

	public boolean IsBonus()
	{
		return m_iNum > 48;
	}

	/** 획득패 묶음: 광 0, 열끗 1, 띠 2, 피 3 */
	public int GetGroup()
	{
		if(m_cKind == 'G') return 광;
		if(m_cKind == 'Y' && !m_b쌍피) return 열끗;
		if(m_cKind == 'T') return 띠;
		return 피;
	}

	/** 피 장수: 피 1, 쌍피·국진쌍피 2, 쓰리피 3, 그 밖 0 */
	public int GetPee()
	{
		if(m_cKind == 'P') return 1;
		if(m_cKind == 'S' || m_b쌍피) return 2;
		if(m_cKind == 'B') return 3;
		return 0;
	}

	/** 컴퓨터 AI가 쓰는 카드의 값 */
	public int GetValue()
	{
		switch(m_cKind)
		{
		case 'G': return 20;
		case 'Y': return (m_iNum == 5 || m_iNum == 13 || m_iNum == 30) ? 12 : 10;
		case 'T': return 8;
		case 'P': return 3;
		default: return 7;
		}
	}

	// 디자인 좌표 (x, y)의 중심을 cocos 좌표로
	public static CGPoint ToGL(float x, float y)
	{
		return CGPoint.ccp(x, B.작업해상도_세로 - y);
	}

	/** 바로 자리에 놓는다 */
	public void Place(float x, float y, float scale, int z)
	{
		stopAllActions();
		setPosition(ToGL(x, y));
		setScale(scale);
		setRotation(0);
		getParent().reorderChild(this, z);
	}

	/** d초 동안 자리로 이동한다(이펙트용) */
	public void MoveTo(float d, float x, float y, float scale)
	{
		getParent().reorderChild(this, 100);
		runAction(CCSpawn.actions(CCMoveTo.action(d, ToGL(x, y)), CCScaleTo.action(d, scale)));
	}
}
