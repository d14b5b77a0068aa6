/*
 * Announces a 단 combination for one player. onStart hides the matching mark sprite held by
 * S.G.m_카드매니저, plays the matching sound and shows a toast through Effect.Start. The effect
 * finishes only when that toast's listener fires and calls onEnd, so the caller's listener waits
 * on the toast.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.ToastEffect;

public class Effect_Dan extends Effect_Base {
	
	int m_iUser;
	int m_iType;
	
	public Effect_Dan(int type, int user, Listener listener) {
		
		m_Listener = listener;
		
		m_iUser = user;
		
		m_iType = type;
		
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

		// The mark depends on both side and type: any user value other than D.USER.컴 uses the 유저
		// sprites, and a type outside 1 to 3 hides no mark.
		if (m_iUser == D.USER.컴) {
			if (m_iType == 1)
				S.G.m_카드매니저.m_sprite컴_홍비상.setVisible(false);
			else if (m_iType == 2)
				S.G.m_카드매니저.m_sprite컴_청비상.setVisible(false);
			else if (m_iType == 3)
				S.G.m_카드매니저.m_sprite컴_초비상.setVisible(false);
		} else {
			if (m_iType == 1)
				S.G.m_카드매니저.m_sprite유저_홍비상.setVisible(false);
			else if (m_iType == 2)
				S.G.m_카드매니저.m_sprite유저_청비상.setVisible(false);
			else if (m_iType == 3)
				S.G.m_카드매니저.m_sprite유저_초비상.setVisible(false);
		}

		// bTop is true only for user 0.
		boolean bTop = (m_iUser == D.USER.컴);

		// This default text is kept only when the type is not 1, 2 or 3, and in that case no sound
		// plays either.
		String message = "단! 입니다";
		if (m_iType == 1) {
			SoundPlayManager.fn_홍단(m_iUser);
			message = "홍단! 입니다";
		} else if (m_iType == 2) {
			SoundPlayManager.fn_청단(m_iUser);
			message = "청단! 입니다";
		} else if (m_iType == 3) {
			SoundPlayManager.fn_초단(m_iUser);
			message = "초단! 입니다";
		}

		Effect.Start(new ToastEffect(0, bTop, 20, message, true, new Listener() {
			
			@Override
			public void onComplete() {
				Effect_Dan.this.onEnd();
			}
		}));
	}
}
