/*
 * Each Get starts its own thread that opens the URL and reads the whole response body into memory.
 * It decodes the body as UTF-8 and hands it to the listener through the held activity's
 * runOnUiThread. Nothing limits how many requests run at once.
 */
package com.vallenix.Framework;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A GET on a worker thread. The body goes to the listener on the UI thread; a failure gives nothing.
 */
public class WebTask
{
	public interface StringListener
	{
		void onComplete(String p_Result);
	}

	Activity m_Activity;

	public WebTask(Activity p_Activity)
	{
		m_Activity = p_Activity;
	}

	public void Get(final String p_URL, final StringListener p_Listener)
	{
		new Thread(new Runnable()
		{
			public void run()
			{
				try
				{
					HttpURLConnection conn = (HttpURLConnection) new URL(p_URL).openConnection();

					ByteArrayOutputStream out = new ByteArrayOutputStream();
					try (InputStream in = conn.getInputStream())
					{
						byte[] buf = new byte[4096];
						for (int n; (n = in.read(buf)) > 0; )
							out.write(buf, 0, n);
					}
					finally
					{
						// Runs whether or not reading succeeded.
						conn.disconnect();
					}

					final String sResult = out.toString("UTF-8");
					m_Activity.runOnUiThread(new Runnable()
					{
						public void run()
						{
							p_Listener.onComplete(sResult);
						}
					});
				}
				catch (Exception e)
				{
					// Any failure is only printed, including the IOException getInputStream throws
					// for an HTTP error status. The listener is then never called.
					e.printStackTrace();
				}
			}
		}).start();
	}
}
