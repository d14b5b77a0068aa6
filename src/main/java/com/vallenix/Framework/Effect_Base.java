package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

/**
 * An effect over the scene (below the popups). EffectManager places its centre at (m_x, m_y), the screen's
 * centre unless the effect says otherwise, then calls onStart; onEnd takes it away and tells m_Listener.
 */
public class Effect_Base extends Node_Base
{
	public Listener m_Listener;
	public boolean m_bStart = false;
	public float m_x = 240, m_y = 400;

	public void onStart()
	{
		m_bStart = true;
	}

	// Public: the effects' CCCallFunc calls it by name
	public void onEnd()
	{
		AceHelper.m_EffectManager.End(this);

		if(m_Listener != null)
			m_Listener.onComplete();
	}

	// Each effect pauses and resumes the children its actions run on
	public void onPause()
	{
	}

	public void onResume()
	{
	}
}
