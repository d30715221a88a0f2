// Stand-in for Google's ad library (served by no registry here): what AdHelper calls of AdListener.
package com.google.android.gms.ads;

/** Receives a banner's or an interstitial's events; each does nothing unless overridden. */
public abstract class AdListener
{
	public void onAdLoaded()
	{
	}
	
	public void onAdFailedToLoad(int errorCode)
	{
	}
	
	public void onAdOpened()
	{
	}
	
	public void onAdClosed()
	{
	}
	
	public void onAdLeftApplication()
	{
	}
}
