/*
 * Shows the same 2배판 text in two toasts started together: one with the second argument true, the
 * other with it false. The effect ends only when the second toast completes. The first toast has
 * no listener, so its completion does not end this effect.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Popup.ToastEffect;

public class Effect_2배판 extends Effect_Base
{
    public Effect_2배판(Listener func)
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

        Effect.Start(new ToastEffect(0, true, 20, "2배판! 입니다", true, null));
        Effect.Start(new ToastEffect(0, false, 20, "2배판! 입니다", true, new Listener() {
            @Override
            public void onComplete() {
                onEnd();
            }
        }));
    }
}
