/*
 * Hosts the game in one cocos2d surface and ties the app's shared objects to the Android
 * lifecycle. onCreate stores the GetInstance results into fields of S and passes screen and
 * manager values to AceHelper. It then attaches a CCGLSurfaceView to CCDirector, loads the save
 * file and creates AppSet and Ads, and only then starts the first scene. Pause, resume and destroy
 * forward to Ads, CCDirector, SceneManager and the managers in a fixed order. An audio focus
 * listener pauses and resumes background music, and the back and volume keys are handled here
 * instead of by the default activity.
 */
package com.braterix.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Framework.Sound;
import com.vallenix.Manager.AppManager;
import com.vallenix.Manager.ResourcesManager;
import com.vallenix.System.MovieView;
import com.vallenix.ads.Ads;
import com.vallenix.ads.AdsListener;
import com.braterix.Assist.AppSet;
import com.braterix.Assist.B;
import com.braterix.Assist.D;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class AppStartActivity extends Activity
{
    FirebaseAnalytics m_FirebaseAnalytics;

    CCGLSurfaceView m_GLSurfaceView;
    MovieView m_MovieView = null;

    // 사운드 제어 리스너
    private AudioManager.OnAudioFocusChangeListener m_AudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener()
    {
        // Every gain variant clears Sound.m_bLostAudioFocus and resumes the background music.
        // Every loss variant, including the transient and duck cases, sets the flag and pauses it.
        // Any other focus code leaves both unchanged.
        public void onAudioFocusChange(int focusChange)
        {
            switch (focusChange)
            {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:

                    Sound.m_bLostAudioFocus = false;
                    Sound.ResumeBgm();
                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:

                    Sound.m_bLostAudioFocus = true;
                    Sound.PauseBgm();
                    break;
            }
        }
    };

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        m_FirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 화면 꺼짐방지 설정
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(m_AudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // These assignments must come before AceHelperSet, which reads S.SceneManager and fields
        // of S.G. Calling it earlier would hand AceHelper whatever those fields held before.
        S.MainActivity = this;
        S.G = G.GetInstance();
        S.U = U.GetInstance();
        S.SceneManager = SceneManager.GetInstance();
        S.ResourcesManager = ResourcesManager.GetInstance();
        AppManager.SetMainActivity(this);

        // 리소스 삽입
        S.ResourcesManager.SetResources(this.getResources());

        // 기기 정보 세팅
        AppManager.DeviceInfoSet();

        // 유틸 초기화 ================================================================
        AceHelperSet();
        // ==========================================================================

        m_GLSurfaceView = new CCGLSurfaceView(this);
        CCDirector.sharedDirector().attachInView(m_GLSurfaceView);

        // The frame interval 1/60 is about 0.0167 s, so 60 frames per second.
        CCDirector.sharedDirector().setScreenSize(B.작업해상도_가로, B.작업해상도_세로);		// 해상도 조절
        // Portrait, matching the 480 by 800 working size from B and the orientation that
        // onConfigurationChanged requests again.
        CCDirector.sharedDirector().setLandscape(false);				// 가로-세로 설정
        CCDirector.sharedDirector().setDisplayFPS(false);				// FPS 출력
        CCDirector.sharedDirector().setAnimationInterval((1.0f / 60.0f)); // 화면 리플레시 율

        setContentView(m_GLSurfaceView);

        // 세이브 파일 로드
        S.G.fn_세이브파일로드();

        // 애드온 라이브러리 Create
        fn_애드온라이브러리_Create();

        // Runs last, so the first scene starts with the save data loaded and AppSet and Ads
        // already created.
        S.SceneManager.StartFirstScene();
    }

    /**
     * runOnUiThread runs the block at once when called on the UI thread and otherwise posts it
     * there. The save is written before the home call, so state is stored before the app leaves
     * the foreground.
     */
    public void fn_앱종료()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // 세이브 파일 저장
                S.G.fn_세이브파일저장();

                // 홈으로 강제 호출
                S.U.CallHome(S.MainActivity);
            }
        });
    }

    /**
     * Tears down in roughly the reverse of onCreate: the add-on hook, the sound engine, the
     * director, then the managers, with super.onDestroy last.
     */
    public void onDestroy()
    {
        fn_애드온라이브러리_Destroy();

        SoundEngine.sharedEngine().realesAllSounds();
        SoundEngine.sharedEngine().realesAllEffects();
        CCDirector.sharedDirector().end();

        // 메모리 해제
        S.ResourcesManager.Destroy();
        S.U.Destroy();
        S.G.Destroy();
        AppManager.Destroy();

        // 삭제
        if(m_MovieView != null)
            m_MovieView.Destroy();
        m_MovieView = null;

        super.onDestroy();
    }

    // 애드온 라이브러리 Start
    @Override
    protected void onStart()
    {
        super.onStart();

        fn_애드온라이브러리_Start();
    }

    protected void onStop()
    {
        super.onStop();

        fn_애드온라이브러리_Stop();
    }

    /**
     * Ads, the director and the scene pause before super.onPause. onResume calls super first and
     * then resumes them in the same order.
     */
    public void onPause()
    {
        // 애드온 라이브러리 Pause
        fn_애드온라이브러리_Pause();

        CCDirector.sharedDirector().pause();

        S.SceneManager.onPause();

        super.onPause();
    }

    public void onResume()
    {
        super.onResume();

        // 애드온 라이브러리 Resume
        fn_애드온라이브러리_Resume();

        CCDirector.sharedDirector().resume();

        S.SceneManager.onResume();
    }

    /**
     * Any configuration change requests portrait again, keeping the surface in the orientation set
     * by setLandscape(false).
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Only ACTION_DOWN events are handled, and returning true consumes the key so the default
     * handling, such as the activity's own back behaviour, does not run. All other keys go to
     * super.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(event.getAction() == KeyEvent.ACTION_DOWN)
        {
            switch (keyCode)
            {
                case KeyEvent.KEYCODE_BACK:	// 뒤로 가기

                    S.SceneManager.onKeyBack();
                    return true;

                case KeyEvent.KEYCODE_VOLUME_UP:
                    // Both volume cases share audioManager because a switch body is one scope, so
                    // the second case assigns the variable declared in the first. FLAG_SHOW_UI
                    // shows the system volume bar.
                    AudioManager audioManager = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                    return true;

                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    audioManager = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                    return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    // AceHelper 설정
    public void AceHelperSet()
    {
        // Copies the 480 by 800 working size from B and the alarm flag from D.BASE into AceHelper,
        // then hands it the scene, popup, action and effect managers.
        AceHelper.SCREEN_WIDTH = B.작업해상도_가로;
        AceHelper.SCREEN_HEIGHT = B.작업해상도_세로;
        AceHelper.ALARM_ENABLE = D.BASE.알림사용;

        AceHelper.m_SceneManager = S.SceneManager;
        AceHelper.m_PopupManager = S.G.m_팝업매니저;
        AceHelper.m_ActionManager = S.G.m_액션매니저;
        AceHelper.m_EffectManager = S.G.m_이펙트매니저;

        // 버튼 사운드 리소스ID 설정
        SoundPlayManager.SetButtonResID();
        // 팝업 사운드 리소스ID 설정
        SoundPlayManager.SetPopupResID();
    }

    public void fn_애드온라이브러리_Create()
    {
        // Manager 생성
        AppSet.GetInstance().onCreate(this);

        // Ads 초기화
        B.AdsSet();
        // B.AdsSet has just filled the AdMob and Cauly key fields of Ads, so they are set before
        // the ad instance's onCreate runs.
        Ads.GetInstance().onCreate(this);
    }

    public void fn_애드온라이브러리_Pause()
    {
        // 광고
        Ads.GetInstance().onPause();
    }

    public void fn_애드온라이브러리_Resume()
    {
        // 광고
        Ads.GetInstance().onResume();
    }

    public void fn_애드온라이브러리_Destroy()
    {

    }

    public void fn_애드온라이브러리_Start()
    {

    }

    public void fn_애드온라이브러리_Stop()
    {

    }

    public void fn_전면광고로드체크()
    {
        Ads.GetInstance().LoadAD();
    }

    public void fn_전면광고보기(AdsListener p_Listener)
    {
        Ads.GetInstance().ShowAD(p_Listener);
    }

}
