/*
 * Holds the card game's shared state in one lazily created instance. That state covers the field
 * managers, the popup, action and effect managers, the mode flags, the stake, both players' money
 * and the win/loss records. User and computer money change only through add and delete methods
 * that clamp to 0..머니최대값, and a win moves one amount from the loser's side to the winner's while
 * adjusting the cumulative gain. fn_세이브파일로드 fills these fields and AceHelper's statics from the
 * save file, and fn_세이브파일저장 writes them back only once a load has run. Level-up and retry
 * recompute the stake and computer money, then save.
 */
package com.braterix.Assist;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.TextPref_UTF8;
import com.vallenix.Manager.ActionManager;
import com.vallenix.Manager.EffectManager;
import com.vallenix.Manager.PopupManager;
import com.braterix.Game.CardSlotManager;
import com.braterix.Game.GameBackground;
import com.braterix.Game.GameManager;

import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

///////////////////////////////////////////////////////////////
//
//    G
//      전반적인 게임 상태를 가지고 있는 클래스
//      1~ 전체 게임에 사용되는 멤버 변수 관리
//
//////////////////////////////////////////////////////////////////////////

public final class G 
{
  //싱글톤 객체
  private static G m_instance = null;
  
  /**
   * Upper clamp for both money balances; it sits 223372036854775807 below Long.MAX_VALUE, so the
   * add methods' clamp-after-add stays in long range while an addition is smaller than that gap.
   */
  public final static long 머니최대값 = 9000000000000000000L;//(부호있는 64비트값 최대치는 9223372036854775807)
  
  //게임 필드 클래스
  public GameManager m_유저게임매니저;
  /**
   * These field managers are never assigned in this class, so they stay null until set from
   * outside.
   */
  public GameManager m_컴게임매니저;
  public CardSlotManager m_카드매니저;
  public GameBackground m_게임백그라운드;
  
  //팝업창관리 클래스
  public PopupManager m_팝업매니저 = new PopupManager();
  /**
   * Created together with the instance and released in Destroy.
   */
  public ActionManager m_액션매니저 = new ActionManager();
  public EffectManager m_이펙트매니저 = new EffectManager();
  
  public boolean m_b터치입력가능 = true;
  
  public boolean m_b올인모드 = false;
  public boolean m_b자동치기 = false;          //자동치기 모드
  public boolean m_b패리스트보기 = true;
  public boolean m_b유저패미니뷰모드 = false;
  public boolean m_b컴패숨기기 = false;       //컴퓨터 패 안 보이기
  
  //기본 게임 정보
  public int m_i유저레벨 = 1;
  /**
   * Set only to 0, 1 or 2 by fn_컴AI난이도세팅, which depends on the user level.
   */
  public int m_i컴AI난이도 = 0;               // 컴난이도  0~2
  
  public int m_i현재게임선 = D.USER.유저;               // 현재 게임의 선
  public int m_i현재턴유저  = D.USER.유저;              // 현재 턴의 유저
  public int m_i현재승리자  = D.USER.없음;
  
  public boolean m_b게임진행중 = false;       //게임 진행중 여부
  
  public boolean m_b총통 = false;             //현재게임 총통여부
  public int m_i총통카드번호;
  public boolean m_b쓰리뻑 = false;           //쓰리뻑
  
  public int m_i밀기횟수 = 0;                 //현재게임 밀기판수
  public int m_i나가리횟수 = 0;               //나가리 횟수
  
  /**
   * Recomputed as level times 10 by fn_점당판돈, so level 3 gives 30.
   */
  public int m_i점당판돈 = 10;                //  10 20 30 40 50 ...
  /**
   * Both balances are private so every change goes through the clamping methods; 100 matches the
   * load default and fn_유저머니초기화.
   */
  private long m_l유저머니 = 100L;
  private long m_l컴머니 = 100L;
  
  /**
   * Snapshot taken by fn_복구머니기록 and written back by fn_복구머니지급.
   */
  private long m_l유저복구머니 = 0;  
  private long m_l컴복구머니 = 0;
  
  //게임 기록
  public int m_i게임수기록 = 0;
  public int m_i승리기록 = 0;
  public int m_i패배기록 = 0;
  public int m_i현재연승 = 0;
  public int m_i현재연패 = 0;
  public int m_i최다연승 = 0;
  
  public long m_l획득머니 = 0;                 //누적 획득머니
  public long m_l최고획득점수 = 0;
  public long m_l최고획득금액 = 0;
  public long m_l이전최고획득금액 = 0;            //최고획득금액 업데이트 되기 직전 값
   
