/*
 * Schedules and cancels one-shot broadcast alarms through the Android AlarmManager. AddAlarm wraps
 * an Intent for a receiver class in a PendingIntent and sets it some hours ahead. DelAlarm
 * rebuilds the same PendingIntent so the system can match and cancel that alarm. The register and
 * cancel entry points first check the AceHelper.m_bMessageAlarm flag.
 */
package com.braterix.Manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.vallenix.Assist.AceHelper;

import java.util.Calendar;

public class Manager_알림
{
	public static void AlarmRegister(Context context)
	{ 
		if (!AceHelper.m_bMessageAlarm) return;
	}
	
	
	public static void AlarmCancel(Context context)
	{
		if (!AceHelper.m_bMessageAlarm) return;
	}
	
	public static void AddAlarm(Context context, Class<?> cReceiver, int duration)
	{
		PendingIntent newPending; 
		Intent alarmIntent;
		
		// PendingIntent를 만들기 위해서 Intent가 필요합니다.
		alarmIntent = new Intent(context, cReceiver);
		// Request code 0 and an Intent that names only cReceiver give a matching PendingIntent on
		// every call for the same receiver, so a new alarm replaces an earlier one for that
		// receiver.
		newPending = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
		
		// calendar 셋팅
		
		Calendar calR = Calendar.getInstance();

		calR.setTimeInMillis(System.currentTimeMillis());
		// duration counts hours: a value of 3 puts the trigger three hours after the current time.
		calR.add(Calendar.HOUR, duration );    //시간 단위
		
		
		AlarmManager alarmManager;
		
		alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

		int currentapiVersion = Build.VERSION.SDK_INT;
		   
		// Below API 19 a plain set still fires at the given time, and from API 23 the exact call
		// can also fire while the device is idle.
		if (currentapiVersion < Build.VERSION_CODES.KITKAT)
		{
			alarmManager.set(AlarmManager.RTC_WAKEUP, calR.getTimeInMillis(), newPending);    
		    //4.4 미만
		}
		
		else if (Build.VERSION_CODES.KITKAT <= currentapiVersion  && currentapiVersion < Build.VERSION_CODES.M )
		{
			alarmManager.setExact(AlarmManager.RTC_WAKEUP, calR.getTimeInMillis(), newPending);    
			 //4.4 부터
		}

		else if (currentapiVersion >= Build.VERSION_CODES.M)
		{
			alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calR.getTimeInMillis(), newPending);    
			 //Android 6.0 & M
		}
	}
	
	
	public static void DelAlarm(Context context, Class<?> cReceiver)
	{
		PendingIntent newPending; 
		Intent alarmIntent;

		AlarmManager alarmManager;
		alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		
		// PendingIntent를 만들기 위해서 Intent가 필요합니다.
		alarmIntent = new Intent(context, cReceiver);
		// To be found and cancelled, this must match AddAlarm's receiver class, request code 0 and
		// Intent.
		newPending = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
		alarmManager.cancel(newPending);
	}

	public static void AddAlarm(Context context, Class<?> cReceiver, long day)
	{
	}
}
