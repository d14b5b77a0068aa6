package com.braterix.Assist;

import com.vallenix.ads.Ads;

/**
 * 앱 설정값
 */

public final class B
{
	// 공통 사항
	public static final float 작업해상도_가로 = 480.0f;				// 작업해상도_가로
	public static final float 작업해상도_세로 = 800.0f;				// 작업해상도_세로

	// Base Setting (앱별 다를 시 수정 필요)
	public static final String 패키지명 = "com.example.gostop_mini";					// Play스토어 패키지 명
	public static final String 앱아이디 = "141";					// 공지사항 등록시 지정한 번호
	public static final String 빌드버전 = "1.0.3";
	public static final String 빌드넘버 = "103";

	// 개인정보처리방침
	public static final String 개인정보처리방침주소 = "https://appnotice.example/privacy/";

	// 구글 설정
	public static final String 구글_마켓검색 = "https://play.google.com/store/apps/dev?id=1234567890123456789"; 						// 구글 마켓 검색 항목
	/**
	 * Both store links are built from 패키지명, so changing it updates both.
	 */
	public static final String 구글_마켓주소 = "market://details?id=" + 패키지명; 														// 구글 마켓 패키지 명
	public static final String 구글_웹주소 = "https://play.google.com/store/apps/details?id=" + 패키지명; 										// 구글 마켓 주소

	public static final String 공지사항주소 = "https://appnotice.example/141/notice"; 					// 공지사항 주소

	/**
	 * Must run before Ads.onCreate, as fn_애드온라이브러리_Create does.
	 */
	public static void AdsSet()
	{
		// 광고 아이디 설정
		Ads.애드몹_앱아이디 = "ca-app-pub-0000000000000000~0000000000";
		Ads.애드몹_전면광고키 = "ca-app-pub-0000000000000000/0000000000";
		Ads.카울리_전면광고키 = "CAULY_INTERSTITIAL_KEY";
	}
}
