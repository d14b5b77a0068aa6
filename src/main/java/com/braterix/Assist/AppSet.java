/*
 * Fetches two tagged text documents over the network when onCreate runs, a notice and a
 * cross-promotion setting, and turns them into a dialog and a full-screen popup on request.
 * onCreate must come first, since the later methods read m_Activity. FindKeyValue parses each
 * document into public strings or into four parallel arrays sized by m_iTotalCross. fn_공지사항보기
 * checks the notice strings and shows a one- or two-button dialog at most once. ShowCross picks a
 * cross app that is not installed by weighted chance, stores its index in m_iCrossID and builds a
 * popup whose image and link come from that index. While no data has arrived, the show methods
 * return early because the notice strings are null and m_iTotalCross is 0.
 */
package com.braterix.Assist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.vallenix.Framework.Dialog;
import com.vallenix.Framework.NetworkStatus;
import com.vallenix.Framework.WebTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.braterix.gostop_mini.R;

import java.util.Random;

public class AppSet
{
    private static AppSet m_instance = null;
    Activity m_Activity;

    // 공지사항
    public boolean m_b공지설정;
    public boolean m_b공지사항 = false;			// 공지사항을 띄웠는지 여부
    /**
     * Raw notice values, each null when its tag is missing from the response; 노출, 버전 and 버튼개수 are
     * parsed as integers only in fn_공지사항보기.
     */
    public String 노출;
    public String 버전;
    public String 제목;
    public String 내용;
    public String 버튼개수;
    public String 버튼1;
    public String 버튼2;
    public String 버튼2링크;

    // 크로스
    String 크로스설정주소 = "https://cross.example/ads/gostop1_100/cross_setting.txt";
    String 크로스이미지주소 = "https://cross.example/ads/gostop1_100/";
    /**
     * Parallel arrays with one entry per cross app, index 0 to m_iTotalCross-1. They are allocated
     * only after a TotalCross value of at least 1 is parsed.
     */
    String[] m_sCrossAppID;
    String[] m_sCrossAppPackage;
    String[] m_sCrossLink;
    int[] m_iCrossRate;
    /**
     * Index chosen by the last GetCrossID call, or -1. makePopupView and its click handler read it
     * to pick the image and the link.
     */
    int m_iCrossID = -1;
    int m_iTotalCross = 0;
    /**
     * Result of the most recent Glide load of the popup image. The image click opens the link when
     * this is true and closes the popup when it is false.
     */
    boolean m_bLoadCross = false;
    PopupWindow m_popupWindow;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static AppSet GetInstance()
    {
        if(m_instance == null)
            m_instance = new AppSet();

        return m_instance;
    }

    public void onCreate(Activity p_Activity)
    {
        m_Activity = p_Activity;

        // 설정 가져오기
        fn_설정가져오기();
    }

