/*
 * Marks a user's 비상 state. It first checks that both closed slots in S.G.m_카드매니저 still hold cards,
 * then plays the 비상 sound and makes one of eight sprites visible, chosen by user and type. Unlike
 * the toast effects here, it calls onEnd synchronously at the end of MarkView rather than from a
 * callback. It never hides the sprite; GoDoriEffect hides the two 고비상 sprites.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

public class BiSangEffect extends Effect_Base
{
    int m_iUser, m_iType;
    public BiSangEffect(int iUser, int iType, Listener func)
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

        int iUserCount = S.G.m_카드매니저.m_UserClosedSlot.GetCardCount();
        int iComCount = S.G.m_카드매니저.m_ComClosedSlot.GetCardCount();

        // If either closed slot has no cards, the effect ends at once, with no sound and no
        // sprite.
        if(iUserCount == 0 || iComCount == 0)
        {
            onEnd();
            return;
        }

        SoundPlayManager.fn_비상(m_iUser);

        // MarkView ends the effect itself, so no further step follows here.
        MarkView();
    }


    // m_iType: 1 홍, 2 청, 3 초, 4 고
    public void MarkView() {
        {
            // The computer branch picks a 컴 sprite, and any other user value falls through to the
            // 유저 sprites. A type outside 1 to 4 matches no branch, so nothing is shown, but the
            // effect still ends below.
            if (m_iUser == D.USER.컴) {
                if (m_iType == 1)
                {
                    S.G.m_카드매니저.m_sprite컴_홍비상.setVisible(true);
                }
                else if (m_iType == 2)
                {
                    S.G.m_카드매니저.m_sprite컴_청비상.setVisible(true);
                }
                else if (m_iType == 3)
                {
                    S.G.m_카드매니저.m_sprite컴_초비상.setVisible(true);
                }
                else if (m_iType == 4)
                {
                    S.G.m_카드매니저.m_sprite컴_고비상.setVisible(true);
                }
            }
            else
            {
                if (m_iType == 1)
                {
                    S.G.m_카드매니저.m_sprite유저_홍비상.setVisible(true);
                }
                else if (m_iType == 2)
                {
                    S.G.m_카드매니저.m_sprite유저_청비상.setVisible(true);
                }
                else if (m_iType == 3)
                {
                    S.G.m_카드매니저.m_sprite유저_초비상.setVisible(true);
                }
                else if (m_iType == 4)
                {
                    S.G.m_카드매니저.m_sprite유저_고비상.setVisible(true);
                }
            }

            // Reached for every user and type, so the effect always ends once MarkView runs.
            onEnd();
        }
    }
}
