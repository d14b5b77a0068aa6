/*
 * Announces 나가리 with a sound keyed by S.G.m_i현재게임선 instead of a user. It then shows matching
 * toasts with the second argument true and false. Only the second toast's onComplete ends the
 * effect.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

public class Effect_나가리 extends Effect_Base
{
    public Effect_나가리(Listener func)
    {
        m_Listener = func;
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

        // No user is stored, so the sound takes its argument from shared state read at start time.
        SoundPlayManager.fn_나가리(S.G.m_i현재게임선);

        Effect.Start(new ToastEffect(0, true, 20, "나가리! 입니다", true, null));
        Effect.Start(new ToastEffect(0, false, 20, "나가리! 입니다", true, new Listener() {
            @Override
            public void onComplete() {
                onEnd();
            }
        }));
    }
}
