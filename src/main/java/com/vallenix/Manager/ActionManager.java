package com.vallenix.Manager;

/**
 * Held by G beside the popup and effect managers; the game runs its actions on the nodes themselves, so
 * this one keeps nothing to let go of.
 */
public class ActionManager
{
	public void Destroy()
	{
	}
}
