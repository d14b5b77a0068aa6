/*
 * Shows a fixed toast saying all money has been lost, and calls onEnd when it completes. Unlike
 * the other effects it plays no sound and takes no player, so onPause and onResume have nothing to
 * act on.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Popup.ToastEffect;

public class Effect_파산 extends Effect_Base {
	
	public Effect_파산(Listener listener) {
		
		m_Listener = listener;
		
	}

	@Override
	public void onPause() {
		if (!m_bStart)
			return;
	}

	@Override
	public void onResume() {
		if (!m_bStart)
			return;
	}

	@Override
	public void onStart() {
		super.onStart();

		Effect.Start(new ToastEffect(1, false, 20, "모든 돈을 잃었습니다", true, new Listener() {
			
			@Override
			public void onComplete() {
				Effect_파산.this.onEnd();
			}
		}));
	}
}
