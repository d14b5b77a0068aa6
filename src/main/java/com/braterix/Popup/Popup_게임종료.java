/*
 * Shows a toast that closes itself and warns that pressing cancel once more exits the app. The
 * constructor dims the screen, places the toast sprite with its text, shrinks it to zero and
 * builds a sequence that grows, holds and then calls back. onEnter starts that sequence, and onEnd
 * ends the popup with BUTTON_YES.
 */
package com.braterix.Popup;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_게임종료 extends Popup_Base
{
	AppStartActivity MainActivity  = S.MainActivity;
	SceneManager     SceneManager = S.SceneManager; 
	G                G           = S.G;
	U                U           = S.U; 
	
	CCSprite  m_spriteEffect                  = MakeSprite("popup/toast_1.png");
	CCLabel   m_labelText                     = MakeLabel("취소 버튼을 한번 더 누르면 \n앱이 종료됩니다.",  280, 48, CENTER, 16, ccWHITE3);

    CCSequence m_action;
	 
	
	
	public Popup_게임종료(PopupListener popupListeners)
	{
		super(240, 346,  popupListeners);

		 
		AddChild(this, MakeColorLayer(ccBLACK4, 150));
		
		
		
		AddChildCenter(this, m_spriteEffect, 240, 500); 
		AddChild(m_spriteEffect, m_labelText, 0, 16); 
		 
		
		// Scale 0 keeps the toast hidden until the scale action grows it.
		m_spriteEffect.setScale(0.0f);
		
        // It takes 0.2 s to reach full size and holds for 1.3 s, so onEnd runs about 1.5 s after
        // entry. CCCallFunc finds onEnd by its name string, so renaming that method breaks the
        // callback.
        m_action = CCSequence.actions(
        		CCScaleTo.action(0.2f, 1.0f),
        		CCDelayTime.action(1.3f),
        		CCCallFunc.action(this, "onEnd")
   		);

	}
	
    @Override
    public void onEnter()
    {
            super.onEnter();  
         
            m_spriteEffect.runAction(m_action); 
    }
	 

	public void onEnd()
    { 
		m_iButton = Popup.BUTTON_YES;
		onClose();
    }

}