  public boolean m_b최고획득금액 = false;       //최고획득금액이 갱신된경우
  public boolean m_b최다연승기록 = false;       //최다연승기록이 갱신된경우
  public boolean m_b레벨업 = false;             //레벨업 여부
  public boolean m_b재도전 = false;             //패배후 재도전 여부
  public boolean m_b신기록 = false;           //기록갱신 여부
  
  public int m_iBestCount = 2;
  
  //게임 결과 값
  public long m_l게임결과총점수 = 0;
  public long m_l게임결과배수 = 0;
  public long m_l게임결과밀기배수 = 0;
  public long m_l게임결과획득머니 = 0;
  public long m_l게임결과점수 = 0;
  public boolean m_b유저승리 = false;
  public boolean m_b컴승리 = false;
  public boolean m_b유저파산 = false;
  public boolean m_b컴파산 = false;
  
  //*********************************************************************************
  //                                    G Init
  //*********************************************************************************
  private G()
  {

  }
  
  //*********************************************************************************
  //                                    G Init
  //*********************************************************************************
  public static G GetInstance() 
  {
    // Created on first call; after Destroy clears m_instance, the next call builds a fresh
    // instance with new managers.
    if(m_instance == null)
    {
      m_instance = new G();
    }
    
    return m_instance;
  }
  
  //*********************************************************************************
  //                             G Destroy
  //*********************************************************************************
  public void Destroy() 
  {
      // Each manager is nulled after Destroy, and so is the instance: the next start makes a new G
      // with new managers.
      m_팝업매니저.Destroy();
      m_팝업매니저 = null;
      
      m_액션매니저.Destroy();
      m_액션매니저 = null;
      
      m_이펙트매니저.Destroy();
      m_이펙트매니저 = null;

      m_instance = null;
  }
  
  
  //-------------------------------------------------------------------------------
  //                                     세이브 파일
  //-------------------------------------------------------------------------------  
  public void fn_세이브파일로드()
  {
    // Marked before reading so that fn_세이브파일저장 will write instead of loading again.
    AceHelper.m_bLoadSaveFile = true;
    
    // Ready and EndReady bracket all the reads done in fn_데이터로드.
    TextPref_UTF8 sf = new TextPref_UTF8(D.BASE.세이브_파일명);
    sf.Ready();

    fn_데이터로드(sf);

    sf.EndReady();    
  }
  
  private void fn_데이터로드(TextPref_UTF8 sf)
  {
    //시스템정보
    AceHelper.m_sUID = sf.ReadString("m_sUID", null);
    
    // No stored UID means first run; the generated one becomes persistent only on the next save.
    if(AceHelper.m_sUID == null)//처음실행시 생성
    {
      AceHelper.m_sUID = S.U.GetUUID();
    }
    
    // Holds the version read from the file, while saving always writes the current build number.
    AceHelper.m_iSaveVer = sf.ReadInt("m_iSaveVer", 0);
   
    AceHelper.m_bMessageAlarm = sf.ReadBoolean("m_bMessageAlarm", true);
    AceHelper.m_bSound = sf.ReadBoolean("m_bSound", true);
    AceHelper.m_bBGM = sf.ReadBoolean("m_bBGM", true);
    AceHelper.m_bVibrate = sf.ReadBoolean("m_bVibrate", true);
    
    AceHelper.m_bReview = sf.ReadBoolean("m_bReview", false);
    
    //게임진행속도
    AceHelper.m_iGameSpeed = sf.ReadInt("m_iGameSpeed", 4);
    
    //게임데이터를 불러옴
    m_i유저레벨 = sf.ReadInt("m_i유저레벨", 1);  
    m_i점당판돈 = sf.ReadInt("m_i점당판돈", 10);
    
    // Defaults equal the field initializers, so a first run starts both sides with 100.
    m_l유저머니 = sf.ReadLong("m_l유저머니", 100L);
    m_l컴머니 = sf.ReadLong("m_l컴머니", 100L);
    
    //전적
    m_i게임수기록 = sf.ReadInt("m_i게임수기록", 0);         
    m_i승리기록 = sf.ReadInt("m_i승리기록", 0);
    m_i패배기록 = sf.ReadInt("m_i패배기록", 0);
    
    m_i현재연승 = sf.ReadInt("m_i현재연승", 0);          
    m_i현재연패 = sf.ReadInt("m_i현재연패", 0); 
    m_i최다연승 = sf.ReadInt("m_i최다연승", 0);         //최다연승
    
    m_l획득머니 = sf.ReadLong("m_l획득머니", 0L );
    m_l최고획득점수 = sf.ReadLong("m_l최고획득점수", 0L );          //최고획득
    m_l최고획득금액 = sf.ReadLong("m_l최고획득금액", 0L);           //최고금액
    m_l이전최고획득금액 = sf.ReadLong("m_l이전최고획득금액", 0L);    //이전최고금액
  
    //모달창의 정해진 관리 변수..
    m_b레벨업 = sf.ReadBoolean("m_b레벨업", false);
    m_b재도전 = sf.ReadBoolean("m_b재도전", false);
    m_b신기록 = sf.ReadBoolean("m_b신기록", false);
    
    m_iBestCount = sf.ReadInt("m_iBestCount", 2);
  }  
  
