/*
 * An effect with no visible or audible output. onStart runs only the base class step, and neither
 * starts a toast nor calls onEnd itself.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;

public class ToastNoneEffect extends Effect_Base
{
    // The listener is not stored; this effect shows nothing.
    public ToastNoneEffect(Listener func)
    {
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
    }
}
