/*
 * Stand-in for the ad SDK's banner view, compiled with the app: no ad service is reached.
 * loadAd answers the listener later on the main thread, as the service does: onAdLoaded,
 * or onAdFailedToLoad when the ad unit id is empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

  /** What onAdFailedToLoad is given when the ad unit id is empty. */
  private static final int ERROR_CODE_INVALID_REQUEST = 1;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** The stand-in shows no ad, so the size changes nothing. */
  public void setAdSize(AdSize adSize) {
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /**
   * Here a missing or empty ad unit id leads to onAdFailedToLoad, and no ad size is required. The
   * SDK's AdView instead throws IllegalStateException when loadAd is called before the ad unit id
   * and size are set.
   */
  public void loadAd(AdRequest request) {
    handler.post(() -> {
      if (adListener == null) {
        return;
      }
      if (adUnitId == null || adUnitId.isEmpty()) {
        adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
      } else {
        adListener.onAdLoaded();
      }
    });
  }

  public void destroy() {
    handler.removeCallbacksAndMessages(null);
    adListener = null;
  }
}
