/*
 * Checks HistoryItem as built from a zxing Result plus optional display and details strings. A
 * Robolectric activity supplies the string resources and context. The tests cover three things:
 * the type label chosen from how zxing core parses the text, the date formatted from the result's
 * timestamp, and the joined display-and-details text.
 */
package com.google.zxing.client.android.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanbetra.barcodescan_plug_in.ManualActivity;
import com.lanbetra.barcodescan_plug_in.R;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Builds items from zxing core results, as the scan history code does. */
@RunWith(RobolectricTestRunner.class)
public class HistoryItemTest {

  /**
   * ManualActivity serves only as a plain activity for resources and context; setup takes it
   * through create, start and resume.
   */
  private final Activity activity = Robolectric.buildActivity(ManualActivity.class).setup().get();

  private HistoryItem item(String text, BarcodeFormat format, String display, String details) {
    // Raw bytes and result points are null. The fixed timestamp is the one
    // dateIsTheResultTimestamp expects to see formatted.
    return new HistoryItem(new Result(text, null, null, format, 1609556640000L), display, details, activity);
  }

  @Test
  public void typeNamesTheKindOfResult() {
    // URL text maps to name_url and a tel: URI to name_tel. A 13-digit EAN_13 code with an ISBN
    // prefix maps to name_isbn, and plain words fall through to name_text.
    assertEquals(activity.getString(R.string.name_url),
        item("https://example.com/a", BarcodeFormat.QR_CODE, null, null).getType());
    assertEquals(activity.getString(R.string.name_tel),
        item("tel:+15551234567", BarcodeFormat.QR_CODE, null, null).getType());
    assertEquals(activity.getString(R.string.name_isbn),
        item("9780306406157", BarcodeFormat.EAN_13, null, null).getType());
    assertEquals(activity.getString(R.string.name_text),
        item("just some words", BarcodeFormat.QR_CODE, null, null).getType());
  }

  @Test
  public void dateIsTheResultTimestamp() {
    TimeZone zone = TimeZone.getDefault();
    // The date is formatted in the default time zone, so the test pins UTC and restores the
    // previous zone in finally, leaving later tests unaffected.
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    try {
      String date = item("x", BarcodeFormat.QR_CODE, null, null).getDate();
      // Only substrings are matched, so the exact separators of the format do not matter; on
      // failure the message shows the actual string.
      assertTrue(date, date.contains("1/2/21") && date.contains("3:04"));
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void displayFallsBackToRawTextAndAppendsDetails() {
    // Display and details are joined with " : ", and a null display falls back to the raw text.
    assertEquals("Shop : open", item("raw", BarcodeFormat.QR_CODE, "Shop", "open").getDisplayAndDetails());
    // Empty strings count as absent, so only the raw text remains, with no separator.
    assertEquals("raw", item("raw", BarcodeFormat.QR_CODE, "", "").getDisplayAndDetails());
    assertEquals("raw : open", item("raw", BarcodeFormat.QR_CODE, null, "open").getDisplayAndDetails());
  }
}
