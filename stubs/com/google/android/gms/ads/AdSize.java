/*
 * Stand-in for the ad SDK's banner sizes, compiled with the app.
 */
package com.google.android.gms.ads;

public final class AdSize {

  public static final AdSize SMART_BANNER = new AdSize();

  private AdSize() {
  }
}
