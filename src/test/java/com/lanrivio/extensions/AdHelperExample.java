/*
 * Runs the game's calls in order against a launched activity, draining the main looper after each
 * one so that AdHelper's posted work and the stub service's answers land before the next call. It
 * then prints each banner in the overlay with its size, unit, visibility and edges, followed by
 * every message logged under the Game tag.
 */
package com.lanrivio.extensions;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches ExtensionsActivity and plays the game's part, then prints the overlay and what
 * reached the game. Run alone: mvn -q test -Dtest=AdHelperExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdHelperExample
{
	@Test
	public void play()
	{
		ExtensionsActivity activity = Robolectric.buildActivity(ExtensionsActivity.class).setup().get();
		
		// Coarse location is set first so later loads carry it; parent 1 attaches the banner, and
		// alignment (0, -1) centres it across and puts it at the bottom.
		Runnable[] game = {
			() -> AdHelper.nativeUseLocation(AdHelper.USE_LOCATION_COARSE),
			() -> AdHelper.nativeInitAdMob(0, "example-unit", true),
			() -> AdHelper.nativeSetParent(1),
			() -> AdHelper.nativeSetAlignment(0, -1),
			() -> AdHelper.nativeSetVisible(true),
			AdHelper::nativeLoadAd,
			AdHelper::nativeLoadInterstitialAd,
			AdHelper::nativeShowInterstitialAd
		};
		for ( Runnable call : game )
		{
			call.run();
			// Idling after each call keeps the sequence honest, because a show that runs before
			// its load has been answered shows nothing.
			shadowOf(Looper.getMainLooper()).idle();
		}
		
		ViewGroup content = activity.findViewById(android.R.id.content);
		RelativeLayout overlay = (RelativeLayout) content.getChildAt(0);
		System.out.println("overlay: " + overlay.getChildCount() + " view(s)");
		for ( int i = 0; i < overlay.getChildCount(); i++ )
		{
			AdView banner = (AdView) overlay.getChildAt(i);
			int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
			System.out.println("  AdView " + banner.getAdSize() + " unit " + banner.getAdUnitId()
					+ (banner.getVisibility() == View.VISIBLE ? ", visible" : ", gone")
					+ ", aligned " + (rules[RelativeLayout.ALIGN_PARENT_LEFT] != 0 ? "left" : rules[RelativeLayout.ALIGN_PARENT_RIGHT] != 0 ? "right" : "centre")
					+ "/" + (rules[RelativeLayout.ALIGN_PARENT_TOP] != 0 ? "top" : rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 ? "bottom" : "centre"));
		}
		for ( ShadowLog.LogItem item : ShadowLog.getLogsForTag("Game") )
		{
			System.out.println("Game: " + item.msg);
		}
	}
}
