/*
 * Announces 싹쓸 for a user. It plays the fn_싹슬 sound, then shows a toast whose second argument is
 * true only for D.USER.컴, and ends the effect from the toast's onComplete.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

public class SsakseulEffect extends Effect_Base
{
    int m_iUser;
    public SsakseulEffect(int iUser, Listener func)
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

        SoundPlayManager.fn_싹슬(m_iUser);

        // The fifth argument is false, as in the 쪽 and 스톱 toasts.
        Effect.Start(new ToastEffect(0, bTop, 20, "싹쓸! 입니다", false, new Listener() {
            @Override
            public void onComplete() {
                onEnd();
            }
        }));
    }
}
