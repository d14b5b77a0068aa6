/*
 * Announces a first 따닥 for a user. It plays the 따닥 sound, then shows a toast at icon 1 and size 16
 * whose second line carries the money string for seven times S.G.m_i점당판돈. The effect ends from the
 * toast's onComplete.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

public class FirstTtadakEffect extends Effect_Base
{
    int m_iUser, m_iSlot;
    public FirstTtadakEffect(int iUser, int iSlot, Listener func)
    {
        m_Listener = func;
        m_iUser = iUser;
        m_iSlot = iSlot;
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

        String strText = String.format("첫따닥! 입니다 \n+%s",S.G.fn_머니스트링(S.G.m_i점당판돈*7));

        SoundPlayManager.fn_따닥(m_iUser);

        // The layout matches FirstJjokEffect's toast except for the fifth argument, which is true
        // here.
        Effect.Start(new ToastEffect(1, bTop, 16, strText, true, new Listener() {
            @Override
            public void onComplete() {
                onEnd();
            }
        }));
    }
}
