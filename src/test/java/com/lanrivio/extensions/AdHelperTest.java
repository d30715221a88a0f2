/*
 * Each test launches ExtensionsActivity, which creates the AdHelper, then calls AdHelper's static
 * native* entry points as the game would. runLooper drains the main looper in between, because the
 * stub service answers there. Results are read from the overlay RelativeLayout at the content's
 * first child, from the stub AdView's recorded request and flags, and from messages logged under
 * the Game tag, which are what reached the game.
 */
package com.lanrivio.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanrivio.alienvsjungle.BuildConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Drives AdHelper through its native* calls as the game does, on the activity that creates it. */
@RunWith(RobolectricTestRunner.class)
public class AdHelperTest
{
	private ActivityController<ExtensionsActivity> controller;
	private ExtensionsActivity activity;
	
	@Before
	public void launch()
	{
		// setup() runs create, start and resume, so the AdHelper exists and has had onResume
		// before any test calls it.
		controller = Robolectric.buildActivity(ExtensionsActivity.class).setup();
		activity = controller.get();
	}
	
	private static void runLooper()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private RelativeLayout overlay()
	{
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (RelativeLayout) content.getChildAt(0);
	}
	
	/**
	 * Initialises AdMob, attaches to parent 1 and idles, then returns the overlay's first child,
	 * which is null if nothing was attached.
	 */
	private AdView attachedBanner(int adSize, String adUnitId, boolean enableInterstitials)
	{
		AdHelper.nativeInitAdMob(adSize, adUnitId, enableInterstitials);
		AdHelper.nativeSetParent(1);
		runLooper();
		return (AdView) overlay().getChildAt(0);
	}
	
	/** What reached the game's native library. */
	private static List<String> game()
	{
		List<String> calls = new ArrayList<>();
		for ( ShadowLog.LogItem item : ShadowLog.getLogsForTag("Game") )
		{
			calls.add(item.msg);
		}
		return calls;
	}
	
