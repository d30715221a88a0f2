/*
 * Reports whether the app was built as a debug build, from BuildConfig.DEBUG.
 */
package com.lanrivio.extensions;

import com.lanrivio.alienvsjungle.BuildConfig;

public class NativeExtensions
{
	public static boolean isDebugBuild()
	{
		return BuildConfig.DEBUG;
	}
}
