package com.braterix.Manager;

import com.vallenix.Assist.AceHelper;

// 게임스피드에 따라서 애니메이션 속도 정하기
final public class Manager_게임속도
{ 
	
	
	/**
	 * Multipliers applied to base durations, so smaller is faster. Level 1 has none because it
	 * returns the base unchanged.
	 */
	public static final float SPEED_2   = 0.70f;
	public static final float SPEED_3   = 0.40f;
	public static final float SPEED_4   = 0.20f;
	 
	/**
	 * Scales a base duration in seconds by the current game speed level. It reads
	 * AceHelper.m_iGameSpeed on every call, so a level change applies to the next animation
	 * without any reset.
	 */
	public static float GetSpeed(float fBasic)
	{ 
		// Level 1 keeps the base time exactly.
		if (AceHelper.m_iGameSpeed == 1) //느림은 기본속도 
			return fBasic;
		else
		{
			// Only 2 and 3 are matched by value. Every other level, including 4 and any
			// out-of-range value, takes SPEED_4, the fastest setting.
			float fSpeed = (AceHelper.m_iGameSpeed == 2) ? SPEED_2 : ((AceHelper.m_iGameSpeed == 3) ? SPEED_3 : SPEED_4);
			// Example: a base of 1.00 gives 0.70 at level 2, 0.40 at level 3 and 0.20 at level 4.
			// A base of 0.15 gives about 0.105, 0.06 and 0.03.
			return (fBasic * fSpeed);
		}
	}
	 
	
	/**
	 * Each method below pairs a base duration with one game step. The ...Delay entries are pauses
	 * that also shrink with speed.
	 */
	public static  float GameReadyCardSend           (){	return GetSpeed(0.10f);	   } 	//게임 시작시 내패/상대패 보내기
	public static  float GameReadyEnd                (){	return GetSpeed(0.30f);	   } 	//게임 시작 딜레이
	public static  float BadakClosedCardTurn         (){	return GetSpeed(0.15f);	   } 	//바닥 닫힌 상태의 카드돌리기
	public static  float BadakClosedCardTurnDelay    (){	return GetSpeed(0.20f);	   } 	//바닥 닫힌 상태의 카드돌리기 딜레이
	public static  float BadakClosedToUserClosed     (){	return GetSpeed(0.15f);	   } 	//바닥 닫힌 상태의 카드 탑으로 이동 
	public static  float SelectCardPutDown           (){	return GetSpeed(0.05f);	   } 	//바닥의 열린 카드의 위치를 동일카드 위치로 
	public static  float SelectCardPutDownNone       (){	return GetSpeed(0.10f);	   } 	//바닥의 열린 카드의 위치를 옆으로 붙이기  
	public static  float BadakOpenedAddAnimation     (){	return GetSpeed(0.10f);	   } 	//바닥에 카드가 추가 되는 파츠
	public static  float CardToUserOpened            (){	return GetSpeed(0.15f);	   } 	//바닥 열린 카드가 상대나 내쪽으로 가는 파츠  
	public static  float ComClosedGet                (){	return GetSpeed(0.15f);	   } 	//상대가 바닥카드를 먹는 파츠  
	public static  float UserClosedGet               (){	return GetSpeed(0.15f);	   } 	//내가 바닥카드를 먹는 파츠
	public static  float UserClosedGetDelay          (){	return GetSpeed(0.20f);	   } 	//내가 바닥카드를 먹는 파츠 딜레이
	public static  float SelectBonusCardPutDown      (){	return GetSpeed(0.15f);	   } 	//보너스카드 사용시 바닥의 열린 카드가 비어 있을때
	public static  float BombCardMove                (){	return GetSpeed(0.15f);	   } 	//폭탄으로 카드가 그룹으로 이동
	public static  float BombCardMoveDelay           (){	return GetSpeed(0.20f);	   } 	//폭탄으로 카드가 그룹으로 이동 딜레이
	public static  float ShakeDelay                  (){	return GetSpeed(0.20f);	   } 	//흔들기 애니메이션 처리
	
