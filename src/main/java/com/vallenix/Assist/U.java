/*
 * Utility helpers reached through a lazily made singleton. GetInstance creates the one U on its
 * first call. After Destroy, the next call builds a fresh U with a new Random. The intent helpers
 * start activities either from the AppManager main context or from the Activity the caller passes
 * in.
 */
package com.vallenix.Assist;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.vallenix.Manager.AppManager;

import java.util.Random;
import java.util.UUID;

/**
 * Utilities: numbers, random draws, and the intents that leave the game (browser, home, share).
 */
public class U
{
	private static U m_instance = null;

	Random m_Random = new Random();

	public static U GetInstance()
	{
		if(m_instance == null)
			m_instance = new U();

		return m_instance;
	}

	public void Destroy()
	{
		m_instance = null;
	}

	public String GetUUID()
	{
		return UUID.randomUUID().toString();
	}

	// type 2, the one the game uses: digits grouped by thousands, 1234567 -> "1,234,567"
	public String GetNumString(long n, int type)
	{
		return String.format("%,d", n);
	}

	// min .. max, both ends included
	public int GetRandom(int min, int max)
	{
		// max must be at least min, or nextInt gets a bound of zero or less and throws. For
		// example, 3 and 5 give 3 + nextInt(3), which is 3, 4 or 5.
		return min + m_Random.nextInt(max - min + 1);
	}

	public boolean IsStringEmptyOrNull(String s)
	{
		return s == null || s.length() == 0;
	}

	public boolean CheckInstallPackage(String packageName)
	{
		try
		{
			// getPackageInfo throws NameNotFoundException for a package that is not installed, and
			// that exception becomes false.
			AppManager.GetMainContext().getPackageManager().getPackageInfo(packageName, 0);
			return true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}

	public void CallWebBrowser(String url)
	{
		AppManager.GetMainContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void CallHome(Activity activity)
	{
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}

	public void Share(Activity activity, String title, String text)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// createChooser makes the system show its app picker with the given title instead of
		// sending straight to a default app.
		activity.startActivity(Intent.createChooser(intent, title));
	}
}