  public void fn_세이브파일저장()
  {
    // Saving before any load performs the load and returns without writing, so default field
    // values never overwrite an existing save file.
    if(AceHelper.m_bLoadSaveFile == false)
    {
      fn_세이브파일로드();
                  
      return;
    }
 
    TextPref_UTF8 sf = new TextPref_UTF8(D.BASE.세이브_파일명);
    sf.ReadyWrite();

      //시스템
      sf.WriteString("m_sUID", AceHelper.m_sUID);
      // Integer.parseInt throws NumberFormatException if B.빌드넘버 is not a decimal integer, and in
      // that case nothing is committed.
      sf.WriteInt("m_iSaveVer", Integer.parseInt(B.빌드넘버));
      
      sf.WriteBoolean("m_bMessageAlarm", AceHelper.m_bMessageAlarm);
      sf.WriteBoolean("m_bSound", AceHelper.m_bSound);
      sf.WriteBoolean("m_bBGM", AceHelper.m_bBGM);
      sf.WriteBoolean("m_bVibrate", AceHelper.m_bVibrate);
      sf.WriteBoolean("m_bReview", AceHelper.m_bReview);
      
      //게임진행속도
      sf.WriteInt("m_iGameSpeed", AceHelper.m_iGameSpeed);
      
      //게임데이터를 저장함..
      sf.WriteInt("m_i유저레벨", m_i유저레벨);  
      sf.WriteLong("m_i점당판돈", m_i점당판돈);
      
      sf.WriteLong("m_l유저머니", m_l유저머니);
      sf.WriteLong("m_l컴머니", m_l컴머니);
      
      //전적
      sf.WriteInt("m_i게임수기록", m_i게임수기록);         
      sf.WriteInt("m_i승리기록", m_i승리기록);
      sf.WriteInt("m_i패배기록", m_i패배기록);
      
      sf.WriteInt("m_i현재연승", m_i현재연승);          
      sf.WriteInt("m_i현재연패", m_i현재연패); 
      sf.WriteInt("m_i최다연승", m_i최다연승);         //최다연승
      
      sf.WriteLong("m_l획득머니", m_l획득머니 );
      sf.WriteLong("m_l최고획득점수", m_l최고획득점수 );          //최고획득
      sf.WriteLong("m_l최고획득금액", m_l최고획득금액);           //최고금액
      sf.WriteLong("m_l이전최고획득금액", m_l이전최고획득금액);    //이전최고금액
      
      //모달창의 정해진 관리 변수..
      sf.WriteBoolean("m_b레벨업", m_b레벨업);
      sf.WriteBoolean("m_b재도전", m_b재도전);
      sf.WriteBoolean("m_b신기록", m_b신기록);
      
      sf.WriteInt("m_iBestCount", m_iBestCount);
      
    // Finishes the write started by ReadyWrite.
    sf.CommitWrite();
  }  

  public long fn_Get유저머니()
  {
    return m_l유저머니;
  }  
  
  public void fn_Add유저머니(long nAdd)
  {
    //한계점에 다달으면 리턴
    if(m_l유저머니 >= 머니최대값)
    {
      return;
    }    
    
    m_l유저머니 = m_l유저머니 + nAdd;
    
    if(m_l유저머니 > 머니최대값)
    {
      m_l유저머니 = 머니최대값;
    }  
  }
  
  public void fn_Del유저머니(long nDel)
  {
    // An empty balance is left alone; otherwise the result is floored at 0, so 100 minus 300 gives
    // 0.
    if(m_l유저머니 <= 0)
    {
      return;
    }
    
    m_l유저머니 = m_l유저머니 - nDel;
    
    if(m_l유저머니 < 0)
    {
      m_l유저머니 = 0;
    }      
  }
  