	public static  float JJok                        (){	return GetSpeed(0.10f);	   } 	//쪽 애니메이션
	/**
	 * The long 1.00 pauses after event animations drop to 0.20 at level 4, so at that level the
	 * event text barely stays on screen.
	 */
	public static  float JJokDelay                   (){	return GetSpeed(1.00f);	   } 	//쪽 애니메이션 딜레이
	public static  float BBuk                        (){	return GetSpeed(0.10f);	   } 	//뻑 애니메이션
	public static  float BBukDelay                   (){	return GetSpeed(1.00f);	   } 	//뻑 애니메이션 딜레이
	public static  float JaBBuk                      (){	return GetSpeed(0.10f);	   } 	//자뻑 애니메이션
	public static  float JaBBukDelay1                (){	return GetSpeed(1.00f);	   } 	//자뻑 애니메이션 딜레이1
	public static  float JaBBukDelay2                (){	return GetSpeed(0.50f);	   } 	//자뻑 애니메이션 딜레이2
	public static  float SSakssl                     (){	return GetSpeed(0.10f);	   } 	//싹쓸이 애니메이션
	public static  float SSaksslDelay1               (){	return GetSpeed(1.00f);	   } 	//싹쓸이 애니메이션 딜레이1
	public static  float SSaksslDelay2               (){	return GetSpeed(0.50f);	   } 	//싹쓸이 애니메이션 딜레이2
	public static  float DDadak                      (){	return GetSpeed(0.10f);	   } 	//따닥 애니메이션
	public static  float DDadakDelay                 (){	return GetSpeed(1.00f);	   } 	//따닥 애니메이션 딜레이
	public static  float Bisang                      (){	return GetSpeed(0.10f);	   } 	//비상 애니메이션
	public static  float BisangDelay                 (){	return GetSpeed(1.00f);	   } 	//비상 애니메이션 딜레이
	public static  float ChongTong                   (){	return GetSpeed(0.10f);	   } 	//총통 애니메이션
	/**
	 * 1.50 is the longest base here, giving 1.05, 0.60 and 0.30 at levels 2, 3 and 4.
	 */
	public static  float ChongTongDelay              (){	return GetSpeed(1.50f);	   } 	//총통 애니메이션 딜레이
	public static  float Nagari                      (){	return GetSpeed(0.10f);	   } 	//나가리 애니메이션
	public static  float NagariDelay                 (){	return GetSpeed(1.50f);	   } 	//나가리 애니메이션 딜레이
	public static  float Pee                         (){	return GetSpeed(0.50f);	   } 	//피 하나 생길때 마다 동일
	public static  float Dan                         (){	return GetSpeed(0.10f);	   } 	//단별 애니메이션
	public static  float DanDelay                    (){	return GetSpeed(1.00f);	   } 	//단별 애니메이션 딜레이 
	public static  float DanItemStep1Delay           (){	return GetSpeed(0.25f);	   } 	//단애니메이션 아이템 만들기 딜레잉 
	public static  float DanItemStep2Delay           (){	return GetSpeed(0.90f);	   } 	//단애니메이션 아이템 돌기 딜레잉
	public static  float Godori                      (){	return GetSpeed(0.10f);	   } 	//고도리 애니메이션
	public static  float GodoriDelay                 (){	return GetSpeed(1.00f);	   } 	//고도리 애니메이션 딜레이 
	public static  float GodoriItemStep1Delay        (){	return GetSpeed(0.25f);	   } 	//고도리 애니메이션 아이템 만들기 딜레잉 
	public static  float GodoriItemStep2Delay        (){	return GetSpeed(0.90f);	   } 	//고도리 애니메이션 아이템 돌기 딜레잉
	public static  float GoStep1                     (){	return GetSpeed(0.10f);	   } 	//고 말하는 Step1  
	public static  float GoStep2                     (){	return GetSpeed(1.50f);	   } 	//고 말하는 Step2 
	public static  float GoStep3                     (){	return GetSpeed(0.25f);	   } 	//고 말하는 Step3 
	public static  float StopStep1                   (){	return GetSpeed(0.10f);	   } 	//스톱 말하는 Step1  
	public static  float StopStep2                   (){	return GetSpeed(1.50f);	   } 	//스톱 말하는 Step2 
	public static  float StopStep3                   (){	return GetSpeed(0.25f);	   } 	//스톱 말하는 Step3 
	public static  float GwangStep1                  (){	return GetSpeed(0.10f);	   } 	//광먹는 거 step1
	public static  float GwangStep2                  (){	return GetSpeed(1.00f);	   } 	//광먹는 거 step2
	public static  float GwangStep3                  (){	return GetSpeed(0.10f);	   } 	//광먹는 거 step3
	public static  float Defense                     (){	return GetSpeed(0.30f);	   } 	//방어 처리
	public static  float DefenseAnimation            (){	return GetSpeed(1.00f);	   } 	//방어시 이펙트 나오는 시간
	public static  float DefenseDelay                (){	return GetSpeed(0.20f);	   } 	//방어시 이펙트 끝나고 처리하는 딜레이 시간
	public static  float SmokeAnimation              (){	return GetSpeed(0.50f);	   } 	//연기 이펙트            
	public static  float MissionComplete             (){	return GetSpeed(0.50f);	   } 	//미션완료 나오는 시간
	public static  float MissionCompleteDelay        (){	return GetSpeed(0.20f);	   } 	//미션완료 끝나고 처리하는 딜레이 시간
	public static  float ViewModeChange              (){	return GetSpeed(0.15f);	   } 	//보기모드가 바뀔때 스코어창 모양 바뀜
	public static  float PlusScore                   (){	return GetSpeed(0.50f);	   } 	//스코어가 플러스될때 
	public static  float PlusScoreDelay              (){	return GetSpeed(0.20f);	   } 	//스코어가 플러스되고 딜레이시간
	
	/**
	 * These do not go through GetSpeed. They keep the same duration at every game speed level.
	 */
	public static  float GameReadyBadakCardMove      (){	return 0.30f;	           } // 게임 레디시 바닥 카드 보내기
	public static  float GameReadySortDelay          (){	return 0.30f;	           } // 게임 레디시 정렬 딜레이 
	public static  float PopupSpeed                  (){	return 0.40f;	           } // 팝업 스피드 
	
	
	public static  float Shake                       (){	return 0.1f;	           } // 흔들기 스피드 
				  

	
}
