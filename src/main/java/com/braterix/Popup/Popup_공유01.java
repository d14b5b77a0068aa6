/*
 * Asks the player, under a title announcing a new best record, whether to recommend the game to
 * others, using yes and no buttons. The constructor builds the box, title, message and both
 * buttons. The back key is overridden to do nothing, and onEnter passes the box sprite to
 * G.fn_팝업시작액션 after the base class has entered.
 */
package com.braterix.Popup;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_공유01 extends Popup_Base
{
	AppStartActivity MainActivity  = S.MainActivity;
	SceneManager     SceneManager = S.SceneManager; 
	G                G           = S.G;
	U                U           = S.U; 
	
	CCSprite  m_sprite팝업                      = MakeSprite("popup/pop_box0.png");
	CCLabel   m_label타이틀                     = MakeLabel("경축! 새로운 BEST 기록!",  380, 34, CENTER, 30, ccBLACK3);
	/**
	 * The label is created empty, and the constructor fills in the message with setString.
	 */
	CCLabel   m_label내용                       = MakeLabel(""                       ,  380, 84, CENTER, 18, ccBLACK3);

	public Popup_공유01(PopupListener popupListeners)
	{
		super(240, 350,  popupListeners);
		
		m_label내용.setString("이 게임을 지인에게 \n추천하시겠습니까?");
		
		// Both buttons use the same image, so only their child labels tell them apart.
		m_spriteYes                              = MakeSprite("popup/pop_btn0.png");
		m_spriteNo                               = MakeSprite("popup/pop_btn0.png");
		
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		
		 
		AddChild(m_sprite팝업       ,  m_label타이틀  ,  0,  70);
		AddChild(m_sprite팝업       ,  m_label내용    ,  0,  130);
		
		AddChild(m_sprite팝업, m_spriteYes              , 42, 242);      
		AddChild(m_sprite팝업, m_spriteNo               , 194, 242);      
		
		AddChild(m_spriteYes, MakeLabel("네"      , 144   , 30  , CENTER, 26, ccBLACK3), 0, 18);
		AddChild(m_spriteNo,  MakeLabel("아니오"  , 144   , 30  , CENTER, 26, ccBLACK3), 0, 18);
	}
	
	/**
	 * This empty override makes the back key do nothing here, so the player has to answer with one
	 * of the buttons.
	 */
	@Override
	public  void     onKeyBack()
	{
		 
	}
	 
	    
    @Override
    public void onEnter()
    {
            super.onEnter();

            G.fn_팝업시작액션(m_sprite팝업);
    }
    

}
