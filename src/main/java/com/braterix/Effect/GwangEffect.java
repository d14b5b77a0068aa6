/*
 * Announces a 광 combination. The type picks the toast text, the sound gets the user and type, and
 * the effect ends from the toast's onComplete.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

public class GwangEffect extends Effect_Base
{
    int m_iUser, m_iType;
    /**
     * Type comes before user here, the reverse of the other effects' constructors, so callers must
     * pass the arguments in that order.
     */
    public GwangEffect(int iType, int iUser, Listener func)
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

        boolean bTop = (m_iUser == D.USER.컴);

        String strText = "";

        // Types 2, 3, 4 and 5 each get their own text. Any other type leaves strText as
        // initialised, yet the sound and toast still run.
        switch(m_iType)
        {
            case 2:
                strText ="비광! 입니다";
                break;
            case 4:
                strText ="사광! 입니다";
                break;
            case 5:
                strText ="오광! 입니다";
                break;
            case 3:
                strText ="삼광! 입니다";
                break;
        }

        SoundPlayManager.fn_광(m_iUser, m_iType);

        Effect.Start(new ToastEffect(0, bTop, 20, strText, true, new Listener() {
            @Override
            public void onComplete() {
                onEnd();
            }
        }));
    }
}
