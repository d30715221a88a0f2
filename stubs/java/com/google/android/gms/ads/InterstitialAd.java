// Stand-in for Google's ad library (served by no registry here): a full-screen ad, shown once per load.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private String mAdUnitId;
	private AdListener mListener;
	private boolean mLoaded = false;
	
	public InterstitialAd(Context context)
	{
	}
	
	public void setAdUnitId(String adUnitId)
	{
		mAdUnitId = adUnitId;
	}
	
	public void setAdListener(AdListener listener)
	{
		mListener = listener;
	}
	
	public void loadAd(AdRequest request)
	{
		request.answer(mAdUnitId, mListener, () -> mLoaded = true);
	}
	
	public boolean isLoaded()
	{
		return mLoaded;
	}
	
	/** Shows a loaded ad: it opens, closes when dismissed, and is no longer loaded. */
	public void show()
	{
		if ( mLoaded )
		{
			mLoaded = false;
			// This stub closes the ad straight after opening it; Google's interstitial stays open
			// until the user dismisses it.
			AdRequest.later(() -> {
				mListener.onAdOpened();
				mListener.onAdClosed();
			});
		}
	}
}
