package com.lanbetra.barcodescan_plug_in;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
