/*
 * Hands an effect to the shared EffectManager held in AceHelper.
 */
package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

public class Effect
{
	public static void Start(Effect_Base effect)
	{
		AceHelper.m_EffectManager.Start(effect);
	}
}
