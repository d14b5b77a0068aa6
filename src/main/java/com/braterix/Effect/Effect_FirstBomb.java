/*
 * Announces a player's first bomb with the bomb sound and a toast that shows the amount won, then
 * calls onEnd when the toast completes.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

public class Effect_FirstBomb extends Effect_Base {
	
	int m_iUser;
	
	public Effect_FirstBomb(int user, Listener listener) {
		
		m_Listener = listener;
		
		m_iUser = user;
		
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

		// bTop is true only for user 0.
		boolean bTop = (m_iUser == D.USER.컴);

		// The amount is seven times the per-point stake, formatted by fn_머니스트링, so a stake of 100
		// passes 700.
		String message = String.format("첫폭탄! 입니다 \n+%s", S.G.fn_머니스트링(S.G.m_i점당판돈 * 7));

		SoundPlayManager.fn_폭탄(m_iUser);

		Effect.Start(new ToastEffect(1, bTop, 16, message, true, new Listener() {
			
			@Override
			public void onComplete() {
				Effect_FirstBomb.this.onEnd();
			}
		}));
	}
}