  /**
   * The user gains the full amount while the computer's loss is floored at 0, so with the computer
   * at 30 and nAdd 50 the user gets 50 and the computer ends at 0. The input is returned
   * unchanged.
   */
  public long fn_Add유저승리머니(long nAdd)
  {
    fn_Add유저머니( nAdd );
    fn_Del컴머니( nAdd );
    
    //획득머니 = 누적값으로 기록한다.
    m_l획득머니 += nAdd;
    
    return nAdd;
  }
  
  //유저 머니 <= 0 판단
  public boolean fn_유저파산체크()
  {
    // A balance of exactly 0 counts as bankrupt.
    if(m_l유저머니 <= 0)
    {
      return true;
    }
    
    return false;
  }  
  
  
  public long fn_Get컴머니()
  {
    return m_l컴머니;
  }  
  
  public void fn_Set컴머니(long nMoney)
  {
    m_l컴머니 = nMoney;
  }  
  
  public void fn_Add컴머니(long nAdd)
  {
    //한계점에 다달으면 리턴
    if(m_l컴머니 >= 머니최대값)
    {
      return;
    }    
    
    m_l컴머니 = m_l컴머니 + nAdd;
    
    if(m_l컴머니 > 머니최대값)
    {
      m_l컴머니 = 머니최대값;
    }  
  }
  
  public void fn_Del컴머니(long nDel)
  {
    if(m_l컴머니 <= 0)
    {
      return;
    }
    
    m_l컴머니 = m_l컴머니 - nDel;
    
    if(m_l컴머니 < 0)
    {
      m_l컴머니 = 0;
    }      
  }  
  
  /**
   * Mirror of fn_Add유저승리머니, except the cumulative gain is lowered and floored at 0: a gain of 40
   * after a computer win of 100 becomes 0, not -60.
   */
  public long fn_Add컴승리머니(long nAdd)
  {
    fn_Add컴머니( nAdd );
    fn_Del유저머니( nAdd );
    
    //획득머니 = 누적값으로 기록한다.
    m_l획득머니 -= nAdd;
    
    if(m_l획득머니 < 0)
    {
      m_l획득머니 = 0;
    }    
    
    return nAdd;
  }

  //컴퓨터 머니 <= 0 판단
  public boolean fn_컴파산체크()
  {
    if(m_l컴머니 <= 0)
    {
      return true;
    }
    
    return false;
  }  
  
  public String fn_머니스트링(long nMoney)
  {
    // Appends the currency suffix to GetNumString's formatting of the amount.
    return String.format("%s냥",S.U.GetNumString(nMoney, 2));
  }
  
  public String fn_숫자스트링(long nNum)
  {
    return S.U.GetNumString(nNum, 2);
  }  
  
  public String fn_유저머니스트링()
  {
    return fn_머니스트링(m_l유저머니);
  }
  
  public String fn_컴머니스트링()
  {
    return fn_머니스트링(m_l컴머니);
  }  
  
  public String fn_판돈스트링()
  {
    return fn_머니스트링(m_i점당판돈);
  }  
  
  //실제 복구시킬 금액
  public String fn_유저복구머니스트링()
  {
    return fn_머니스트링(m_l유저복구머니);
  }  
  
  public String fn_유저획득머니스트링()
  {
    String sNum =""; 
    
    // The sign comes from m_l획득머니 and is added here, since GetNumString only receives the absolute
    // value.
    if(m_l획득머니 == 0)  sNum = "0냥";
    else if(m_l획득머니 > 0)  sNum = String.format("+%s냥",S.U.GetNumString(Math.abs(m_l획득머니),2)); 
    else sNum = String.format("-%s냥",S.U.GetNumString(Math.abs(m_l획득머니),2)); 
    
    return sNum;
  } 
  
  public String fn_컴획득머니스트링()
  {
    String sNum =""; 
    
    // Same value seen from the computer's side, so the sign flips: a gain of 500 yields "-" before
    // GetNumString's text for 500.
    if(m_l획득머니 == 0) sNum = "0냥";
    else if(m_l획득머니 > 0)  sNum = String.format("-%s냥",S.U.GetNumString(Math.abs(m_l획득머니),2)); 
    else sNum = String.format("+%s냥",S.U.GetNumString(Math.abs(m_l획득머니),2)); 
    
    return sNum;
  }  
  
  //최고획득금액
  public String fn_최고획득금액스트링()
  {
    return fn_머니스트링(m_l최고획득금액);
  }  
   
