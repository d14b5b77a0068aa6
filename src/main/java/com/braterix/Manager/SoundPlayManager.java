/*
 * Maps game events to short sound effects by passing a raw resource ID to Sound.PlayEffect, and
 * stops background music through Sound.StopBgm. Two setters store the popup and button clip IDs in
 * shared static fields of AceHelper instead of playing them. Every method is static and the class
 * keeps no state of its own. In several event methods the player or count argument does not affect
 * which clip plays.
 */
package com.braterix.Manager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Sound;
import com.braterix.gostop_mini.R;

public final class SoundPlayManager
{
	
	
	/**
	 * This stores the clip ID in AceHelper.m_iPopupSoundResID rather than playing it.
	 */
	public static void SetPopupResID()
	{
		AceHelper.m_iPopupSoundResID = R.raw.eff_popup;
	}

	/**
	 * Like SetPopupResID, this only records the button clip ID in AceHelper, while fn_버튼 plays the
	 * same clip directly.
	 */
	public static void SetButtonResID()
	{
		AceHelper.m_iButtonSoundResID = R.raw.eff_button;
	}

	public static void fn_배경음_중지()
	{
		Sound.StopBgm();
	}

	public static void fn_배경음_메인()
	{
	}

	public static void fn_배경음_게임()
	{
	}

	public static void fn_버튼()
	{
		Sound.PlayEffect(R.raw.eff_button);
	}
	
	public static void fn_패_기본()
	{
		Sound.PlayEffect(R.raw.eff_card_basic);
		
	}
	
	public static void fn_패_강함()
	{
		Sound.PlayEffect(R.raw.eff_card_strong);
		
	}
	
	public static void fn_패_빈곳()
	{
		Sound.PlayEffect(R.raw.eff_card_empty);
		
	}
	
	public static void fn_패_뒤집기()
	{
	}	
	
	public static void fn_패_이동()
	{
		Sound.PlayEffect(R.raw.eff_card_move);	
	}
	
	/**
	 * This shares eff_card_move with fn_패_이동, so turning a card and moving a card sound the same.
	 */
	public static void fn_패_돌리기()
	{
		Sound.PlayEffect(R.raw.eff_card_move);	
	}	
	
	public static void fn_게임시작()
	{
		
	}
	
	public static void fn_손패보너스패내기(int iUser)
	{
		
	}	
	
	/**
	 * iGoStop and iPick do not change the clip, and each call plays eff_card_hide.
	 */
	public static void fn_피뺏기(int iGoStop, int iPick)
	{
		Sound.PlayEffect(R.raw.eff_card_hide);
		
		
	}
	
	public static void fn_내턴()
	{
		Sound.PlayEffect(R.raw.eff_turn);
	}
	
	public static void fn_바닥보너스패뒤집기(int iUser)
	{
		
	}
	
	public static void fn_광(int iUser, int iType)
	{
		 
	}
	
	/**
	 * iUser and iType do not change the clip.
	 */
	public static void fn_뻑(int iUser, int iType)
	{
		Sound.PlayEffect(R.raw.eff_bbuk);
	}

	public static void fn_자뻑(int iUser)
	{
	}
	
	public static void fn_비상(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_bisang); 
	}
	
	public static void fn_총통(int iUser)
	{
		// This uses the same eff_shake clip as fn_흔들기.
		Sound.PlayEffect(R.raw.eff_shake); 
	}
	
	public static void fn_고(int iUser, int count)
	{
		
		// count 1 to 9 picks eff_go1 to eff_go9. Any other count, such as 0 or 10, plays nothing,
		// and iUser is not used.
		switch(count)
		{
		case 1:
			Sound.PlayEffect(R.raw.eff_go1);
			break;
		case 2:
			Sound.PlayEffect(R.raw.eff_go2);
			break;
		case 3:
			Sound.PlayEffect(R.raw.eff_go3);
			break;
		case 4:
			Sound.PlayEffect(R.raw.eff_go4);
			break;
		case 5:
			Sound.PlayEffect(R.raw.eff_go5);
			break;
		case 6:
			Sound.PlayEffect(R.raw.eff_go6);
			break;
		case 7:
			Sound.PlayEffect(R.raw.eff_go7);
			break;
		case 8:
			Sound.PlayEffect(R.raw.eff_go8);
			break;
		case 9:
			Sound.PlayEffect(R.raw.eff_go9);
			break;
		}

	}
	
	public static void fn_따닥(int iUser)
	{
 
	}
	
	public static void fn_폭탄(int iUser)
	{
	}

	public static void fn_나가리(int iUser)
	{
		
	}
	
	public static void fn_고도리(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_godori);
		 
	}
	
	public static void fn_쪽(int iUser)				
	{
		Sound.PlayEffect(R.raw.eff_jjok); 
	}
	
	public static void fn_청단(int iUser)
	{
		
	}
	
	public static void fn_흔들기(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_shake); 
	}
	
	public static void fn_초단(int iUser)
	{
		
	}
	
	public static void fn_홍단(int iUser)
	{
		
	}
	
	public static void fn_싹슬(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_ssakssl);  
	}
	
	public static void fn_스톱(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_stop);  
	}
	
	public static void fn_Toast(boolean bTop)
	{
		if (!bTop)
			Sound.PlayEffect(R.raw.eff_toast1);
		else
			Sound.PlayEffect(R.raw.eff_toast2);
		
	}

	
	public static void fn_레벨첫판()
	{
		Sound.PlayEffect(R.raw.eff_level);
	}
	
	/**
	 * The win, best and lose results each have their own popup clip, played once per call.
	 */
	public static void fn_승리()
	{
		Sound.PlayEffect(R.raw.eff_popup_win);
	}

	public static void fn_베스트()
	{
		Sound.PlayEffect(R.raw.eff_popup_best);
	}
	
	public static void fn_패배()
	{
		Sound.PlayEffect(R.raw.eff_popup_lose);
	}
	
}
