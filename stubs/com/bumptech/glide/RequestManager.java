// Stand-in for Glide's RequestManager: load(url) starts a request for a Drawable.
package com.bumptech.glide;

public class RequestManager
{
	public RequestBuilder load(String url)
	{
		return new RequestBuilder(url);
	}
}
