/*
 * Draws the table background and one info box per side, each with a first/second turn mark, the
 * score, a 고/흔/뻑 count and money. Init sets the turn marks from the round's starting player.
 * Update rereads both game managers' fields, rewrites every label and highlights the side whose
 * turn it is, so it must be called again whenever those values change.
 */
package com.braterix.Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Node_Base;
import com.braterix.Assist.B;
import com.braterix.Assist.D;
import com.braterix.Assist.G;
import com.braterix.Assist.S;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class GameBackground extends Node_Base {
	/**
	 * This is captured once at construction, so if S.G is replaced later, this field still points
	 * at the old object.
	 */
	G game = S.G;
	U util = S.U;
	
	CCSprite m_sprite배경 = MakeSprite("badak/bg1.jpg");
	CCSprite m_sprite컴박스 = MakeSprite("badak/info_box.png");
	CCSprite m_sprite컴선 = MakeSprite("badak/mark_first.png");
	CCSprite m_sprite컴후 = MakeSprite("badak/mark_second.png");
	CCSprite m_sprite유저박스  = MakeSprite("badak/info_box.png");
	CCSprite m_sprite유저선  = MakeSprite("badak/mark_first.png");
	CCSprite m_sprite유저후  = MakeSprite("badak/mark_second.png");

	CCLabel m_label컴점수 = MakeLabel("", 280, 22, LEFT, 18, ccWHITE3);
	CCLabel m_label컴고흔뻑 = MakeLabel("", 140, 22, CENTER, 18, ccWHITE3);
	CCLabel m_label컴머니 = MakeLabel("", 280, 22, RIGHT, 18, ccWHITE3);
	
	CCLabel m_label유저점수 = MakeLabel("", 280, 22, LEFT, 18, ccWHITE3);
	CCLabel m_label유저고흔뻑 = MakeLabel("", 140, 22, CENTER, 18, ccWHITE3);
	CCLabel m_label유저머니 = MakeLabel("", 280, 22, RIGHT, 18, ccWHITE3);

	String m_s컴점수;
	String m_s컴고흔뻑;
	String m_s유저점수;
	String m_s유저고흔뻑;

	public GameBackground(){
		this.setContentSize(B.작업해상도_가로, B.작업해상도_세로);
		AddChild(this, m_sprite배경);
		AddChild(this, m_sprite컴박스, 0, 116);
		// The 선 and 후 marks share one spot in the box and start hidden, so neither appears until
		// Init runs.
		AddChild(m_sprite컴박스, m_sprite컴선, 4, 18).setVisible(false);
		AddChild(m_sprite컴박스, m_sprite컴후, 4, 18).setVisible(false);
		AddChild(m_sprite컴박스, m_label컴점수, 40, 26);
		AddChild(m_sprite컴박스, m_label컴고흔뻑, 180, 26);
		AddChild(m_sprite컴박스, m_label컴머니, 190, 26);
		AddChild(this, m_sprite유저박스, 0, 514);
		AddChild(m_sprite유저박스, m_sprite유저선, 4, 18).setVisible(false);
		AddChild(m_sprite유저박스, m_sprite유저후, 4, 18).setVisible(false);
		AddChild(m_sprite유저박스, m_label유저점수, 40, 26);
		AddChild(m_sprite유저박스, m_label유저고흔뻑, 180, 26);
		AddChild(m_sprite유저박스, m_label유저머니, 190, 26);
	}

	public void Init() {

		// Only the 유저 value gives the user the 선 mark; any other value gives it to 컴.
		if (game.m_i현재게임선 == D.USER.유저) {
			m_sprite컴선.setVisible(false);
			m_sprite컴후.setVisible(true);
			m_sprite유저선.setVisible(true);
			m_sprite유저후.setVisible(false);
		} else {
			m_sprite컴선.setVisible(true);
			m_sprite컴후.setVisible(false);
			m_sprite유저선.setVisible(false);
			m_sprite유저후.setVisible(true);
		}
	}

	public void Update(){
		// The score shown is m_iScore times m_lScale with digit grouping, so 750 with scale 2
		// reads "1,500점".
		m_s컴점수 = String.format("%,d점", game.m_컴게임매니저.m_iScore * game.m_컴게임매니저.m_lScale);
		m_label컴점수.setString(m_s컴점수);
		// Bombs are added into the shake count, so 1 shake and 1 bomb shows as "2흔".
		m_s컴고흔뻑 = String.format("%d고 %d흔 %d뻑", game.m_컴게임매니저.m_iGo, game.m_컴게임매니저.m_iShake + game.m_컴게임매니저.m_iBomb, game.m_컴게임매니저.m_iBBuk);
		m_label컴고흔뻑.setString(m_s컴고흔뻑);
		m_label컴머니.setString(game.fn_컴머니스트링());

		m_s유저점수 = String.format("%,d점", game.m_유저게임매니저.m_iScore * game.m_유저게임매니저.m_lScale);
		m_label유저점수.setString(m_s유저점수);
		m_s유저고흔뻑 = String.format("%d고 %d흔 %d뻑", game.m_유저게임매니저.m_iGo, game.m_유저게임매니저.m_iShake + game.m_유저게임매니저.m_iBomb, game.m_유저게임매니저.m_iBBuk);
		m_label유저고흔뻑.setString(m_s유저고흔뻑);
		m_label유저머니.setString(game.fn_유저머니스트링());

		// The side on turn gets gold labels (255, 200, 0) and the other side white; any value
		// other than 유저 highlights 컴.
		if (game.m_i현재턴유저 == D.USER.유저) {
			m_label컴점수.setColor(ccWHITE3);
			m_label컴고흔뻑.setColor(ccWHITE3);
			m_label컴머니.setColor(ccWHITE3);
			m_label유저점수.setColor(ccc3(255, 200, 0));
			m_label유저고흔뻑.setColor(ccc3(255, 200, 0));
			m_label유저머니.setColor(ccc3(255, 200, 0));
		} else {
			m_label컴점수.setColor(ccc3(255, 200, 0));
			m_label컴고흔뻑.setColor(ccc3(255, 200, 0));
			m_label컴머니.setColor(ccc3(255, 200, 0));
			m_label유저점수.setColor(ccWHITE3);
			m_label유저고흔뻑.setColor(ccWHITE3);
			m_label유저머니.setColor(ccWHITE3);
		}
	}
}
