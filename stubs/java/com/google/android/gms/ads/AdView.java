// Stand-in for Google's ad library (served by no registry here): a banner, a plain View that the
// service fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
	private AdSize mAdSize;
	private String mAdUnitId;
	private AdListener mListener;
	private AdRequest mLastRequest;
	private boolean mLoaded = false;
	private boolean mPaused = false;
	private boolean mDestroyed = false;
	
	public AdView(Context context)
	{
		super(context);
	}
	
	public void setAdSize(AdSize adSize)
	{
		mAdSize = adSize;
	}
	
	public AdSize getAdSize()
	{
		return mAdSize;
	}
	
	public void setAdUnitId(String adUnitId)
	{
		mAdUnitId = adUnitId;
	}
	
	public String getAdUnitId()
	{
		return mAdUnitId;
	}
	
	public void setAdListener(AdListener listener)
	{
		mListener = listener;
	}
	
	public AdRequest getLastRequest()
	{
		return mLastRequest;
	}
	
	public boolean isPaused()
	{
		return mPaused;
	}
	
	/** A destroyed banner answers no more loads. */
	public void loadAd(AdRequest request)
	{
		mLastRequest = request;
		if ( !mDestroyed )
		{
			// This stub answers every load itself on the main looper, with no network call, unlike
			// Google's AdView, which fetches the ad from the service.
			request.answer(mAdUnitId, mListener, () -> mLoaded = true);
		}
	}
	
	/** A click on a loaded banner opens the ad, and coming back closes it. */
	@Override
	public boolean performClick()
	{
		if ( mLoaded )
		{
			AdRequest.later(() -> {
				mListener.onAdOpened();
				mListener.onAdClosed();
			});
		}
		return super.performClick();
	}
	
	public void pause()
	{
		mPaused = true;
	}
	
	public void resume()
	{
		mPaused = false;
	}
	
	public void destroy()
	{
		mDestroyed = true;
		mLoaded = false;
	}
}
