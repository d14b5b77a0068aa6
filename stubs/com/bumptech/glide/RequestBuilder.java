// Stand-in for Glide's RequestBuilder<Drawable>: into(view) shows the placeholder, loads the image from
// its address on a worker thread (HttpURLConnection, BitmapFactory), then on the main thread calls the
// listener's onResourceReady and sets the image, or onLoadFailed and sets the error image (unless the
// listener returns true).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder
{
	final String m_sURL;
	int m_iPlaceholder, m_iError;
	RequestListener<Drawable> m_Listener;

	RequestBuilder(String url)
	{
		m_sURL = url;
	}

	public RequestBuilder placeholder(int resourceId)
	{
		m_iPlaceholder = resourceId;
		return this;
	}

	public RequestBuilder error(int resourceId)
	{
		m_iError = resourceId;
		return this;
	}

	public RequestBuilder listener(RequestListener<Drawable> listener)
	{
		m_Listener = listener;
		return this;
	}

	/**
	 * Unlike Glide, the stub caches nothing, decodes at full size rather than fitting the view,
	 * and cancels no earlier load into the same view, so an older load that ends last overwrites
	 * the newer image.
	 */
	public Target<Drawable> into(final ImageView view)
	{
		final Target<Drawable> target = new Target<Drawable>() {};
		final Handler handler = new Handler(Looper.getMainLooper());
		if (m_iPlaceholder != 0)
			view.setImageResource(m_iPlaceholder);

		new Thread(() -> {
			Drawable drawable = null;
			GlideException error = null;
			try (InputStream in = new URL(m_sURL).openStream())
			{
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				if (bitmap == null)
					throw new IOException("not an image: " + m_sURL);
				drawable = new BitmapDrawable(view.getResources(), bitmap);
			}
			catch (Exception e)
			{
				error = new GlideException("Failed to load resource", e);
			}
			final Drawable result = drawable;
			final GlideException failure = error;
			handler.post(() -> {
				if (result != null)
				{
					if (m_Listener == null || !m_Listener.onResourceReady(result, m_sURL, target, DataSource.REMOTE, true))
						view.setImageDrawable(result);
				}
				else if (m_Listener == null || !m_Listener.onLoadFailed(failure, m_sURL, target, true))
				{
					if (m_iError != 0)
						view.setImageResource(m_iError);
				}
			});
		}).start();
		return target;
	}
}
