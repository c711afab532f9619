package com.lanbetra.barcodescan_plug_in;

import android.app.Activity;

/**
 * The manual set-code screen that the settings screen opens.
 */
public class ManualActivity extends Activity {
}
