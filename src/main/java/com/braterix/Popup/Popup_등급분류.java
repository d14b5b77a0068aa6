/*
 * Shows the popup/grade.png image inside a popup box over a dimmed background, with a close button
 * held in the no-button slot.
 */
package com.braterix.Popup;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCSprite;

public class Popup_등급분류 extends Popup_Base
{
	AppStartActivity MainActivity  = S.MainActivity;
	SceneManager     SceneManager = S.SceneManager; 
	G                G           = S.G;
	U                U           = S.U; 
	
	CCSprite  m_sprite팝업                      = MakeSprite("popup/pop_box0.png");
	  

	public Popup_등급분류(PopupListener popupListeners)
	{
		super(240, 450,  popupListeners);
 
		
		
		m_spriteNo                              = MakeSprite("popup/btn_close.png");
		  
		// The dimming layer is added before the box, so the box draws on top of it.
		AddChild(this, MakeColorLayer(ccBLACK4, 150));
				
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		
		AddChild(m_sprite팝업, "popup/grade.png"          ,  30, 104);
 
  
		
		AddChild(m_sprite팝업, m_spriteNo               , 316, 54);      
		
	 
	}
	
    
    /**
     * Unlike the share popups, this class does not override onKeyBack, so the back key keeps the
     * behaviour of Popup_Base.
     */
    @Override
    public void onEnter()
    {
            super.onEnter();

            G.fn_팝업시작액션(m_sprite팝업);
    }
    

}
