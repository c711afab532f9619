/*
 * Gives the capture screen a single options-menu entry, titled from title_settings, and opens
 * PreferencesActivity when a menu item is chosen.
 */
package com.lanbetra.barcodescan_plug_in;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The screen that the launch opens; its one menu item opens the settings.
 */
public class CaptureActivity extends Activity {

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    menu.add(R.string.title_settings);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // No item id is checked, so any selected item opens settings; returning true marks the
    // selection as handled.
    startActivity(new Intent(this, PreferencesActivity.class));
    return true;
  }
}
