/*
 * Announces a 고 call. It plays the 고 sound for the user and count, then shows a toast whose text
 * carries the count, and ends the effect from the toast's onComplete.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

public class Effect_고 extends Effect_Base
{
    int m_iUser, m_iGo;
    public Effect_고(int iUser, int iGo, Listener func)
    {
        m_Listener = func;
        m_iUser = iUser;
        m_iGo = iGo;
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

        boolean bTop = (m_iUser == D.USER.컴);
        // The count is formatted into the text; for example, m_iGo = 3 gives "3고! 입니다".
        String strText = String.format("%d고! 입니다", m_iGo);

        SoundPlayManager.fn_고(m_iUser, m_iGo);

        // Unlike the 뻑 toasts, the fifth argument here is false.
        Effect.Start(new ToastEffect(0, bTop, 20, strText, false, new Listener() {
                @Override
                public void onComplete() {
                    onEnd();
                }
            }));
    }
}
