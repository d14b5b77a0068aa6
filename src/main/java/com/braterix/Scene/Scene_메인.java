/*
 * Builds the main menu: background, info button, rating mark, logo, a best-record panel with share
 * button and new-record badge, and a play button, all under a full cover layer. On enter, menu
 * music starts and the cover fades out; its callback fn_액션시작 then animates the rating mark and
 * info button and, through fn_공지사항, shows the notice. Releasing play fades the cover back in
 * before switching to the game scene. Share sends the best amount as text, info opens a popup, and
 * back opens an exit popup.
 */
package com.braterix.Scene;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.AppSet;
import com.braterix.Assist.D;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.Popup_게임종료;
import com.braterix.Popup.Popup_정보;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Scene_메인 extends Scene_Base {
	
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameState = S.G;
	U utility = S.U;
	
	CCSprite m_sprite배경 = MakeSprite("badak/bg1.jpg");
	CCSprite m_sprite정보 = MakeSprite("menu/btn_info.png");
	CCSprite m_sprite심의 = MakeSprite("menu/mark_grade.png");
	
	CCSprite m_sprite기록 = MakeSprite("menu/best.png");
	CCSprite m_sprite자랑 = MakeSprite("menu/btn_share.png");
	
	CCSprite m_sprite시작 = MakeSprite("menu/btn_play.png");
	
	/**
	 * The text is read from game state when the field is built, so it reflects the best amount at
	 * the time the scene is constructed.
	 */
	CCLabel m_label기록 = MakeLabel(gameState.fn_최고획득금액스트링(), 240, 32, CENTER, 28, ccWHITE3);
	
	CCColorLayer m_layer씬 = MakeColorLayer(ccBLACK4);

	// Set once the closing transition has started, so it runs only once
	boolean m_b씬액션;
	
	CCSprite m_sprite기록New = MakeSprite("menu/mark_new.png");
	
	@Override
	public void onInit() {
		
		AddChild(this, m_sprite배경);
		AddChildCenter(this, m_sprite정보, 452, 28);
		AddChild(this, m_sprite심의);
		
		AddChild(this, "menu/title_logo.png", 90, 116);
		
		AddChild(this, m_sprite기록, 120, 376);
		
		AddChild(m_sprite기록, m_sprite자랑, 160, 46);
		
		AddChild(m_sprite기록, m_sprite기록New, 122, -8);
		AddChild(m_sprite기록, m_label기록, 0, 86);
		
		AddChild(this, m_sprite시작, 60, 512);
	
		// Added last so it draws above every other child; fading it out reveals the menu and
		// fading it in hides it.
		AddChild(this, m_layer씬);
		
		// The info button and rating mark start hidden; fn_액션시작 brings them in.
		m_sprite정보.setScale(0);
		m_sprite심의.setOpacity(0);
		
		// The badge shows only when a new record was flagged, and the flag is cleared right after,
		// so it appears on just one menu visit per record.
		if (!gameState.m_b신기록)
			m_sprite기록New.setVisible(false);
		
		gameState.m_b신기록 = false;
		
	}
	
	@Override
	public void onEnter() {
		
		super.onEnter();
		
		SoundPlayManager.fn_배경음_메인();
		
		fn_씬시작액션();
			
	}

	// Called by name through CCCallFunc once the opening fade has finished
	public void fn_액션시작() {
		
		CCSequence sequence;

		// Timeline: fade in 0.5s, hold 0.5s, fade out 0.5s, then fn_공지사항 runs at 1.5s.
		sequence = CCSequence.actions(CCFadeIn.action(0.5f), CCDelayTime.action(0.5f), CCFadeOut.action(0.5f), CCCallFunc.action(this, "fn_공지사항"));
		m_sprite심의.runAction(sequence);

		// The info button waits 2.5s, so it scales up after the rating mark sequence has ended.
		float fDelay = 2.5f;
		
		sequence = CCSequence.actions(CCDelayTime.action(fDelay), CCScaleTo.action(0.3f, 1f));
		m_sprite정보.runAction(sequence);
		
	}
	
	@Override
	public void onExit() {
		
		super.onExit();
		
		SoundPlayManager.fn_배경음_중지();
		
	}
	
	@Override
	public void onUpdate(float delta) {
		super.onUpdate(delta);
	}
	
	@Override
	public void onKeyBack() {
		
		Popup.Show(new Popup_게임종료(new PopupListener() {
			
			@Override
			public void onComplete(Popup_Base popup, int iButton) {
				// The app closes only when the popup reports BUTTON_NO.
				if (iButton == Popup.BUTTON_NO)
					MainActivity.fn_앱종료();
			}
			
		}));
		
	}
	
	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		
		// Only the first matching button reacts, checked in the order play, share, info.
		if(TouchDownCheck(m_sprite시작, x, y))
			ButtonDownEffect(m_sprite시작, true);
		
		else if(TouchDownCheck(m_sprite자랑, x, y))
			ButtonDownEffect(m_sprite자랑, true);
		
		else if(TouchDownCheck(m_sprite정보, x, y))
			ButtonDownEffect(m_sprite정보, false);
			
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
		if(TouchUpCheck(m_sprite시작, x, y))
			fn_씬종료액션();
			
		else if(TouchUpCheck(m_sprite자랑, x, y)) {
	
			// %,d groups digits by thousands, e.g. 1234567 becomes 1,234,567.
			String strText = 
					String.format("고스톱 게임에서 %,d냥을 획득했습니다!\n제 기록에 한번 도전해 보세요^^\n\n%s", gameState.m_l최고획득금액, "https://play.google.com/store/apps/details?id=com.example.gostop_mini");
			
			utility.Share(MainActivity, "공유하기", strText);
			
		}
		else if(TouchUpCheck(m_sprite정보, x, y))
			Popup.Show(new Popup_정보(null));

	}
	
	public void fn_씬시작액션() {
		
		// CCCallFunc finds the callback by its string name, so renaming fn_액션시작 breaks this chain.
		CCSequence sequence = CCSequence.actions(CCFadeOut.action(0.7f), CCCallFunc.action(this, "fn_액션시작"));
		m_layer씬.runAction(sequence);

	}
	
	public void fn_씬종료액션() {
		
		// Stops repeated play taps from starting a second fade and a second scene change.
		if (m_b씬액션)
			return;
		
		m_b씬액션 = true;
		
		CCSequence sequence = CCSequence.actions(CCFadeIn.action(0.7f), CCCallFunc.action(this, "fn_게임시작"));
		m_layer씬.runAction(sequence);
		
	}
	
	public void fn_공지사항() {
		
		AppSet.GetInstance().fn_공지사항보기();
		AppSet.GetInstance().ShowCross();
				
	}
	
	public void fn_게임시작() {
		
		SceneManager.CallScene(D.SCENE.게임);
		
	}
	
}
