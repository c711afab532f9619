/*
 * Keeps boolean flags in a private SharedPreferences file named after the app's package. isPro
 * reads the isPro flag, and setBoolean writes any key.
 */
package com.lanbetra.barcodescan_plug_in;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes flags in the app's shared preferences, the store named after the package.
 */
public final class PreferenceHelper {

  private PreferenceHelper() {
  }

  /** @return whether ProReceiver has recorded a pro unlock; unset means not pro */
  public static boolean isPro(Context context) {
    return preferences(context).getBoolean("isPro", false);
  }

  public static void setBoolean(Context context, String key, boolean value) {
    // commit writes synchronously, so the value is stored by the time this returns.
    preferences(context).edit().putBoolean(key, value).commit();
  }

  private static SharedPreferences preferences(Context context) {
    // PreferencesActivityTest opens the same file by package name to read the screen's flags, so
    // this name has to stay the package name.
    return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
  }
}