	@Test
	public void startLaysAnEmptyFullScreenOverlayOverTheGame()
	{
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The overlay is the content's only child, fills its width and holds no banner until the
		// game calls nativeSetParent.
		assertEquals(1, content.getChildCount());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay().getLayoutParams().width);
		assertEquals(0, overlay().getChildCount());
	}
	
	@Test
	public void initAdMobBuildsTheBannerOnceWhileAdMobIsTheProvider()
	{
		AdView banner = attachedBanner(2, "unit-2", false);
		assertEquals(AdSize.MEDIUM_RECTANGLE, banner.getAdSize());
		assertEquals("unit-2", banner.getAdUnitId());
		
		// A second init while AdMob is the provider changes nothing: the same banner keeps its
		// first unit id, and interstitials stay off as the first call set them, so none becomes
		// ready.
		AdHelper.nativeInitAdMob(1, "other", true);
		runLooper();
		assertSame(banner, overlay().getChildAt(0));
		assertEquals("unit-2", banner.getAdUnitId());
		AdHelper.nativeLoadInterstitialAd();
		runLooper();
		assertFalse(AdHelper.nativeIsInterstitialAdReady());
	}
	
	@Test
	public void otherProvidersTakeTheBannerOutAndLetAdMobInitAgain()
	{
		Runnable[] providers = {
			AdHelper::nativeInitRevMob,
			() -> AdHelper.nativeInitAmazon(1, "amazon"),
			() -> AdHelper.nativeInitSamsung(1, "samsung")
		};
		// Each provider is tried on a freshly attached banner and must remove it; the last init
		// shows that AdMob can then build a new banner, with size 4 giving LEADERBOARD.
		for ( Runnable provider : providers )
		{
			attachedBanner(1, "unit", false);
			provider.run();
			runLooper();
			assertEquals(0, overlay().getChildCount());
		}
		AdView banner = attachedBanner(4, "unit-4", false);
		assertEquals(AdSize.LEADERBOARD, banner.getAdSize());
		assertEquals("unit-4", banner.getAdUnitId());
	}
	
	@Test
	public void setParentAttachesTheBannerOnceAndZeroDetachesIt()
	{
		attachedBanner(1, "unit", false);
		// A second nonzero parent still leaves one banner, and parent 0 removes it.
		AdHelper.nativeSetParent(2);
		runLooper();
		assertEquals(1, overlay().getChildCount());
		
		AdHelper.nativeSetParent(0);
		runLooper();
		assertEquals(0, overlay().getChildCount());
	}
	
	@Test
	public void setVisibleShowsAndHidesAndResumeShowsAgain()
	{
		AdView banner = attachedBanner(1, "unit", false);
		AdHelper.nativeSetVisible(false);
		runLooper();
		assertEquals(View.GONE, banner.getVisibility());
		assertFalse(banner.isEnabled());
		
		AdHelper.nativeSetVisible(true);
		runLooper();
		assertEquals(View.VISIBLE, banner.getVisibility());
		
		// The view is hidden directly, not through AdHelper; pausing and resuming the activity
		// makes it visible again, matching the game's last nativeSetVisible(true).
		banner.setVisibility(View.GONE);
		controller.pause().resume();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}
	
	@Test
	public void alignmentSignPicksTheEdges()
	{
		AdView banner = attachedBanner(1, "unit", false);
		assertAligned(banner, 1, 1, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_TOP);
		assertAligned(banner, -1, -1, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Positive means right or top, negative means left or bottom, and zero means centre,
		// applied three times in a row to the same banner.
		assertAligned(banner, 0, 0, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL);
	}
	
	private static void assertAligned(AdView banner, int horizontal, int vertical, int horizontalRule, int verticalRule)
	{
		AdHelper.nativeSetAlignment(horizontal, vertical);
		runLooper();
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[horizontalRule]);
		assertEquals(RelativeLayout.TRUE, rules[verticalRule]);
	}
	
	@Test
	public void bannerEventsReachTheGame()
	{
		AdView banner = attachedBanner(0, "unit", false);
		AdHelper.nativeLoadAd();
		runLooper();
		// The click produces events only because the banner has loaded; the stub's open and close
		// reach the game as expanded and collapsed.
		banner.performClick();
		runLooper();
		assertEquals(Arrays.asList("nativeOnAdLoaded", "nativeOnAdExpanded", "nativeOnAdCollapsed"), game());
	}
	
	@Test
	public void loadWithoutAdUnitIdReachesTheGameAsFailed()
	{
		// The stub service fails a load with an empty unit id, and the game must hear only that
		// failure.
		attachedBanner(0, "", false);
		AdHelper.nativeLoadAd();
		runLooper();
		assertEquals(Arrays.asList("nativeOnAdFailedToLoad"), game());
	}
	
	@Test
	public void useLocationPutsTheChosenFixInLaterRequests()
	{
		ShadowLocationManager locations = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
		// Both providers get a last-known fix, so the provider name of the location in the next
		// request shows which one each setting chose.
		locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, new Location(LocationManager.NETWORK_PROVIDER));
		locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
		AdView banner = attachedBanner(0, "unit", false);
		
		assertEquals(LocationManager.NETWORK_PROVIDER, locationSent(banner, AdHelper.USE_LOCATION_COARSE).getProvider());
		assertEquals(LocationManager.GPS_PROVIDER, locationSent(banner, AdHelper.USE_LOCATION_FINE).getProvider());
		assertNull(locationSent(banner, AdHelper.USE_LOCATION_NONE));
	}
	
	private static Location locationSent(AdView banner, int location)
	{
		// Each call makes a fresh load, so the location returned reflects only the setting just
		// made.
		AdHelper.nativeUseLocation(location);
		AdHelper.nativeLoadAd();
		runLooper();
		return banner.getLastRequest().getLocation();
	}
	
	@Test
	public void interstitialLoadsShowsAndCloses()
	{
		attachedBanner(0, "unit", true);
		AdHelper.nativeLoadInterstitialAd();
		runLooper();
		assertTrue(AdHelper.nativeIsInterstitialAdReady());
		
		// Showing spends the loaded ad, and the game hears the load and the close but not the
		// open.
		AdHelper.nativeShowInterstitialAd();
		runLooper();
		assertFalse(AdHelper.nativeIsInterstitialAdReady());
		assertEquals(Arrays.asList("nativeOnInterstitialAdLoaded", "nativeOnInterstitialAdClosed"), game());
	}
	
	@Test
	public void interstitialSendsNoSecondRequestInFlightAndShowsNothingBeforeLoaded()
	{
		attachedBanner(0, "unit", true);
		// With no idle between them, the show finds nothing loaded, and a second load while the
		// first is in flight sends no request, so the game hears one load and no close.
		AdHelper.nativeLoadInterstitialAd();
		AdHelper.nativeShowInterstitialAd();
		AdHelper.nativeLoadInterstitialAd();
		runLooper();
		assertEquals(Arrays.asList("nativeOnInterstitialAdLoaded"), game());
	}
	
	@Test
	public void interstitialSendsANewRequestAfterAFailedOne()
	{
		attachedBanner(0, "", true);
		AdHelper.nativeLoadInterstitialAd();
		runLooper();
		AdHelper.nativeLoadInterstitialAd();
		// Once the first load has failed, a second load must post new work straight away.
		assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
	}
	
	@Test
	public void deleteDropsTheBannerAndLetsAdMobInitAgain()
	{
		AdView banner = attachedBanner(0, "unit", false);
		AdHelper.nativeDelete();
		runLooper();
		// After delete, the activity's pause no longer reaches the old banner; the load and
		// alignment below run with no banner, and a new init then builds a fresh one.
		controller.pause();
		assertFalse(banner.isPaused());
		assertEquals(0, overlay().getChildCount());
		
		AdHelper.nativeLoadAd();
		AdHelper.nativeSetAlignment(0, -1);
		assertEquals("unit-4", attachedBanner(4, "unit-4", false).getAdUnitId());
	}
	
	@Test
	public void debugBuildFollowsBuildConfig()
	{
		assertEquals(BuildConfig.DEBUG, NativeExtensions.isDebugBuild());
		AdView banner = attachedBanner(0, "unit", false);
		AdHelper.nativeLoadAd();
		runLooper();
		// A debug build names a test device in the request, and a release build names none.
		assertEquals(BuildConfig.DEBUG, !banner.getLastRequest().getTestDevices().isEmpty());
		// md5 is checked against the standard MD5 test vector for "abc", as lowercase hex.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", AdHelper.md5("abc"));
	}
	
	@Test
	public void activityPauseResumeAndDestroyReachTheBanner()
	{
		AdView banner = attachedBanner(0, "unit", false);
		controller.pause();
		assertTrue(banner.isPaused());
		controller.resume();
		assertFalse(banner.isPaused());
		
		// After destroy, a load brings the game nothing.
		controller.pause().stop().destroy();
		AdHelper.nativeLoadAd();
		runLooper();
		assertTrue(game().isEmpty());
	}
}
