/*
 * A lazily made single instance. Destroy drops both the Resources and the instance, so a later
 * GetInstance makes a fresh one with no Resources set.
 */
package com.vallenix.Manager;

import android.content.res.Resources;

/**
 * Holds the app's Resources for the framework.
 */
public class ResourcesManager
{
	private static ResourcesManager m_instance = null;

	Resources m_Resources;

	public static ResourcesManager GetInstance()
	{
		if(m_instance == null)
			m_instance = new ResourcesManager();

		return m_instance;
	}

	public void SetResources(Resources resources)
	{
		m_Resources = resources;
	}

	public void Destroy()
	{
		m_Resources = null;
		m_instance = null;
	}
}
