/*
 * Announces 쪽 for a user with the 쪽 sound and a toast at icon 0 and size 20. The effect ends from
 * the toast's onComplete, not when the sound call returns.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

public class JjokEffect extends Effect_Base
{
    int m_iUser;
    public JjokEffect(int iUser, int iSlot, Listener func)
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

        SoundPlayManager.fn_쪽(m_iUser);

        // The fifth argument is false, matching FirstJjokEffect.
        Effect.Start(new ToastEffect(0, bTop, 20, "쪽! 입니다", false, new Listener() {
            @Override
            public void onComplete() {
                onEnd();
            }
        }));
    }
}
