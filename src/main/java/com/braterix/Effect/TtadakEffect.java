/*
 * Announces 따닥 for a user. It plays the 따닥 sound, then shows a toast at icon 0 and size 20 whose
 * second argument is true only for D.USER.컴. onEnd comes from the toast's onComplete.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

public class TtadakEffect extends Effect_Base
{
    int m_iUser;
    public TtadakEffect(int iUser, int iSlot, Listener func)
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

        boolean bTop = (m_iUser == D.USER.컴);

        SoundPlayManager.fn_따닥(m_iUser);

        // Unlike FirstTtadakEffect, the text has no money line and uses icon 0 and size 20.
        Effect.Start(new ToastEffect(0, bTop, 20, "따닥! 입니다", true, new Listener() {
            @Override
            public void onComplete() {
                onEnd();
            }
        }));
    }
}
