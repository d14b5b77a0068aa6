/*
 * Thanks the player and explains that the boast option on the main screen shares the best record,
 * with a single confirm button. The layout matches the recommend popup, but only m_spriteNo is
 * created and it is labelled 확인. The back key is ignored, and onEnter passes the box to
 * G.fn_팝업시작액션.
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

public class Popup_공유02 extends Popup_Base
{
	AppStartActivity MainActivity  = S.MainActivity;
	SceneManager     SceneManager = S.SceneManager; 
	G                G           = S.G;
	U                U           = S.U; 
	
	CCSprite  m_sprite팝업                      = MakeSprite("popup/pop_box0.png");
	CCLabel   m_label타이틀                     = MakeLabel("대단히 감사합니다",  380, 34, CENTER, 30, ccBLACK3);
	CCLabel   m_label내용                       = MakeLabel(""                       ,  380, 84, CENTER, 18, ccBLACK3);

	public Popup_공유02(PopupListener popupListeners)
	{
		super(240, 350,  popupListeners);
		
		m_label내용.setString("메인 화면에서 자랑하기를 누르시면 \n내 베스트 기록을 공유할 수 있습니다.");
		
		m_spriteNo                               = MakeSprite("popup/pop_btn0.png");
		
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		
		 
		AddChild(m_sprite팝업       ,  m_label타이틀  ,  0,  70);
		AddChild(m_sprite팝업       ,  m_label내용    ,  0,  130);
		
		// An x of 118 centres the single button, since the two-button layout uses 42 and 194 and
		// (42 + 194) / 2 = 118.
		AddChild(m_sprite팝업, m_spriteNo               , 118, 242);      
		
		AddChild(m_spriteNo, MakeLabel("확인"      , 144   , 30  , CENTER, 26, ccBLACK3), 0, 18);
	}
	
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
