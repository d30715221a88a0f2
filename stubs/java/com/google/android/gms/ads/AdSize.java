// Stand-in for Google's ad library (served by no registry here): the banner sizes AdHelper names.
package com.google.android.gms.ads;

public final class AdSize
{
	public static final AdSize SMART_BANNER = new AdSize("SMART_BANNER");
	public static final AdSize BANNER = new AdSize("BANNER");
	public static final AdSize MEDIUM_RECTANGLE = new AdSize("MEDIUM_RECTANGLE");
	public static final AdSize FULL_BANNER = new AdSize("FULL_BANNER");
	public static final AdSize LEADERBOARD = new AdSize("LEADERBOARD");
	public static final AdSize WIDE_SKYSCRAPER = new AdSize("WIDE_SKYSCRAPER");
	
	/**
	 * Only a name here: Google's AdSize also has a width and height.
	 */
	private final String mName;
	
	private AdSize(String name)
	{
		mName = name;
	}
	
	@Override
	public String toString()
	{
		return mName;
	}
}
