/*
 * Shows one toast with icon index 1, second argument false and size 20, carrying the retry text.
 * It plays no sound and ends the effect from the toast's onComplete.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Popup.ToastEffect;

public class Effect_재도전 extends Effect_Base
{
    public Effect_재도전(Listener func)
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

        Effect.Start(new ToastEffect(1, false, 20, "다시 도전해보세요!", true, new Listener()
        {
            @Override
            public void onComplete()
                {
                    onEnd();
                }
            })
        );
    }
}
