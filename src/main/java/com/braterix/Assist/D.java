/*
 * Holds app-wide constants in nested classes: BASE feature flags and the save file name, and
 * numeric codes for scene states, scenes and users, plus the value 32 for 메뉴바. AppStartActivity
 * copies D.BASE.알림사용 into AceHelper.ALARM_ENABLE.
 */
package com.braterix.Assist;

////////////////////////////////////////////////////////////////////////////////////////////
// 각종 상수값 선언 부분
////////////////////////////////////////////////////////////////////////////////////////////

public final class D
{
    // 기본 정보 상수 ##########################################################################
    public static final class BASE
    {
        /**
         * Both BASE flags are compile-time constants, so code that reads them is fixed when it is
         * built.
         */
        public static final boolean 동영상뷰사용 = false;

        // 게임 설정
        public static final boolean 알림사용 = false;
        public static final String 세이브_파일명 = "set.pref";			// 세이브 로드할 파일명
    }
    // ########################################################################################

    public static final int 메뉴바 = 32;

    // 게임관련 상수 선언부 #####################################################################
    public static final class SCENESTATE
    {
        /**
         * The three state codes 0, 1 and 2 are distinct, so a state value can be matched by
         * equality.
         */
        public static final int INIT = 0;
        public static final int DESTROY = 1;
        public static final int RUNNING = 2;
    }
    // ########################################################################################

    ////////////////////////////////////////////////////////////////////////////////////////////
    // 게임 화면 선언부
    ////////////////////////////////////////////////////////////////////////////////////////////

    // 씬 ######################################################################################
    public static final class SCENE
    {
        /**
         * Scene ids start at 1, so 0 matches no scene.
         */
        public static final int 로고 = 1;
        public static final int 메인 = 2;
        public static final int 게임 = 3;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // 게임 내부 선언부
    ////////////////////////////////////////////////////////////////////////////////////////////

    // 유저 ####################################################################################
    public static final class USER
    {
        /**
         * 유저 is 1 and 컴 is 0, while 없음 takes 9, a value outside both.
         */
        public static final int 유저 = 1;
        public static final int 컴 = 0;

        public static final int 없음 = 9;
    }
    // ########################################################################################
}
