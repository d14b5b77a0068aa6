package com.vallenix.System;

import android.content.Context;
import android.widget.VideoView;

/**
 * A view that plays a movie; the activity lets it go with Destroy.
 */
public class MovieView extends VideoView
{
	public MovieView(Context context)
	{
		super(context);
	}

	public void Destroy()
	{
		stopPlayback();
	}
}
