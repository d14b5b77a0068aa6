/*
 * Builds a 뻑 toast whose icon, text size and text depend on the type. It plays the 뻑 sound for the
 * user and type, and ends the effect from the toast's onComplete. Types 1 and 2 add a money amount
 * derived from S.G.m_i점당판돈 as a second line of text.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

public class FirstBeokEffect extends Effect_Base
{
    int m_iUser;
    int m_iType;
    int m_iSlot;
    public FirstBeokEffect(int iUser, int iType, int iSlot, Listener func)
    {
        m_Listener = func;
        m_iUser = iUser;
        m_iType = iType;
        m_iSlot = iSlot;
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

        int iIconIndex = 1;
        // Types 6 and up use icon 0 and size 20; lower types use icon 1 and 16.
        if(m_iType >= 6){
            iIconIndex = 0;
        }

        boolean bTop = (m_iUser == D.USER.컴);

        int iTextSize = 20;
        if(m_iType < 6) iTextSize = 16;

        String strText = "뻑! 입니다";
        // Type 1 uses seven times S.G.m_i점당판돈 and type 2 uses fourteen times, each passed through
        // S.G.fn_머니스트링; with m_i점당판돈 = 100 the arguments are 700 and 1400. Types 3 to 5 keep the
        // default text at icon 1 and size 16. Types 6 and 7 get their own text at icon 0 and size
        // 20. Types of 8 or more keep the default text at icon 0 and size 20.
        if(m_iType == 1)
        {
            strText = String.format("첫뻑! 입니다 \n+%s",S.G.fn_머니스트링(S.G.m_i점당판돈*7));
        }
        else if(m_iType == 2)
        {
            strText = String.format("연뻑! 입니다 \n+%s",S.G.fn_머니스트링(S.G.m_i점당판돈*14));
        }
        else if(m_iType == 6)
        {
            strText = "삼연뻑! 입니다";
        }
        else if(m_iType == 7)
        {
            strText = "쓸리뻑! 입니다";
        }

        // The sound gets the raw type, whichever text branch matched.
        SoundPlayManager.fn_뻑(m_iUser, m_iType);

        Effect.Start(new ToastEffect(iIconIndex, bTop, iTextSize, strText, true, new Listener() {
            @Override
            public void onComplete() {
                onEnd();
            }
        }));
    }
}
