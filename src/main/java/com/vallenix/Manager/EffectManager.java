package com.vallenix.Manager;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Node_Base;

import org.cocos2d.nodes.CCDirector;

import java.util.ArrayList;

/**
 * The running effects: each is a child of the running CCScene, above the scene and below the popups.
 */
public class EffectManager
{
	static final int Z_EFFECT = 100;

	ArrayList<Effect_Base> m_Effects = new ArrayList<Effect_Base>();

	public void Start(Effect_Base effect)
	{
		m_Effects.add(effect);
		Node_Base.AddChildCenter(CCDirector.sharedDirector().getRunningScene(), effect, effect.m_x, effect.m_y);
		effect.getParent().reorderChild(effect, Z_EFFECT);
		effect.onStart();
	}

	public void End(Effect_Base effect)
	{
		m_Effects.remove(effect);
		effect.removeFromParentAndCleanup(true);
	}

	public void onPause()
	{
		for(Effect_Base effect : m_Effects)
			effect.onPause();
	}

	public void onResume()
	{
		for(Effect_Base effect : m_Effects)
			effect.onResume();
	}

	// On a scene change: the effects go with the old scene, their listeners unheard
	public void Clear()
	{
		for(Effect_Base effect : new ArrayList<Effect_Base>(m_Effects))
			End(effect);
	}

	public void Destroy()
	{
		Clear();
	}
}
