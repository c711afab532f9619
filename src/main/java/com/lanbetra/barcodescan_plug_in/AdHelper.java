/*
 * Shows a single shared banner ad inside the R.id.adlayout_fl frame of whichever activity last
 * asked for it. The first getInstance call builds the one AdHelper, which creates the AdView and
 * starts loading. Later calls only swap in the new activity and the stored ad unit id, which a
 * rebuilt AdView picks up. The activity is held weakly, so the helper does not keep a closed
 * screen alive. pull makes the frame visible and moves the loaded AdView into it, the load
 * listener does the same once an ad arrives, and destory releases the AdView so the next pull
 * builds a new one.
 */
package com.lanbetra.barcodescan_plug_in;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;

public class AdHelper implements View.OnClickListener{
	private static final String TAG = AdHelper.class.getSimpleName();
	/**
	 * Callers need a live activity: getActivity returns null once the referent has been collected.
	 */
	private static WeakReference<Activity> activity_wr;
	private static String admobAdId;
	private static AdHelper instance;
	public static String adID = "ca-app-pub-0000000000000000/0000000000";
	private AdView adView =  null;
	/**
	 * Set to true only by onAdLoaded and to false by a failed load; pull reattaches the view only
	 * when it is true.
	 */
	boolean isShow;
	private FrameLayout adLayout;

	private AdHelper(Activity activity, String admobAdId) {
		setActivity(activity);
		setAdmobAdId(admobAdId);
		initAdView();
	}

	public static AdHelper getInstance(Activity activity) {
		return AdHelper.getInstance(activity, adID);
	}

	public static AdHelper getInstance(Activity activity, String admobAdId) {
		if (instance == null) {
			// The first caller's activity is the one used to build the AdView.
			instance = new AdHelper(activity, admobAdId);
			return instance;
		} else {
			setActivity(activity);
			setAdmobAdId(admobAdId);
			return instance;
		}
	}

	private static void setActivity(Activity activity) {
		activity_wr = new WeakReference<Activity>(activity);
	}

	private static Activity getActivity() {
		return activity_wr.get();
	}

	private static void setAdmobAdId(String admobAdId) {
		AdHelper.admobAdId = admobAdId;
	}

	private static String getAdmobAdId() {
		return admobAdId;
	}

	private void initAdView(){
		if(adView == null){
			// Built on the application context, so the same view can be placed into later
			// activities' layouts.
			adView = new AdView(getActivity().getApplicationContext());
			adView.setAdUnitId(getAdmobAdId());
			adView.setAdSize(AdSize.SMART_BANNER);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener(){
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					isShow=false;
					Log.i("onAdFailedToLoad===", "onAdFailedToLoad==");
				}
				public void onAdLoaded() {
					super.onAdLoaded();	
					Log.i("onAdLoaded===", "onAdLoaded==");
					// Attaches the ad into whatever frame pushCurrentLayout last found.
					pushCurrentAd();
					isShow=true;
				};
			});
		}
	}

	private AdHelper push() {
		pushCurrentLayout();
		return this;
	}

	private void pushCurrentLayout() {
		// The current activity's layout must contain adlayout_fl.
		adLayout = getActivity().findViewById(R.id.adlayout_fl);
		adLayout.setVisibility(View.VISIBLE);
		adLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=lanbetra.toolbox.full");
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					getActivity().startActivity(it);
				} catch (Exception e) {
				}
			}
		});
	}

	private FrameLayout getAdLayout(){
		FrameLayout adLayout = new FrameLayout(getActivity());
		android.view.ViewGroup.LayoutParams fparams = new android.view.ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		adLayout.setLayoutParams(fparams);
		return adLayout;
	}

	private void pullPreviousLayout() {
		if (adLayout != null) {
			adLayout.setVisibility(View.GONE);
		}
	}

	public void pull(){
		Log.i("adview====", adView+"=====================");
		// After destory the view is null, so it is rebuilt and the frame is shown; the ad attaches
		// itself when the listener reports a load.
		if(adView == null){
			initAdView();
			push();
		}
		else{
			// With an existing view, the old frame is hidden and the current activity's frame is
			// found. The AdView is detached from its old parent and re-added only if a load
			// succeeded.
			pullPreviousLayout();
			pushCurrentLayout();
			pullPreviousAd();
			if(isShow){
				Log.i("isShow===", "isShow=="+isShow);
				pushCurrentAd();
			}
		}
	}

	private void pullPreviousAd() {
		// A view can have only one parent, so it must be removed here before pushCurrentAd adds it
		// again; adding a view that still has a parent throws IllegalStateException.
		ViewGroup previous = (ViewGroup) adView.getParent();
		if (previous != null) {
			previous.removeView(adLayout);
			previous.removeView(adView);
		}
	}

	private void pushCurrentAd() {
		Log.i("pushCurrentAd=====", adView+"==============");
		if (adView != null){
			try {
				// The frame is cleared first, so repeated pushes never stack more than one child.
				adLayout.removeAllViews();
				adLayout.addView(adView, new android.view.ViewGroup.LayoutParams(
						android.view.ViewGroup.LayoutParams.MATCH_PARENT,
						android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
			} catch (Exception e) {

			}
			
		}
	}

	public AdHelper destory() {
		destoryAdmob();
		return this;
	}

	private void destoryAdmob() {
		if (adView != null) {
			try {
				adView.destroy();
			} catch (Exception e) {

			}
			// Cleared so that a later pull rebuilds the view.
			adView = null;
		}
	}


	private class Ads {
		AdView adView;
		FrameLayout adLayout;
	}

	@Override
	public void onClick(View v) {

	}
}
