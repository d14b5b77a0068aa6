/*
 * Shows a single 레벨업 toast with the second argument false. It plays no sound, and ends the effect
 * from the toast's onComplete, so the effect lasts as long as the toast.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Popup.ToastEffect;

public class Effect_레벨업 extends Effect_Base
{
    public Effect_레벨업(Listener func)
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

        Effect.Start(new ToastEffect(0, false, 20, "레벨업!", true, new Listener() {
            @Override
            public void onComplete() {
                onEnd();
            }
        }));
    }
}
