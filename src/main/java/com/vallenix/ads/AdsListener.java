/*
 * Callback for when a shown ad has been closed.
 */
package com.vallenix.ads;

public interface AdsListener
{
	void onClosed();
}