    /**
     * Returns at once when offline, leaving every field unset so the show methods exit early.
     * Otherwise two independent requests follow, and each listener writes only its own fields.
     */
    private void fn_설정가져오기()
    {
        if(NetworkStatus.isConnected(S.MainActivity) == false)
            return;

        // 공지사항 얻어오기
        WebTask 공지사항가져오기 = new WebTask(m_Activity);
        공지사항가져오기.Get(B.공지사항주소, new WebTask.StringListener()
        {
            @Override
            public void onComplete(String p_Result)
            {
                // An empty or null response leaves the notice untouched. m_b공지설정 becomes true once
                // all eight lookups have run, even if some returned null, so fn_공지사항보기 checks each
                // string itself.
                if(S.U.IsStringEmptyOrNull(p_Result) == false)
                {
                    try
                    {
                        // 공지사항 가져오기
                        노출 = FindKeyValue(p_Result, "{노출}", "{/노출}");
                        버전 = FindKeyValue(p_Result, "{버전}", "{/버전}");
                        제목 = FindKeyValue(p_Result, "{제목}", "{/제목}");
                        내용 = FindKeyValue(p_Result, "{내용}", "{/내용}");
                        버튼개수 = FindKeyValue(p_Result, "{버튼개수}", "{/버튼개수}");
                        버튼1 = FindKeyValue(p_Result, "{버튼1}", "{/버튼1}");
                        버튼2 = FindKeyValue(p_Result, "{버튼2}", "{/버튼2}");
                        버튼2링크 = FindKeyValue(p_Result, "{버튼2링크}", "{/버튼2링크}");
                        m_b공지설정 = true;
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Cross Setting 얻어오기
        WebTask 크로스광고정보 = new WebTask(m_Activity);
        크로스광고정보.Get(크로스설정주소, new WebTask.StringListener()
        {
            @SuppressLint("DefaultLocale")
            @Override
            public void onComplete(String p_Result)
            {
                if(S.U.IsStringEmptyOrNull(p_Result) == false)
                {
                    try
                    {
                        // Cross Setting 얻어오기
                        // {TotalCross}2{/TotalCross}

                        m_iTotalCross = FindKeyIntValue(p_Result, "{TotalCross}", "{/TotalCross}");

                        // A count below 1 returns before allocation, so GetCrossPackageCheck sees
                        // m_iTotalCross under 1 and returns -1.
                        if(m_iTotalCross < 1)
                            return;

                        m_sCrossAppID = new String[m_iTotalCross];
                        m_sCrossAppPackage = new String[m_iTotalCross];
                        m_sCrossLink = new String[m_iTotalCross];
                        m_iCrossRate = new int[m_iTotalCross];

                        // For i = 0 the tags are {CrossID_0} and {/CrossID_0}, and likewise for
                        // the package, link and rate of each index.
                        for(int i=0; i<m_iTotalCross; i++)
                        {
                            // {CrossID_0}1{/CrossID_0}
                            m_sCrossAppID[i] = FindKeyValue(p_Result, String.format("{CrossID_%d}", i), String.format("{/CrossID_%d}", i));
                            m_sCrossAppPackage[i] = FindKeyValue(p_Result, String.format("{CrossPackage_%d}", i), String.format("{/CrossPackage_%d}", i));
                            m_sCrossLink[i] = FindKeyValue(p_Result, String.format("{CrossLink_%d}", i), String.format("{/CrossLink_%d}", i));
                            m_iCrossRate[i] = FindKeyIntValue(p_Result, String.format("{CrossRate_%d}", i), String.format("{/CrossRate_%d}", i));
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns the text between the first p_Key1 and the next p_Key2 after it, or null if either is
     * absent. With the text {버전}5{/버전}, iKey1 is 0 and iStart is 0 plus the four characters of the
     * opening tag, so 4. iKey2 is 5, and substring(4, 5) gives 5.
     */
    private String FindKeyValue(String p_Text, String p_Key1, String p_Key2)
    {
        int iKey1 = p_Text.indexOf(p_Key1);
        if(iKey1 == -1)
            return null;

        int iStart = iKey1 + p_Key1.length();
        int iKey2 = p_Text.indexOf(p_Key2, iStart);
        if(iKey2 == -1)
            return null;

        return p_Text.substring(iStart, iKey2);
    }

    /**
     * Integer.parseInt throws NumberFormatException both for the null that a missing tag gives and
     * for text that is not a plain integer, including text with surrounding spaces.
     */
    private int FindKeyIntValue(String p_Text, String p_Key1, String p_Key2)
    {
        String sValue = FindKeyValue(p_Text, p_Key1, p_Key2);
        return Integer.parseInt(sValue);
    }

    /**
     * Each failed check returns before m_b공지사항 is set, so a later call can try again, and only a
     * shown dialog blocks further calls. Parse errors end in the catch with the flag also left
     * false.
     */
    public void fn_공지사항보기()
    {
        // 공지가 한번 떠졌다면 다시는 보여주지 않는다
        if(m_b공지사항) return;

        // 공지 설정을 받지 못했다면 실행하지 않는다
        if(S.U.IsStringEmptyOrNull(노출))
            return;

        try
        {
            // 노출 must parse to 0 or 1, and 0 keeps the notice hidden.
            int iTemp = Integer.parseInt(노출);
            if (IntValueErrorCheck(iTemp, 0, 1)) return;

            // 노출이 꺼져 있다면 수행하지 않는다
            if(iTemp == 0)
                return;

            // 공지사항 내용을 받지 못했다면 하지 않는다
            if(S.U.IsStringEmptyOrNull(제목)) return;
            if(S.U.IsStringEmptyOrNull(내용)) return;
            if(S.U.IsStringEmptyOrNull(버튼개수)) return;
            if(S.U.IsStringEmptyOrNull(버튼1)) return;

            // 공지버전 확인
            iTemp = 0;
            if(S.U.IsStringEmptyOrNull(버전) == false)
                iTemp = Integer.parseInt(버전);   		// 비어 있다면 전부 볼 수 있다.

            // 버튼 개수
            int iButtonCount = Integer.parseInt(버튼개수);
            if(IntValueErrorCheck(iButtonCount, 1, 2)) return;

            // 2개의 버튼이면서 버튼2 필드가 설정되지 않았다면
            if(iButtonCount == 2)
            {
                if(S.U.IsStringEmptyOrNull(버튼2))
                    return;

                if(S.U.IsStringEmptyOrNull(버튼2링크))
                    return;
            }

            // 공지사항 버전보다 더 낮은 앱이라면 노출 시킨다
            if(iTemp > 0)
            {
                PackageManager pm = m_Activity.getPackageManager();
                String packageName = m_Activity.getPackageName();
                PackageInfo packageInfo;
                packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                int versionCode = packageInfo.versionCode;

                if(versionCode >= iTemp)			// 공지 버전과 비교 하여 작으면 처리한다
                    return;
            }

            // 버튼 개수에 따라서 다르게 처리한다
            if(iButtonCount == 2)
                ShowDialog2();
            else
                ShowDialog1();

            m_b공지사항 = true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void ShowDialog1()
    {
        Dialog.Show(제목, 내용, 버튼1, null);
    }

    /**
     * Dialog.Show receives 버튼2 and then 버튼1, with the link listener first and null second. The
     * listener opens 버튼2링크 through an ACTION_VIEW intent started from m_Activity.
     */
    private void ShowDialog2()
    {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(버튼2링크));
                m_Activity.startActivity(intent);
            }
        };

        Dialog.Show(제목, 내용, 버튼2, 버튼1, listener, null);
    }

    /**
     * Weighted random pick among cross apps that are not installed. With rates 30 and 70, the
     * total is 100: randVal 0-29 picks the first and 30-99 picks the second. If every remaining
     * rate is 0, none is picked.
     */
    public int GetCrossPackageCheck()
    {
        if(m_iTotalCross < 1)
            return -1;

        // tempID collects, in order, the indices of apps that are not installed, and iTotalRate
        // sums only their rates, so installed apps take no share of the draw.
        int[] tempID = new int[m_iTotalCross];
        int iTotalCount = 0;
        int iTotalRate = 0;

        // 리스트로 설치된 않는 총 개수와 Rate 총 개수를 구한다
        for (int i = 0; i < m_iTotalCross; i++)
        {
            String packageName = m_sCrossAppPackage[i];
            if (S.U.CheckInstallPackage(packageName) == false)
            {
                tempID[iTotalCount] = i;
                iTotalRate += m_iCrossRate[i];
                iTotalCount++;
            }
        }

        // 설치된 않는 총 개수나 Rate 합이 없으면 패스
        if(iTotalCount < 1 || iTotalRate < 1)
            return -1;

        // 비율에 따라 확률로 ID 추출한다
        int randVal = new Random().nextInt(iTotalRate);
        int tempRate = 0;
        for(int i=0; i<iTotalCount; i++)
        {
            int id = tempID[i];

            tempRate += m_iCrossRate[id];
            if(randVal < tempRate)
            {
                return id;
            }
        }

        return -1;
    }

    // 미설치 크로스앱 아이디 얻어오기
    public int GetCrossID()
    {
        // 네트워크 연결이 되지 않으면 패스
        if(NetworkStatus.isConnected(S.MainActivity) == false)
            return -1;

        // Stores the pick in m_iCrossID, so makePopupView, run later on the UI thread, reads the
        // same index. It is -1 when offline or when no app qualifies.
        m_iCrossID = GetCrossPackageCheck();

        return m_iCrossID;
    }

    public void ShowCross()
    {
        // 네트워크 연결이 되지 않으면 패스
        if(NetworkStatus.isConnected(S.MainActivity) == false)
            return;

        // GetCrossID checks the network again and may return -1. The popup is built only for an
        // index of 0 or more, since makePopupView indexes the arrays with m_iCrossID.
        int iID = GetCrossID();
        if(iID < 0)
            return;

        // Views are created and shown on the UI thread, as Android requires for view work.
        m_Activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                makePopupView();
            }
        });
    }

    private void makePopupView()
    {
        LayoutInflater layoutInflater = (LayoutInflater) m_Activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent; only its inner linear_layout becomes the popup content.
        LinearLayout popupView = (LinearLayout) layoutInflater.inflate(R.layout.cross_portrait, null);

        View linearLayout = popupView.findViewById(R.id.linear_layout);

        // 광고 아이디가 정해져 있다면 그쪽으로 링크를 시키는 걸로 하자
        String sImageName = m_sCrossAppID[m_iCrossID];

        ImageButton closeButton = (ImageButton)popupView.findViewById(R.id.image_top);
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                m_popupWindow.dismiss();
            }
        });

        ImageButton adImage = (ImageButton) popupView.findViewById(com.vallenix.ads.R.id.image);
        // The image URL is the base image address followed by the chosen app's ID string. Both
        // listener methods return false, so Glide still puts the error or loaded drawable into
        // adImage; they only record the outcome in m_bLoadCross.
        Glide.with(m_Activity)
                .load(크로스이미지주소 + sImageName)
                .placeholder(R.drawable.loading) //로딩 이미지
                .error(R.drawable.error)         //에러시 이미지
                .listener(new RequestListener<Drawable>()
                {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                    {
                        // 이미지 로드 실패
                        m_bLoadCross = false;
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                    {
                        // 이미지 로드 성공
                        m_bLoadCross = true;
                        return false;
                    }
                })
                .into(adImage);
        adImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(m_bLoadCross)
                {
                    // 광고 아이디가 정해져 있다면 그쪽으로 링크를 시키는 걸로 하자
                    String sLinkURL = m_sCrossLink[m_iCrossID];

                    // 완성된 아웃링크 주소로 이동 시킨다
                    S.U.CallWebBrowser(sLinkURL);
                }
                else
                {
                    // 팝업을 내려준다
                    m_popupWindow.dismiss();
                }
            }
        });

        View anchorView = m_Activity.findViewById(android.R.id.content).getRootView();
        popupView.removeView(linearLayout);	// 팝업에 넣기 전에 인플레이트된 부모에서 떼어낸다
        // The last argument makes the popup focusable, and MATCH_PARENT on both sides covers the
        // whole screen around the centered anchor.
        m_popupWindow = new PopupWindow(linearLayout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        m_popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);

        dimBehind(m_popupWindow);	// 뒷배경을 어둡게 처리한다
    }

    /**
     * Walks up from the content view to the popup's window root, whose depth depends on the
     * background and API 23. The dim flag is added to the window's flags, and dimAmount 0.7
     * darkens what lies behind.
     */
    private static void dimBehind(PopupWindow popupWindow)
    {
        View container;
        if (popupWindow.getBackground() == null)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                container = (View) popupWindow.getContentView().getParent();
            }
            else
            {
                container = popupWindow.getContentView();
            }
        }
        else
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                container = (View) popupWindow.getContentView().getParent().getParent();
            }
            else
            {
                container = (View) popupWindow.getContentView().getParent();
            }
        }

        // The container is the popup's window root, so its layout params are
        // WindowManager.LayoutParams. updateViewLayout applies the added flag and the dim amount
        // to that window.
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.7f;
        wm.updateViewLayout(container, p);
    }

    /**
     * 정수형 유효성 체크
     * @param p_iValue	검사대상 값
     * @param p_Min		최소 값
     * @param p_Max		최대 값
     * @return			true : 에러, false : 정상
     */
    private boolean IntValueErrorCheck(int p_iValue, int p_Min, int p_Max)
    {
        // Both bounds are inclusive: (2, 1, 2) returns false and (3, 1, 2) returns true.
        if(p_iValue < p_Min || p_iValue > p_Max)
            return true;

        return false;
    }
}
