/*
 * Plays the 뻑 sound for the given user and type, then starts a toast. onEnd is called only from
 * that toast's onComplete, so this effect lasts as long as the toast does.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

public class BeokEffect extends Effect_Base
{
    int m_iUser;
    int m_iType;
    public BeokEffect(int iUser, int iType, int iSlot, Listener func)
    {
        m_Listener = func;
        m_iUser = iUser;
        m_iType = iType;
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

        // True only when the user is D.USER.컴. It is passed as the toast's second argument.
        boolean bTop = (m_iUser == D.USER.컴);

        // m_iType reaches only the sound call, so the toast text is the same for every type.
        SoundPlayManager.fn_뻑(m_iUser, m_iType);

        Effect.Start(new ToastEffect(0, bTop, 20, "뻑! 입니다", true, new Listener() {
            @Override
            public void onComplete() {
                onEnd();
            }
        }));
    }
}
