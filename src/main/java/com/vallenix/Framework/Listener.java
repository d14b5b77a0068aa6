/*
 * A no-argument callback that Effect_Base.onEnd calls after removing the effect.
 */
package com.vallenix.Framework;

public interface Listener
{
	void onComplete();
}
