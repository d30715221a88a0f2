/*
 * Runs one AdMob banner, and optionally an AdMob interstitial, inside a full-window RelativeLayout
 * laid over the activity's content, and reports ad events back through native callbacks. The
 * static native* entry points wrap their arguments in small message objects and post them to a
 * Handler. That Handler is created by the constructor and dispatches to the matching instance
 * method on the constructor's thread, so an AdHelper must be built before any entry point is
 * called. mAdProvider gates every operation: only the AdMob path creates or moves views. The
 * interstitial load and show calls skip the Handler and post directly to the UI thread.
 */
package com.lanrivio.extensions;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings.Secure;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AdHelper extends AdListener
{
	private static final String TAG = "AdHelper";
	
	private ExtensionsActivity mActivity;
	
	/**
	 * Static, so the static entry points can reach it; each new AdHelper replaces it with a
	 * Handler bound to the looper of the thread that ran the constructor.
	 */
	private static Handler mHandler;

	/**
	 * Message codes, one for each case in the Handler's switch; each static entry point sends
	 * exactly one of them.
	 */
	protected static final int AD_HELPER_INIT_ADMOB = 1;
	protected static final int AD_HELPER_INIT_REVMOB = 2;
	protected static final int AD_HELPER_INIT_AMAZON = 3;
	protected static final int AD_HELPER_INIT_SAMSUNG = 4;
	protected static final int AD_HELPER_DELETE = 5;
	protected static final int AD_HELPER_SET_PARENT = 6;
	protected static final int AD_HELPER_SET_VISIBLE = 7;
	protected static final int AD_HELPER_SET_ALIGNMENT = 8;
	protected static final int AD_HELPER_LOAD_AD = 9;
	protected static final int AD_HELPER_USE_LOCATION = 10;
	
	/**
	 * Provider ids held in mAdProvider; only AD_PROVIDER_ADMOB makes setParent, setVisible,
	 * setAlignment and loadAd touch a view.
	 */
	protected static final int AD_PROVIDER_NONE = 0;
	protected static final int AD_PROVIDER_ADMOB = 1;
	protected static final int AD_PROVIDER_REVMOB = 2;
	protected static final int AD_PROVIDER_AMAZON = 3;
	protected static final int AD_PROVIDER_SAMSUNG = 4;
	
	protected static final String AD_PROVIDER_ADMOB_NAME = "AdMob";
	protected static final String AD_PROVIDER_REVMOB_NAME = "RevMob";
	protected static final String AD_PROVIDER_AMAZON_NAME = "Amazon";
	protected static final String AD_PROVIDER_SAMSUNG_NAME = "Samsung";
	
	/**
	 * Modes for useLocation: NONE clears the location, COARSE reads the network provider, FINE
	 * reads the GPS provider.
	 */
	protected static final int USE_LOCATION_NONE = 0;
	protected static final int USE_LOCATION_COARSE = 1;
	protected static final int USE_LOCATION_FINE = 2;
	
	/**
	 * Read only by setAlignment, and only for RevMob sizing.
	 */
	private boolean mIsTablet = false;
	private RelativeLayout mLayout;
	/**
	 * Only zero versus non-zero matters; non-zero means the AdMob banner has been added to
	 * mLayout.
	 */
	private int mParent = 0;
	private int mAdProvider = AD_PROVIDER_NONE;
	/**
	 * Set when an interstitial request is queued and cleared by its loaded or failed callback, so
	 * at most one request is outstanding.
	 */
	private boolean mInterstitialAdLoadInProgress = false;
	private boolean mInterstitialAdLoaded = false;
	private boolean mAdLoaded = false;
	private AdView mAdMobBanner = null;
	private InterstitialAd mAdMobInterstitial = null;
	private boolean mRevMobNoAdReceived = false;
	
	/**
	 * Last visibility requested through setVisible, whatever the provider; onResume reapplies it
	 * when true.
	 */
	private boolean isVisible = false;
	/**
	 * Location attached to every ad request; null sends none.
	 */
	private Location mLocation;
	
	private static final String AMAZON_LOG_TAG = "Amazon-Ads";
	private static final String SAMSUNG_LOG_TAG = "Samsung-Ads";
	
	// useful for the callbacks
	private static AdHelper sAdHelper = null;
	
	/**
	 * Sets sAdHelper first, so the static entry points and listener callbacks all act on the most
	 * recently built instance.
	 */
	public AdHelper(ExtensionsActivity a,boolean isTablet)
	{
		sAdHelper = this;
		
		mActivity = a;
		mIsTablet = isTablet;
		mParent = 0;
		
		mLayout = new RelativeLayout(mActivity);
		// The layout matches the whole window and sits on top of the existing content; banners are
		// positioned inside it by RelativeLayout rules.
		a.addContentView(mLayout, new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
		
		mHandler = new Handler(){
			
			@Override
			public void handleMessage(Message msg) {
				switch ( msg.what )
				{
				case AD_HELPER_INIT_ADMOB:
					{
						InitAdMobMessage msgBody = (InitAdMobMessage)msg.obj;
						AdHelper.this.initAdMob(msgBody.adSize, msgBody.adUnitId, msgBody.enableInterstitials);
					}
					break;
				case AD_HELPER_INIT_REVMOB:
					{
						AdHelper.this.initRevMob();
					}
					break;
				case AD_HELPER_INIT_AMAZON:
					{
						InitAmazonMessage msgBody = (InitAmazonMessage)msg.obj;
						AdHelper.this.initAmazon(msgBody.adSize, msgBody.amazonAdsId);
					}
					break;
				case AD_HELPER_INIT_SAMSUNG:
					{
						InitSamsungMessage msgBody = (InitSamsungMessage)msg.obj;
						AdHelper.this.initSamsung(msgBody.adSize, msgBody.samsungAdsId);
					}
					break;
				// removeBanner runs while mAdProvider is still ADMOB, because setParent detaches
				// the view only for that provider; resetting the provider first would leave the
				// banner attached.
				case AD_HELPER_DELETE:
					{
						AdHelper.this.removeBanner();
						mAdProvider = AD_PROVIDER_NONE;
					}
					break;
				case AD_HELPER_SET_PARENT:
					{
						SetParentMessage msgBody = (SetParentMessage)msg.obj;
						AdHelper.this.setParent(msgBody.parent);
					}
					break;
				case AD_HELPER_SET_VISIBLE:
					{
						SetVisibleMessage msgBody = (SetVisibleMessage)msg.obj;
						AdHelper.this.setVisible(msgBody.visible);
					}
					break;
				case AD_HELPER_SET_ALIGNMENT:
					{
						SetAlignmentMessage msgBody = (SetAlignmentMessage)msg.obj;
						AdHelper.this.setAlignment(msgBody.horizontal, msgBody.vertical);
					}
					break;
				case AD_HELPER_LOAD_AD:
					{
						AdHelper.this.loadAd();
					}
					break;
				case AD_HELPER_USE_LOCATION:
					{
						UseLocationMessage msgBody = (UseLocationMessage)msg.obj;
						AdHelper.this.useLocation(msgBody.location);
					}
					break;
				}
				
				// Codes with no case fall through to the base Handler and cause no action here.
				super.handleMessage(msg);
			}};
	}
	
	/**
	 * Only a true isVisible is reapplied; a hidden banner keeps the visibility it already had.
	 */
	public void onResume()
	{
		if ( mAdMobBanner != null )
		{
			mAdMobBanner.resume();
			if ( isVisible )
			{
				mAdMobBanner.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public void onPause()
	{
		if ( mAdMobBanner != null )
		{
			mAdMobBanner.pause();
		}
	}
	
	/**
	 * Destroys the AdMob view but keeps the reference, so later calls still see a non-null banner.
	 */
	public void onDestroy()
	{
		if ( mAdMobBanner != null )
		{
			mAdMobBanner.destroy();
		}
	}
	
	/**
	 * setParent(0) detaches the view only if the provider is AdMob and mParent is non-zero, and it
	 * leaves mParent at 0 so a later non-zero parent re-attaches a new banner. All interstitial
	 * state is dropped as well.
	 */
	private void removeBanner()
	{
		if ( mAdMobBanner != null )
		{
			this.setParent(0);
		}
		mAdMobBanner = null;
		
		mAdLoaded = false;
		
		mAdMobInterstitial = null;	
		mInterstitialAdLoadInProgress = false;
		mInterstitialAdLoaded = false;	
	}
	
	public void initAdMob(int adSize,String adUnitId,boolean enableInterstitials)
	{
		// Repeating the call while AdMob is already active does nothing, so the new size, unit id
		// and interstitial choice are ignored until nativeDelete or another provider's init resets
		// mAdProvider.
		if(mAdProvider != AD_PROVIDER_ADMOB)
		{
			removeBanner();

			mAdProvider = AD_PROVIDER_ADMOB;

			// adSize indexes this table: 0 gives SMART_BANNER and 5 gives WIDE_SKYSCRAPER; any
			// value outside 0..5 throws ArrayIndexOutOfBoundsException.
			AdSize[] mapAdSize = {
					AdSize.SMART_BANNER,
					AdSize.BANNER,
					AdSize.MEDIUM_RECTANGLE,
					AdSize.FULL_BANNER,
					AdSize.LEADERBOARD,
					AdSize.WIDE_SKYSCRAPER
			};

			// The new banner is not added to mLayout here; it appears only after setParent is
			// given a non-zero parent.
			mAdMobBanner = new AdView(mActivity);
			mAdMobBanner.setAdSize(mapAdSize[adSize]);
			mAdMobBanner.setAdUnitId(adUnitId);
			mAdMobBanner.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
			// Registers this object, so banner events arrive in onAdLoaded, onAdFailedToLoad,
			// onAdOpened and onAdClosed below.
			mAdMobBanner.setAdListener(this);

			if ( enableInterstitials )
			{
				Log.w(TAG,"Creating interstitial ad");

				mAdMobInterstitial = new InterstitialAd(mActivity);
				// The interstitial uses the same ad unit id as the banner.
				mAdMobInterstitial.setAdUnitId(adUnitId);

				mAdMobInterstitial.setAdListener(new AdListener(){

					@Override
					public void onAdLoaded() {

						sAdHelper.mInterstitialAdLoadInProgress = false;
						sAdHelper.mInterstitialAdLoaded = true;

						nativeOnInterstitialAdLoaded();
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {

						// A failure clears only the in-progress flag, so mInterstitialAdLoaded
						// stays false and nativeLoadInterstitialAd may try again.
						sAdHelper.mInterstitialAdLoadInProgress = false;
					}

					@Override
					public void onAdClosed() {

						// Clearing the flag makes nativeIsInterstitialAdReady return false until
						// another load succeeds.
						sAdHelper.mInterstitialAdLoaded = false;

						nativeOnInterstitialAdClosed();
					}	
				});
			}
		}
	}
	
	/**
	 * The non-AdMob providers create no view; they only drop the AdMob state and record the
	 * provider, after which the AdMob-only methods do nothing.
	 */
	public void initRevMob()
	{
		removeBanner();
		mAdProvider = AD_PROVIDER_REVMOB;
	}
	
	public void initAmazon(int adSize, String amazonAdsId)
	{
		removeBanner();
		mAdProvider = AD_PROVIDER_AMAZON;
	}
	
	public void initSamsung(int adSize, String samsungAdsId)
	{
		removeBanner();
		mAdProvider = AD_PROVIDER_SAMSUNG;
	}
	
	/**
	 * Acts only on zero/non-zero changes: setParent(3) followed by setParent(5) attaches once and
	 * then just records 5. Attaching under AdMob needs mAdMobBanner to be non-null.
	 */
	public void setParent(int parent)
	{
		if ( parent == 0 && mParent != 0 )
		{
			// remove the view if in ad mob & currently attached
			if ( mAdProvider == AD_PROVIDER_ADMOB )
			{
				mLayout.removeView(mAdMobBanner);
			}
		}
		else
		if (  parent != 0 && mParent == 0 )
		{
			// add the view if in ad mob & currently detached
			if ( mAdProvider == AD_PROVIDER_ADMOB )
			{
				mLayout.addView(mAdMobBanner);
			}
		}
		
		mParent = parent;
	}

	public void setVisible(boolean visible)
	{
		if ( mAdProvider == AD_PROVIDER_ADMOB )
		{
			if ( mAdMobBanner != null )
			{
				if ( visible )
				{
					// View changes are posted with runOnUiThread rather than applied inline, so
					// they run on the UI thread after this handler call returns.
					mActivity.runOnUiThread(new Runnable(){

						@Override
						public void run() {

							mAdMobBanner.setEnabled(true);
							mAdMobBanner.setVisibility(View.VISIBLE);
						}});
				}
				else
				{
					mActivity.runOnUiThread(new Runnable(){

						@Override
						public void run() {

							mAdMobBanner.setEnabled(false);
							mAdMobBanner.setVisibility(View.GONE);
						}});

				}
			}
		}
		
		isVisible = visible;
	}

	/**
	 * Each sign picks a rule. A horizontal value above 0 aligns right, below 0 aligns left, and 0
	 * centres. A vertical value above 0 aligns top, below 0 aligns bottom, and 0 centres
	 * vertically.
	 */
	public void setAlignment(int horizontal,int vertical)
	{
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
			    LayoutParams.WRAP_CONTENT, 
			    LayoutParams.WRAP_CONTENT 
			);

		if ( mAdProvider == AD_PROVIDER_REVMOB )
		{
			// recalculate the dimensions for revmob
			if ( mIsTablet )
			{
				// RevMob banners use a 6.4 width ratio: 90 tall gives 576 wide on a tablet, and 50
				// tall gives 320 wide otherwise. The parameters are applied only to an AdMob
				// banner.
				layoutParams.height = 90;
			}
			else
			{
				layoutParams.height = 50;
			}
			layoutParams.width = (int)(layoutParams.height*6.4);
		}
		
		layoutParams.addRule(horizontal > 0 ? RelativeLayout.ALIGN_PARENT_RIGHT : (horizontal < 0 ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.CENTER_HORIZONTAL));
		layoutParams.addRule(vertical > 0 ? RelativeLayout.ALIGN_PARENT_TOP : (vertical < 0 ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.CENTER_VERTICAL));

		if ( mAdProvider == AD_PROVIDER_ADMOB )
		{
			mAdMobBanner.setLayoutParams(layoutParams);
		}
	}
	
	public void loadAd()
	{
		if ( mAdProvider == AD_PROVIDER_ADMOB )
		{
			AdRequest adRequest = null;

			// Debug builds register the emulator and this device as test devices; the device id is
			// the uppercase hex MD5 of ANDROID_ID.
			if ( NativeExtensions.isDebugBuild() )
			{
				String android_id = Secure.getString(mActivity.getContentResolver(), 
						Secure.ANDROID_ID);

				String deviceId = md5(android_id).toUpperCase();

				adRequest=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(deviceId).setLocation(mLocation).build();
			}
			else
			{
				adRequest=new AdRequest.Builder().setLocation(mLocation).build();
				
			}

			// Needs initAdMob to have run first; load results come back through onAdLoaded or
			// onAdFailedToLoad.
			mAdMobBanner.loadAd(adRequest);
		}
	}
	
	/**
	 * Reads the last known fix once and never refreshes it; getLastKnownLocation may return null,
	 * which sends no location. Unknown mode values leave mLocation unchanged.
	 */
	public void useLocation(int location)
	{
		LocationManager locManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
		
		switch ( location )
		{
		case USE_LOCATION_NONE:
			
			mLocation = null;
			
			break;
		case USE_LOCATION_COARSE:
			
			mLocation = locManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			
			break;
		case USE_LOCATION_FINE:
			
			mLocation = locManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			
			break;
		}
	}
	
	// interstitials
	
	public static void nativeLoadInterstitialAd()
	{
		// The in-progress flag stops a second request until onAdLoaded or onAdFailedToLoad clears
		// it; it is set here, before the request is queued for the UI thread.
		if ( !sAdHelper.mInterstitialAdLoadInProgress && sAdHelper.mAdProvider == AD_PROVIDER_ADMOB && sAdHelper.mAdMobInterstitial != null )
		{
			sAdHelper.mInterstitialAdLoadInProgress = true;

			// The request is built and sent on the UI thread, while the flag above is set at once
			// on the calling thread.
			sAdHelper.mActivity.runOnUiThread(new Runnable(){

				@Override
				public void run() {

					AdRequest adRequest = null;

					if ( NativeExtensions.isDebugBuild() )
					{
						String android_id = Secure.getString(sAdHelper.mActivity.getContentResolver(), 
								Secure.ANDROID_ID);

						String deviceId = md5(android_id).toUpperCase();

						adRequest=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(deviceId).setLocation(sAdHelper.mLocation).build();
					}
					else
					{
						adRequest=new AdRequest.Builder().setLocation(sAdHelper.mLocation).build();
						
					}

					sAdHelper.mAdMobInterstitial.loadAd(adRequest);
				}});
		}
	}
	
	public static void nativeShowInterstitialAd()
	{
		if ( sAdHelper.mAdProvider == AD_PROVIDER_ADMOB && sAdHelper.mAdMobInterstitial != null )
		{

			sAdHelper.mActivity.runOnUiThread(new Runnable(){

				@Override
				public void run() {

					// isLoaded is checked when the runnable runs, so a show request made before
					// loading finishes is silently dropped.
					if ( sAdHelper.mAdMobInterstitial.isLoaded() )
					{
						sAdHelper.mAdMobInterstitial.show();
					}

				}});
		}
	}

	/**
	 * Reflects the interstitial listener: set by onAdLoaded and cleared by onAdClosed or
	 * removeBanner.
	 */
	public static boolean nativeIsInterstitialAdReady()
	{
		return sAdHelper.mInterstitialAdLoaded;
	}

	@Override
	public void onAdLoaded()
	{
		sAdHelper.mAdLoaded = true;

		nativeOnAdLoaded();
	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		sAdHelper.mAdLoaded = false;

		nativeOnAdFailedToLoad();
	}

	/**
	 * Banner open and close events are reported to native code as expand and collapse.
	 */
	@Override
	public void onAdOpened()
	{
		nativeOnAdExpanded();
	}

	@Override
	public void onAdClosed()
	{
		nativeOnAdCollapsed();
	}

	@Override
	public void onAdLeftApplication()
	{

	}


	/**
	 * Returns the lowercase hex digest, or an empty string if MD5 is unavailable; a null argument
	 * throws. getBytes uses the platform default charset.
	 */
	public static final String md5(final String s) {
	    try {
	        // Create MD5 Hash
	        MessageDigest digest = MessageDigest
	                .getInstance("MD5");
	        digest.update(s.getBytes());
	        byte messageDigest[] = digest.digest();

	        // Create Hex String
	        StringBuffer hexString = new StringBuffer();
	        for (int i = 0; i < messageDigest.length; i++) {
	            // Masking with 0xFF turns byte -1 into "ff" instead of "ffffffff". Padding turns
	            // 0x0A, which toHexString renders as "a", into "0a", so each byte gives exactly
	            // two characters.
	            String h = Integer.toHexString(0xFF & messageDigest[i]);
	            while (h.length() < 2)
	                h = "0" + h;
	            hexString.append(h);
	        }
	        return hexString.toString();

	    } catch (NoSuchAlgorithmException e) {
	        Log.w(TAG,e);
	    }
	    return "";
	}
	
	// these just funnel calls into the handler
	
	public static void nativeInitAdMob(int adSize, String adUnitId, boolean enableInterstitials)
	{
		Message msg = new Message();
		msg.what = AD_HELPER_INIT_ADMOB;
		msg.obj = new InitAdMobMessage(adSize, adUnitId, enableInterstitials);

		// sendMessage only queues the message and returns; the Handler handles messages in order,
		// so calls made in sequence, such as init then setParent then loadAd, take effect in that
		// sequence.
		mHandler.sendMessage(msg);
	}
	
	public static void nativeInitRevMob()
	{
		Message msg = new Message();
		msg.what = AD_HELPER_INIT_REVMOB;
		msg.obj = new InitRevMobMessage();

		mHandler.sendMessage(msg);
	}
	
	public static void nativeInitAmazon(int adSize,String amazonAdsId)
	{
		Message msg = new Message();
		msg.what = AD_HELPER_INIT_AMAZON;
		msg.obj = new InitAmazonMessage(adSize, amazonAdsId);

		mHandler.sendMessage(msg);
	}
	
	public static void nativeInitSamsung(int adSize,String samsungAdsId)
	{
		Message msg = new Message();
		msg.what = AD_HELPER_INIT_SAMSUNG;
		msg.obj = new InitSamsungMessage(adSize, samsungAdsId);

		mHandler.sendMessage(msg);
	}
	
	public static void nativeDelete()
	{
		Message msg = new Message();
		msg.what = AD_HELPER_DELETE;

		mHandler.sendMessage(msg);
	}
	
	public static void nativeSetParent(int parent)
	{
		Message msg = new Message();
		msg.what = AD_HELPER_SET_PARENT;
		msg.obj = new SetParentMessage(parent);

		mHandler.sendMessage(msg);
	}
	
	public static void nativeSetVisible(boolean visible)
	{
		Message msg = new Message();
		msg.what = AD_HELPER_SET_VISIBLE;
		msg.obj = new SetVisibleMessage(visible);

		mHandler.sendMessage(msg);
	}
	
	public static void nativeSetAlignment(int horizontal,int vertical)
	{
		Message msg = new Message();
		msg.what = AD_HELPER_SET_ALIGNMENT;
		msg.obj = new SetAlignmentMessage(horizontal, vertical);

		mHandler.sendMessage(msg);
	}
	
	public static void nativeLoadAd()
	{
		Message msg = new Message();
		msg.what = AD_HELPER_LOAD_AD;

		mHandler.sendMessage(msg);
	}
	
	public static void nativeUseLocation(int location)
	{
		Message msg = new Message();
		msg.what = AD_HELPER_USE_LOCATION;
		msg.obj = new UseLocationMessage(location);

		mHandler.sendMessage(msg);
	}
	
	/**
	 * Carries the caller's arguments inside Message.obj to handleMessage, which casts it back to
	 * this class.
	 */
	public static class InitAdMobMessage
	{
		public int adSize;
		public String adUnitId;
		public boolean enableInterstitials;
		
		public InitAdMobMessage(int adSize, String adUnitId, boolean enableInterstitials)
		{
			this.adSize = adSize;
			this.adUnitId = adUnitId;
			this.enableInterstitials = enableInterstitials;
		}
	}
	
	public static class InitRevMobMessage
	{
		public InitRevMobMessage()
		{
			
		}
	}
	
	public static class InitAmazonMessage
	{
		public int adSize;
		public String amazonAdsId;
		
		public InitAmazonMessage(int adSize, String amazonAdsId)
		{
			this.adSize = adSize;
			this.amazonAdsId = amazonAdsId;
		}
	}
	
	public static class InitSamsungMessage
	{
		public int adSize;
		public String samsungAdsId;
		
		public InitSamsungMessage(int adSize, String samsungAdsId)
		{
			this.adSize = adSize;
			this.samsungAdsId = samsungAdsId;
		}
	}
	
	public static class SetParentMessage
	{
		public int parent;
		
		public SetParentMessage(int parent)
		{
			this.parent = parent;
		}
	}
	
	public static class SetVisibleMessage
	{
		public boolean visible;
		
		public SetVisibleMessage(boolean visible)
		{
			this.visible = visible;
		}
	}
	
	public static class SetAlignmentMessage
	{
		public int horizontal;
		public int vertical;
		
		public SetAlignmentMessage(int horizontal,int vertical)
		{
			this.horizontal = horizontal;
			this.vertical = vertical;
		}
	}

	public static class UseLocationMessage
	{
		public int location;
		
		public UseLocationMessage(int location)
		{
			this.location = location;
		}
	}
	
	/**
	 * Declared native and bound through JNI; the listener callbacks above call them on whatever
	 * thread the ads SDK delivers its events.
	 */
	private static native void nativeOnAdLoaded();
	private static native void nativeOnAdFailedToLoad();
	private static native void nativeOnAdExpanded();
	private static native void nativeOnAdCollapsed();
	private static native void nativeOnInterstitialAdLoaded();
	private static native void nativeOnInterstitialAdClosed();
}
