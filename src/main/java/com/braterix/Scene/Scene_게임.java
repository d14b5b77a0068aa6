package com.braterix.Scene;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Listener;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.ads.AdsListener;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.D;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_2배판;
import com.braterix.Effect.Effect_나가리;
import com.braterix.Effect.Effect_레벨업;
import com.braterix.Effect.Effect_재도전;
import com.braterix.Effect.Effect_파산;
import com.braterix.Game.GameMain;
import com.braterix.Game.GameManager;
import com.braterix.Game.GameMark;
import com.braterix.Manager.Manager_프리로드;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.Popup_게임중지;
import com.braterix.Popup.Popup_공유01;
import com.braterix.Popup.Popup_공유02;
import com.braterix.Popup.Popup_리뷰01;
import com.braterix.Popup.Popup_리뷰02;
import com.braterix.Popup.Popup_리뷰03;
import com.braterix.Popup.ToastEffect;
import com.braterix.Popup_Game.Popup_게임결과;
import com.braterix.gostop_mini.R;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Scene_게임 extends Scene_Base {
	AppStartActivity		MainActivity	 = S.MainActivity;
	SceneManager 			SceneManager 	 = S.SceneManager;
	G 						gameData 		 = S.G;
	U						utils			 = S.U;
	
	public GameMain			m_GameMain		 = new GameMain();
	public GameMark			m_GameMark		 = new GameMark();

	public CCSprite      m_sprite자동치기  = MakeSprite("badak/btn_auto.png");
	
	CCLabel              m_label자동치기  = MakeLabel("자동",72,20,CENTER,18,ccc3(68,112,30));
	
	CCColorLayer         m_layer씬;

	boolean m_bPause;
	
	//=========================================================================================
	// 초기화, 소멸시
	//=========================================================================================		
	public Scene_게임()
	{
		// Added last in onInit so it covers the scene. It fades out at start and fades in on exit.
		m_layer씬 = MakeColorLayer(ccBLACK4);
		// 리소스는 onInit에서 로드 시작
	}
	
	@Override
	public void onInit()
	{ 
		// Touch and the back key stay ignored until the game flow enables input.
		gameData.m_b터치입력가능 = false;
		
		Manager_프리로드.LoadGameSprite();

		m_GameMain.Init(this);
		
		AddChild(this, gameData.m_게임백그라운드);
		
		AddChild(this, m_sprite자동치기,198,420).setVisible(false);
		// The label is a child of the button sprite, so hiding the sprite hides the label too.
		AddChild(m_sprite자동치기,m_label자동치기,0,8);

		AddChild(this, gameData.m_카드매니저);
		AddChild(this, m_GameMark);
		AddChild(this, m_layer씬);
	}
	
	@Override
	public void onEnter()
	{ 
		super.onEnter();
		
		// 배경음 바로 재생
		SoundPlayManager.fn_배경음_게임();
		fn_씬시작액션();
	}

	@Override
	public void onExit()
	{ 
		super.onExit();

		SoundPlayManager.fn_배경음_중지();
	}

	@Override
	public void onDestroy()
	{
		// The background and card manager belong to gameData and are added again by the next
		// onInit. They are detached without cleanup so they can be reused.
		Manager_프리로드.UnloadGameSprite(); 
		
		removeChild(gameData.m_게임백그라운드, false);
		removeChild(gameData.m_카드매니저, false);
	}	

	@Override
	public void onPause()
	{
		// Repeated pause or resume calls do nothing. While paused, onUpdate skips the game,
		// background and mark updates.
		if(m_bPause)
			return;
		
		m_bPause = true;

	}
	@Override
	public void onResume()
	{
		if(!m_bPause)
			return;
		
		m_bPause = false;

	}
	
	//=========================================================================================
	// 업데이트
	//=========================================================================================		
	@Override
	public void onUpdate(float dt)
	{
		super.onUpdate(dt);
		
		// 게임 멈출때
		if(m_bPause)
			return;

		gameData.m_게임백그라운드.Update();
		m_GameMark.Update();

		m_GameMain.Update();
	}
	
	
	//=========================================================================================
	// 안드로이드 처리
	//=========================================================================================		
	@Override
	public void onKeyBack() 
	{ 
		// The back key is ignored while input is disabled, for example during effects or
		// auto-play.
		if(gameData.m_b터치입력가능 == false)
			return;

		Popup.Show(new Popup_게임중지(new PopupListener() {
			public void onComplete(Popup_Base popup, int i_button) {
				if(i_button == Popup.BUTTON_NO)	// 나가기 버튼
					fn_씬종료액션();
			}
		}));	
	}
	
	
	//=========================================================================================
	// 터치 처리
	//=========================================================================================		
	@Override
	public void onTouchDown(float x, float y)
	{
        super.onTouchDown(x, y);

        // 자동 진행이 시작되었으면 터치가 조작이 되지 않는다
		// 자동 진행을 직접 멈추려면 아래 버튼을 클릭해야 된다(자동진행 글씨 깜빡깜빡)
		if(S.G.m_b터치입력가능 == false){
			if(S.G.m_b자동치기){
				if(m_sprite자동치기.getVisible()){
					if(TouchDownCheck(m_sprite자동치기, x, y))
					{
						ButtonDownEffect(m_sprite자동치기, true);	// 자동치기 버튼 누르면 정지시킨다
					}
				}
				return;
			}
		}
        
		if(gameData.m_i현재턴유저 == D.USER.유저)	// 유저턴일때
        {
            int card_index = gameData.m_카드매니저.m_UserClosedSlot.TouchCheck(x, y);
            if(card_index> -1)
            {
            	ButtonDownEffect(gameData.m_카드매니저.m_UserClosedSlot.GetCardReference(card_index),R.raw.eff_card_select);	// 손패 선택 사운드 재생
            	
            	return;
            }
            
        }
		
        if(m_sprite자동치기.getVisible()){
	        if(TouchDownCheck(m_sprite자동치기, x, y))
	        {
	        	ButtonDownEffect(m_sprite자동치기, true);
	        	return;
	        }
        }
        
        // A touch outside the cards and the button passes false on down and true on up.
        m_GameMain.fn_유저패보기세팅(false);
	}

	@Override
	public void onTouchUp(float x, float y)
	{
        super.onTouchUp(x, y);

        
        // 자동 진행이 시작되었으면 터치가 조작이 되지 않는다
		// 자동 진행을 직접 멈추려면 아래 버튼을 클릭해야 된다(자동진행 글씨 깜빡깜빡)
		if(S.G.m_b터치입력가능 == false){
			if(S.G.m_b자동치기){
				if(m_sprite자동치기.getVisible()){
					if(TouchUpCheck(m_sprite자동치기, x, y))
					{
						gameData.m_b자동치기 = false;
						fn_자동치기OFF();
						
						// 자동치기 버튼 누르면 정지시킨다
						Effect.Start(new ToastEffect(1,false, 20,"자동 진행을 중지합니다",true,null));
						
						return;
					}
				}
							
				return;
			}
		}
		
        if(gameData.m_i현재턴유저 == D.USER.유저 && gameData.m_b터치입력가능)	// 유저 턴이고 입력이 열렸을 때, 터치업
        {
            int card_index = gameData.m_카드매니저.m_UserClosedSlot.TouchCheck(x, y);
            if(card_index> -1)
            {
            	// 누른 카드와 버튼이 일치해야 된다
            	if(gameData.m_카드매니저.m_UserClosedSlot.GetCardReference(card_index).equals(m_pressNode) == true)
            	{
					gameData.m_유저게임매니저.UserCardSelect(card_index);				
					return;
            	}
            }
        }
        
        if(m_sprite자동치기.getVisible() && m_b씬액션 == false){	// 나가는 페이드 동안은 켜지 않는다
	        if(TouchUpCheck(m_sprite자동치기, x, y))
	        {
	    		// 선택 가능한 손패중 가장 우선순위가 높은 손패를 선택한다
	        	fn_자동치기ON();
	        	// The first card is played right away for the current turn, using ComAILevel2's
	        	// choice.
	        	gameData.m_b자동치기 = true;
	        	gameData.m_유저게임매니저.UserCardSelect(gameData.m_유저게임매니저.ComAILevel2());
	        	
	        	return;
	        }
        }
        
        m_GameMain.fn_유저패보기세팅(true);
	}	

	
	
	//=========================================================================================
	// 게임 시작
	//=========================================================================================		
	public void fn_게임시작()
	{
		// Every start clears auto-play and hides its button. Only fn_게임이어하기 shows it again here.
		gameData.m_b자동치기 = false;
		m_sprite자동치기.setVisible(false);
		fn_자동치기OFF();	// 자동치기 버튼 끄기
		
		// A saved game in progress resumes its current turn instead of dealing a new one.
		if(gameData.m_b게임진행중 == true)	// 게임 진행중이었으면 게임을 이어서 시작해야 된다
		{
			fn_게임이어하기();
			return;
		}
		
		fn_게임새로하기();
	}

	public void fn_게임이어하기()
	{
		gameData.m_게임백그라운드.Init();
		m_GameMark.Init();
		
		m_sprite자동치기.setVisible(true);
		
		if(gameData.m_i현재턴유저 == D.USER.유저)
		{
			gameData.m_유저게임매니저.UserTurnStart();	// 유저 턴 시작
		}
		else
		{
			gameData.m_컴게임매니저.UserTurnStart();	// 컴퓨터 턴 시작
		}
	}
	
	public void fn_게임새로하기()
	{
		SoundPlayManager.fn_게임시작();
		
		m_bPause = false;
		
	    // 멤버 변수를 기본 상태로 초기화
	    gameData.m_b게임진행중 = true;
	    gameData.m_b터치입력가능 = false;
	    gameData.m_b패리스트보기 = true;
	    gameData.m_b유저패미니뷰모드 = false;
	    gameData.m_b컴패숨기기 = false;

		gameData.m_b총통 = false;
		gameData.m_b쓰리뻑 = false;
				
		gameData.m_i현재승리자 = D.USER.없음;
		
		gameData.fn_복구머니기록();

		// 게임 기록이 없으면 세이브 파일을 저장한다(첫 게임 시작에만 적용됨)
		if(gameData.m_i게임수기록 == 0)
			gameData.fn_세이브파일저장();
		
		gameData.m_카드매니저.Init();
		gameData.m_유저게임매니저.Init();
		gameData.m_컴게임매니저.Init();
		gameData.m_유저게임매니저.CalcScale();
		gameData.m_컴게임매니저.CalcScale(); 
		
		gameData.m_게임백그라운드.Init();
		m_GameMark.Init();
		
	    // 컴AI 난이도 세팅
	    gameData.fn_컴AI난이도세팅();
		
		gameData.m_카드매니저.CardShuffle();
		
					
		// Only one intro runs, in priority order: level-up, then retry, then 2배판. The deal effect
		// starts only when that effect's listener completes.
		if(gameData.m_b레벨업 == true)		// 레벨업 일때, 특수 이펙트를 보이고 게임 시작
		{
			gameData.m_b레벨업 = false;
			
			gameData.fn_유저레벨업();
			
			// Run again after fn_유저레벨업 so the marks reflect the changed level state.
			m_GameMark.Init();
			
			Effect.Start(new Effect_레벨업(new Listener() {
				public void onComplete()
				{
					SoundPlayManager.fn_레벨첫판();
					m_GameMain.fn_패돌리기이펙트();	// 패 돌리기 이펙트가 보이고 유저동작 시작
				}
			}));			
			
			return;
		}
		else if(gameData.m_b재도전 == true)		// 재도전 일때, 특수 이펙트를 보이고 게임 시작
		{
			gameData.m_b재도전 = false;

			gameData.fn_유저재도전();
			
			m_GameMark.Init();
			
			Effect.Start(new Effect_재도전(new Listener() {
				public void onComplete()
				{
					SoundPlayManager.fn_레벨첫판();
					m_GameMain.fn_패돌리기이펙트();	// 패 돌리기 이펙트가 보이고 유저동작 시작
				}
			}));			
			
			return;
		}
		else if(gameData.m_i나가리횟수 > 0)	// 나가리가 된 게임이면 2배판 이펙트를 보이고 게임 시작
		{
			Effect.Start(new Effect_2배판(new Listener() {
				public void onComplete()
				{
					m_GameMain.fn_패돌리기이펙트();	// 패 돌리기 이펙트가 보이고 유저동작 시작
				}
			}));
			return;
		}
		else if(gameData.m_i게임수기록 == 0){	// 최초 게임
			SoundPlayManager.fn_레벨첫판();
		}

		m_GameMain.fn_패돌리기이펙트();	// 패 돌리기 이펙트가 보이고 유저동작 시작
	}

	
	
	//=========================================================================================
	// 게임 종료
	//=========================================================================================		
	public void fn_게임종료()
	{
		gameData.m_b자동치기 = false;
		m_sprite자동치기.setVisible(false);
		fn_자동치기OFF();	// 자동치기 버튼 끄기
		
		// 9 is the no-winner value that fn_게임새로하기 sets. A draw skips fn_게임결과계산, so the game count,
		// records and starting player stay unchanged. The game then restarts after the effect.
		if(gameData.m_i현재승리자 == D.USER.없음)		// 무승부 게임 (나가리)
		{
			gameData.m_b게임진행중 = false;	// 게임 자체가 무승부와 같으므로 끝난 게임임
			
			// While this is above 0, the next new game shows the 2배판 effect. It only returns to 0
			// after a game with a winner.
			gameData.m_i나가리횟수++;

			gameData.fn_세이브파일저장();
			
			Effect.Start(new Effect_나가리(new Listener() {
				public void onComplete()
				{
					fn_게임시작();
				}
			}));
			
			return;
		}

		// 게임 결과 처리
		fn_게임결과계산();
		
		gameData.m_i나가리횟수 = 0;	// 패자와 승리자가 정해진 게임이므로, 나가리 횟수는 없어짐

		gameData.m_b게임진행중 = false;
		gameData.fn_세이브파일저장();
		
		fn_결과화면보기();
	}

	public void fn_게임결과계산()
	{
        // ---------- 멤버 변수 초기화 --------
        gameData.m_b유저승리 = false;
        gameData.m_b컴승리 = false;
        
        gameData.m_b유저파산 = false;
        gameData.m_b컴파산 = false;
        
        gameData.m_b최고획득금액 = false;
        gameData.m_b최다연승기록 = false;


        // 승리자에 따라서 게임 결과 변수 값을 지정한다
        if(gameData.m_i현재승리자 == D.USER.유저)
            gameData.m_b유저승리 = true;
        else if(gameData.m_i현재승리자 == D.USER.컴)
            gameData.m_b컴승리 = true;


        
        // 최초 게임시작 선 ->승리자로 이동하는 부분(승리자가 선이되어 선공키 획득)
        gameData.m_i현재게임선 = gameData.m_i현재승리자;
        
        GameManager winnerGame = null;
        if(gameData.m_b유저승리 == true)
        	winnerGame = gameData.m_유저게임매니저;
        else
        	winnerGame = gameData.m_컴게임매니저;
        
        // 게임에서 승리한 경우
        if(gameData.m_b유저승리 == true || gameData.m_b컴승리 == true)
        {
        	// Order matters here. 총통 sets the score to 7, but 쓰리뻑 runs after it and overrides it:
        	// 21 when the winner's turn count is 3, otherwise 7.
        	if(gameData.m_b총통){
            	winnerGame.m_iScore = 7;	// 점수 7점을 만든다
        	}
        	
            if(gameData.m_b쓰리뻑 && winnerGame.m_iTurnCount == 3)	// 쓰리뻑인데 총턴수가 3일때는 21점 적용
            	winnerGame.m_iScore = 21;
            // 쓰리뻑 점수 적용 - 7점
            else if(gameData.m_b쓰리뻑)
            	winnerGame.m_iScore = 7;
            
            // 현재 점수를 각각 게임 결과 변수로 기록한다
            gameData.m_l게임결과배수 = winnerGame.m_lBasicScale;	            	// 기본 배수
            gameData.m_l게임결과밀기배수 = winnerGame.m_iScaleMilgi;
            gameData.m_l게임결과점수 = winnerGame.m_iScore;
            // Total is score times m_lScale, and money is total times the stake per point. For
            // example, score 7 and scale 2 give 14, and at 100 per point that is 1400. The
            // recorded 배수 is m_lBasicScale, not m_lScale.
            gameData.m_l게임결과총점수 = winnerGame.m_iScore * winnerGame.m_lScale;
            gameData.m_l게임결과획득머니 = gameData.m_l게임결과총점수 * gameData.m_i점당판돈;
            
            // In all-in mode the winnings become the loser's whole balance, replacing the amount
            // from the score.
            if(gameData.m_b올인모드 == true)
            {
                if(gameData.m_b유저승리 == true)
                	gameData.m_l게임결과획득머니 = gameData.fn_Get컴머니();
                else
                	gameData.m_l게임결과획득머니 = gameData.fn_Get유저머니();
            }
        }
        else	// 승리자가 없는 경우 결과 값을 기본값으로 한다
        {
            gameData.m_l게임결과배수 = 1L;
            gameData.m_l게임결과밀기배수 = 1L;
            gameData.m_l게임결과점수 = 0L;
            gameData.m_l게임결과총점수 = 0L;
            gameData.m_l게임결과획득머니 = 0L;
        }

        // 게임 승리자가 획득머니를 가져간다
        if(gameData.m_l게임결과획득머니 > 0)
        {
            // The recorded winnings are replaced by what fn_Add…머니 returns, so later records use
            // that value.
            if(gameData.m_b유저승리 == true)
            	gameData.m_l게임결과획득머니 = gameData.fn_Add유저승리머니(gameData.m_l게임결과획득머니);
            else if(gameData.m_b컴승리 == true)
            	gameData.m_l게임결과획득머니 = gameData.fn_Add컴승리머니(gameData.m_l게임결과획득머니);
        }

        if(gameData.m_b유저승리 == true)
            gameData.m_b컴파산 = gameData.fn_컴파산체크();
        else if(gameData.m_b컴승리 == true)
            gameData.m_b유저파산 = gameData.fn_유저파산체크();


        // These flags only mark the event. fn_게임새로하기 on the next game reads them, clears them and
        // applies the level change and its effect.
        gameData.m_b레벨업 = gameData.m_b컴파산;		// 컴퓨터 파산의 레벨업이 발생한다. 레벨업에서 실제 레벨업은 아직 아님
        gameData.m_b재도전 = gameData.m_b유저파산;		// 유저 파산 발생시 재도전(레벨다운은 아직 아님)
        
        
		gameData.m_i게임수기록++;
        if(gameData.m_b유저승리 == true)	// 유저 승리시 승리기록 증가
        {
        	gameData.m_i승리기록++;
        	gameData.m_i현재연패 = 0;
        	gameData.m_i현재연승++;
        	
        	// 현재연승 기록이 이전 최다연승 기록보다 크면, 최다연승 기록을 갱신하고 신기록 표시여부(m_b최다연승기록)를 설정한다
        	if(gameData.m_i현재연승 > gameData.m_i최다연승)
        	{
        		gameData.m_i최다연승 = gameData.m_i현재연승;

        		gameData.m_b최다연승기록 = true;
        	}
        	
        	// 이번 획득금액이 전에 있던 최대 획득금액보다 크면, 최대 획득금액을 갱신한다
        	if(gameData.m_l게임결과획득머니 > gameData.m_l최고획득금액)
        	{
				gameData.m_l이전최고획득금액 = gameData.m_l최고획득금액;
        		gameData.m_l최고획득금액 = gameData.m_l게임결과획득머니;

        		gameData.m_b최고획득금액 = true;
        		gameData.m_b신기록 = true;
        	}
        	
        	// 이번 획득점수가 전에 있던 최대 획득점수보다 크면, 최대 획득점수를 갱신한다
        	if(gameData.m_l게임결과총점수 > gameData.m_l최고획득점수)
        		gameData.m_l최고획득점수 = gameData.m_l게임결과총점수;
        	
        }
        else if(gameData.m_b컴승리 == true)	// 컴 승리시 패배기록 증가
        {
        	gameData.m_i패배기록++;
        	gameData.m_i현재연승 = 0;
        	gameData.m_i현재연패++;
        }
	}
		
	boolean			m_b씬액션;
	
	public void fn_결과화면보기()
	{
        GooglePlayGameServiceLog();
        
        // 결과창을 보여준다
        Popup.ShowNoSound(new Popup_게임결과(new PopupListener() {
            public void onComplete(Popup_Base popup, int i_button) {
                // 유저파산 처리중이면 광고 출력 없이 바로 게임 시작
                if(gameData.m_b유저파산)
                {
                    fn_유저파산();
                }
                else
                {
                    if(gameData.m_b컴파산)
                    {
                        fn_컴파산();
                    }
                    else
                    {
                    	if(gameData.m_b유저승리)
                    		fn_승리();
                    	else
                    		fn_패배();
                    }
                }		    	
            }
        }));
		
	}

	public void fn_유저파산()
	{
        // 파산 이펙트 후 게임 시작
		Effect.Start(new Effect_파산(new Listener() {
			public void onComplete()
			{
				fn_게임시작();
			}
		}));
	}

	public void fn_컴파산()
	{
		fn_승리();
	}

	public void fn_승리()
	{
		// 새로운 최대획득금액을 갱신했을 때
		if(gameData.m_b최고획득금액)
		{
			// 카운트를 감소시키고 0 이하가 되면
			gameData.m_iBestCount--;
			if(gameData.m_iBestCount <= 0)
			{
				// 리뷰 팝업을 이미 보였으면, 공유 팝업을 대신 출력한다
				if(AceHelper.m_bReview)
				{
					// 5번 후 다시 발생
					gameData.m_iBestCount = 5;
					
					// 공유 팝업
					fn_공유팝업();
				}
				else
				{
					
					// 3번 후 다시 발생
					gameData.m_iBestCount = 3;
					
					// 리뷰 팝업
					fn_리뷰팝업();
				}
				
				return;
			}
		}
		
		fn_광고보고게임시작();
	}

	public void fn_패배()
	{
		fn_게임시작();
	}

	public void fn_광고보고게임시작()
    {
		MainActivity.fn_전면광고보기(new AdsListener(){
			public void onClosed(){			
				// The next game starts only when the ad listener reports it closed.
				fn_게임시작();
			}
		});
    }
	
	public void fn_리뷰팝업()
	{
		Popup.Show(new Popup_리뷰01(new PopupListener() {
			public void onComplete(Popup_Base popup, int i_button) {
				if(i_button == Popup.BUTTON_YES){
					Popup.Show(new Popup_리뷰02(new PopupListener() {
						public void onComplete(Popup_Base popup, int i_button) {
							if(i_button == Popup.BUTTON_YES){
								// 리뷰 이동
								utils.CallWebBrowser("market://details?id=com.example.cardgame");	    				    			
							}
							
							// Set whichever button was chosen in the second popup. Dismissing the
							// first popup any other way leaves it unset, so the review prompt can
							// come back.
							AceHelper.m_bReview = true;
							
							fn_게임시작();
						}
					}));
				}
				else if(i_button == Popup.BUTTON_NO){
					Popup.Show(new Popup_리뷰03(new PopupListener() {
						public void onComplete(Popup_Base popup, int i_button) {
							AceHelper.m_bReview = true;
							
							fn_게임시작();
						}
					}));
					
				}
				else{
					fn_게임시작();
				}				
			}
		}));    	
	}
	
	
	public void fn_공유팝업()
	{
		Popup.Show(new Popup_공유01(new PopupListener() {
			public void onComplete(Popup_Base popup, int i_button) {
				if(i_button == Popup.BUTTON_YES){
					String url = 	"https://play.google.com/store/apps/details?id=com.example.cardgame";

					// %,d groups the digits of the long best amount, and the store link is
					// appended after the message.
					url = String.format("고스톱 게임에서 %,d냥을 획득했습니다!\n제 기록에 한번 도전해 보세요^^\n\n%s",gameData.m_l최고획득금액,url);				

					utils.Share(MainActivity, "공유하기", url); 

					Popup.Show(new Popup_공유02(new PopupListener() {
						public void onComplete(Popup_Base popup, int i_button) {				
							fn_게임시작();
						}
					}));
				}
				else{
					fn_게임시작();
				}				
			}
		}));    	
	}
	

	public void GooglePlayGameServiceLog()
	{
	}

	public void fn_나가기()
	{
		SceneManager.CallScene(D.SCENE.메인);
	}

	public void fn_자동치기ON()
	{
		// Blinks on a 2 s cycle until fn_자동치기OFF stops it.
		CCSequence seqAlpha = CCSequence.actions(CCFadeOut.action(1.0f), CCFadeIn.action(1.0f));
		m_label자동치기.runAction(CCRepeatForever.action(seqAlpha));
	}

	public void fn_자동치기OFF()
	{
		m_label자동치기.stopAllActions();
		// Stopping the blink can leave the label partly faded, so opacity is set back to full.
		m_label자동치기.setOpacity(0xFF);
	}

	public void fn_씬시작액션()
	{
		// CCCallFunc finds its target by the method name string, so renaming fn_게임시작 breaks this
		// call without any compile error. The black layer fades out over 0.7 s before the game
		// starts.
		CCSequence seq = CCSequence.actions(CCFadeOut.action(0.7f), CCCallFunc.action(this, "fn_게임시작"));
		m_layer씬.runAction(seq);
	}
	
	public void fn_씬종료액션()
	{	
		if(m_b씬액션)
			return;
		m_b씬액션 = true;
		gameData.m_b터치입력가능 = false;	// 페이드 동안 패를 내지 못한다
		// Same name lookup, for fn_나가기. The m_b씬액션 guard stops a second exit request from starting
		// another fade and scene change, and nothing in this class ever clears it.
		CCSequence seq = CCSequence.actions(CCFadeIn.action(0.7f), CCCallFunc.action(this, "fn_나가기"));
		m_layer씬.runAction(seq);
	}
	

	
	
}
