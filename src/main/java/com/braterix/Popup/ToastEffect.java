/*
 * Plays a short toast: an icon sprite with a caption, placed high or in the middle of the screen,
 * that grows in, holds, and then calls onEnd. The constructor only builds the nodes and the
 * action. onStart plays the optional sound and runs the action, while onPause and onResume freeze
 * and continue the sprite's actions once the toast has started.
 */
package com.braterix.Popup;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class ToastEffect extends Effect_Base
{
// 컨트롤=============================================
	CCSequence		m_action;
	CCSprite		m_spriteEffect;
	CCLabel			m_labelText;

	boolean 		m_bTop, m_bSound;


// 객체 생성
	public ToastEffect(int iIconIndex, boolean bTop, int iFontSize, String szText, boolean bSound, Listener listener)
	{
		this.m_Listener = listener;
		this.m_bTop = bTop;
		this.m_bSound = bSound;


		m_spriteEffect = MakeSprite(String.format("popup/toast_%d.png", iIconIndex));
		m_labelText = MakeLabel(szText, 280, 48, CENTER, iFontSize, ccWHITE3);

		// x is always 240; bTop picks y 196, otherwise 1000/2 = 500.
		AddChildCenter(this, m_spriteEffect, 480/2, (bTop ? 196 : (1000/2)));
		AddChild(m_spriteEffect, m_labelText, 0, 16);

		// The sprite starts at scale 0, so nothing shows until onStart runs the action.
		m_spriteEffect.setScale(0.0f);
		// The sequence scales to full size in 0.2 s, holds for 0.8 s, then calls onEnd by its
		// method name. The toast therefore lasts 1.0 s, and renaming onEnd would stop the call
		// from reaching it.
		m_action = CCSequence.actions(
							CCScaleTo.action(0.2f, 1.0f),
							CCDelayTime.action(0.8f),
							CCCallFunc.action(this, "onEnd")
					);
	}

	public void onPause()
	{
		if (! m_bStart) return;	// 시작하기 전에는 그냥 리턴~

		m_spriteEffect.pauseSchedulerAndActions();
	}

	public void onResume()
	{
		if (! m_bStart) return;	// 시작하기 전에는 그냥 리턴~

		m_spriteEffect.resumeSchedulerAndActions();
	}

	@Override
	public void onStart()
	{
		super.onStart();

		if (m_bSound)
		{
			SoundPlayManager.fn_Toast(m_bTop);
		}

		m_spriteEffect.runAction(m_action);
	}
}
