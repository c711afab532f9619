/*
 * Stand-in for the ad SDK's listener of ad events, compiled with the app.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }
}
