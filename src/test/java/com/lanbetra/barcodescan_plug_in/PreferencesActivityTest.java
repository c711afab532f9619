/*
 * Checks the settings screen. Each of five toggle rows shows button_on or button_off from its
 * stored boolean, and tapping a row flips both the stored value and the image. It also checks that
 * CaptureActivity's menu item opens this screen, that the manual row opens ManualActivity, and
 * that the title row closes the screen. The ROWS table drives the toggle checks.
 */
package com.lanbetra.barcodescan_plug_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Menu;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {

  /** Each row: its view, its image, its key and the default that the screen reads. */
  private static final Object[][] ROWS = {
      {R.id.preferences_play_beep, R.id.preferences_play_beep_image, PreferencesActivity.KEY_PLAY_BEEP, true},
      {R.id.preferences_vibrate, R.id.preferences_vibrate_image, PreferencesActivity.KEY_VIBRATE, false},
      {R.id.preferences_copy_to_clipboard, R.id.preferences_copy_to_clipboard_image,
          PreferencesActivity.KEY_COPY_TO_CLIPBOARD, true},
      {R.id.preferences_remember_duplicates, R.id.preferences_remember_duplicates_image,
          PreferencesActivity.KEY_REMEMBER_DUPLICATES, false},
      {R.id.preferences_bulk_mode, R.id.preferences_bulk_mode_image, PreferencesActivity.KEY_BULK_MODE, false},
  };

  private static Activity openSettings() {
    return Robolectric.buildActivity(PreferencesActivity.class).setup().get();
  }

  private static void assertImages(Activity settings, boolean flipped) {
    for (Object[] row : ROWS) {
      ImageView image = settings.findViewById((int) row[1]);
      // A row counts as on when its default differs from flipped. For example, beep defaults to
      // true, so with flipped true it must show button_off.
      boolean on = (boolean) row[3] != flipped;
      // getCreatedFromResId gives the drawable resource the image was last set from; the key
      // serves as the failure message.
      assertEquals((String) row[2], on ? R.drawable.button_on : R.drawable.button_off,
          shadowOf(image.getDrawable()).getCreatedFromResId());
    }
  }

  @Test
  public void settingsMenuItemOfCaptureOpensSettings() {
    Activity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
    Menu menu = shadowOf(capture).getOptionsMenu();
    // The title comes from title_settings, so this relies on that resource reading Settings.
    assertEquals("Settings", menu.getItem(0).getTitle().toString());
    // Flag 0 dispatches the item by id, which reaches CaptureActivity's onOptionsItemSelected.
    menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
    assertEquals(PreferencesActivity.class.getName(),
        shadowOf(capture).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void rowsShowDefaultsAndTapsFlipStoredValueAndImage() {
    Activity settings = openSettings();
    assertImages(settings, false);
    for (Object[] row : ROWS) {
      settings.findViewById((int) row[0]).performClick();
    }
    assertImages(settings, true);
    // This reads the same package-named file that PreferenceHelper uses.
    SharedPreferences stored = settings.getSharedPreferences(settings.getPackageName(), Context.MODE_PRIVATE);
    for (Object[] row : ROWS) {
      // Each stored value must be the opposite of its default. The default is also passed as the
      // fallback, so a key that was never written fails this check.
      assertEquals((String) row[2], !(boolean) row[3], stored.getBoolean((String) row[2], (boolean) row[3]));
    }
    // A fresh screen must draw the flipped values too, which shows they were stored and not only
    // drawn.
    assertImages(openSettings(), true);
  }

  @Test
  public void titleRowClosesAndManualRowOpensManualScreen() {
    Activity settings = openSettings();
    settings.findViewById(R.id.manual_setcode_ll).performClick();
    assertEquals(ManualActivity.class.getName(),
        shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    settings.findViewById(R.id.linear_setting_title).performClick();
    assertTrue(settings.isFinishing());
  }
}
