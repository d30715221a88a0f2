// Stand-in for Google's ad library (served by no registry here): an ad request, and the service's
// answer to it.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdRequest
{
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";
	
	/** The error code of a load that names no ad unit. */
	private static final int ERROR_CODE_INVALID_REQUEST = 1;
	
	private final List<String> mTestDevices;
	private final Location mLocation;
	
	private AdRequest(Builder builder)
	{
		mTestDevices = builder.mTestDevices;
		mLocation = builder.mLocation;
	}
	
	public List<String> getTestDevices()
	{
		return mTestDevices;
	}
	
	public Location getLocation()
	{
		return mLocation;
	}
	
	/** Like the service, answers later on the main looper, never inside the caller. */
	static void later(Runnable answer)
	{
		new Handler(Looper.getMainLooper()).post(answer);
	}
	
	/** Answers a load for adUnitId: onAdLoaded after onLoaded has run, or onAdFailedToLoad without a unit id. */
	void answer(final String adUnitId, final AdListener listener, final Runnable onLoaded)
	{
		later(() -> {
			// Only a null or empty unit id fails in this stub, and any other id loads; Google's
			// service can also fail for other reasons, such as having no ad to fill.
			if ( adUnitId == null || adUnitId.isEmpty() )
			{
				listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
			}
			else
			{
				onLoaded.run();
				listener.onAdLoaded();
			}
		});
	}
	
	public static class Builder
	{
		private final List<String> mTestDevices = new ArrayList<String>();
		private Location mLocation;
		
		public Builder addTestDevice(String deviceId)
		{
			mTestDevices.add(deviceId);
			return this;
		}
		
		public Builder setLocation(Location location)
		{
			mLocation = location;
			return this;
		}
		
		public AdRequest build()
		{
			return new AdRequest(this);
		}
	}
}
