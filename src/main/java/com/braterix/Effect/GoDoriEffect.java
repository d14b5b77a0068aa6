/*
 * Announces 고도리 for a user. It hides both 고비상 sprites that BiSangEffect can show, plays the 고도리
 * sound, then shows a toast and ends the effect from its onComplete.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

public class GoDoriEffect extends Effect_Base
{
    int m_iUser;
    public GoDoriEffect(int iUser, Listener func)
    {
        m_Listener = func;
        m_iUser = iUser;
    }

    @Override
    public void onPause()
    {
        if(m_bStart == false)
        {
        }
    }

    @Override
    public void onResume()
    {
        if(m_bStart == false)
        {
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();


        // Both the computer's and the user's sprite are hidden, whoever made 고도리, and this happens
        // before the toast appears.
        S.G.m_카드매니저.m_sprite컴_고비상.setVisible(false);
        S.G.m_카드매니저.m_sprite유저_고비상.setVisible(false);
        boolean bTop = (m_iUser == D.USER.컴);

        SoundPlayManager.fn_고도리(m_iUser);

        Effect.Start(new ToastEffect(0, bTop, 20, "고도리! 입니다", false, new Listener() {
            @Override
            public void onComplete() {
                onEnd();
            }
        }));
    }
}
