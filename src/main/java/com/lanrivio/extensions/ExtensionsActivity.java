/*
 * Creates the AdHelper in onCreate from the screen's size class, then hands it each later resume,
 * pause and destroy, so those calls always find it set.
 */
package com.lanrivio.extensions;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The app's start: loads the game's native library and creates the one AdHelper, which lays its
 * overlay over the game and gets the activity's resume, pause and destroy.
 */
public class ExtensionsActivity extends Activity
{
	static
	{
		System.loadLibrary("game");
	}
	
	private AdHelper mAdHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The mask keeps only the size class, where LARGE is 3 and XLARGE is 4, so both of those
		// count as large below.
		int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		mAdHelper = new AdHelper(this, screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		mAdHelper.onResume();
	}
	
	@Override
	protected void onPause()
	{
		mAdHelper.onPause();
		super.onPause();
	}
	
	@Override
	protected void onDestroy()
	{
		mAdHelper.onDestroy();
		super.onDestroy();
	}
}
