// Stand-in for Firebase Analytics: the one instance getInstance gives; it sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics
{
	static FirebaseAnalytics m_Instance;

	public static FirebaseAnalytics getInstance(Context context)
	{
		if (m_Instance == null)
			m_Instance = new FirebaseAnalytics();
		return m_Instance;
	}
}