  //이전최고획득금액
  public String fn_이전최고획득금액스트링()
  {
    return fn_머니스트링(m_l이전최고획득금액);
  }    
  
  
  public void fn_복구머니기록()
  {
    // Captures both balances together so fn_복구머니지급 restores a consistent pair.
    m_l유저복구머니 = m_l유저머니;
    m_l컴복구머니 = m_l컴머니;
  }
  
  public void fn_복구머니지급()
  {
    m_l유저머니 = m_l유저복구머니;
    m_l컴머니 = m_l컴복구머니;
  }
  
  public void fn_유저머니초기화()
  {
    // Resets to the same 100 the field starts with and the load defaults to.
    m_l유저머니 = 100;
  }
  
  public String fn_개평머니()
  {
    // Ten times the stake, computed in int, so a stake of 30 shows as 300.
    return fn_머니스트링( (m_i점당판돈*10) );
  }  
  
  public void fn_컴머니초기화()
  {
    //컴머니는 판돈으로 계산
    m_l컴머니 = m_i유저레벨 * m_i점당판돈 * 10;
    m_l획득머니 = 0;
  }

  //유저레벨 11 이상부터 확률에 따라 컴 AI 난이도 상승
  public void fn_컴AI난이도세팅()
  {
    // Reset first so every level below 11 plays at difficulty 0.
    m_i컴AI난이도 = 0;
    
    if(m_i유저레벨 < 11) return;
    
    // Taking nRand as 1 to 100: above level 100, 1-10 gives 2 and 11-30 gives 1; at levels 51 to
    // 100, 1-5 gives 2 and 6-15 gives 1; at levels 11 to 50, only 1-5 raises it, to 1.
    int nRand = S.U.GetRandom(1, 100);
    
    if(m_i유저레벨 > 100)
    {
      if(nRand <= 10)                    m_i컴AI난이도 = 2;
      else if(nRand <= 30)               m_i컴AI난이도 = 1;
      else                               m_i컴AI난이도 = 0;
    }
    else if(m_i유저레벨 > 50)
    {
      if(nRand <= 5)                    m_i컴AI난이도 = 2;
      else if(nRand <= 15)              m_i컴AI난이도 = 1;
      else                               m_i컴AI난이도 = 0;
    }
    else
    {
      if(nRand <= 5)                    m_i컴AI난이도 = 1;
      else                               m_i컴AI난이도 = 0;
    }
  }  
  
  //레벨에 따른 점당 판돈 수치 업데이트
  public void fn_점당판돈()
  {
    //레벨 * 배수 ***********************************************
    m_i점당판돈 = m_i유저레벨 * 10;
  }

  //*********************************************************************************
  //                                     G 유저레벨업 
  //*********************************************************************************
  public void fn_유저레벨업()
  {
    // Order matters: the stake is derived from the new level, then computer money from both. Going
    // from level 4 to 5 gives a stake of 50 and computer money of 5*50*10 = 2500, and then the
    // result is saved.
    m_i유저레벨++;
    m_l획득머니 = 0;
    
    fn_점당판돈();
    fn_컴머니초기화();
    fn_세이브파일저장();
  }  
  
  //*********************************************************************************
  //                                     G 패배후 재도전 
  //*********************************************************************************
  public void fn_유저재도전()
  {
    // Keeps the level, recomputes the stake from it, resets both balances and the gain, then
    // saves.
    m_l획득머니 = 0;
    
    fn_점당판돈();
    fn_유저머니초기화();
    fn_컴머니초기화();
    fn_세이브파일저장();
  }    
  
  
  //*********************************************************************************
  //                                     팝업 시작 액션 생성   0.5초
  //*********************************************************************************
  public void fn_팝업시작액션(CCSprite pPopup)
  {
    // Scales up to 1.1 over 0.2s, then settles to 1.0 over 0.3s, for 0.5s in total.
    CCScaleTo actionTo1 = CCScaleTo.action(0.2f, 1.1f);
    CCScaleTo actionTo2 = CCScaleTo.action(0.3f, 1.0f);

    
    CCSequence actionTo = CCSequence.actions(actionTo1, actionTo2);
    // Starting at 0.8 before the sequence runs makes the popup grow from smaller than its final
    // size.
    pPopup.setScale(0.8f);
    pPopup.runAction(actionTo);
  }
  
  //*********************************************************************************
  //                                     카드 셔플
  //*********************************************************************************
  public void TestCardShuffle()
  {
  }

  //*********************************************************************************
  //                                  획득 가능 금액
  //*********************************************************************************
  public long fn_획득가능금액(long nScore)
  {
    // The obtainable amount currently equals the score passed in.
    return nScore;
  }
  
  
}
