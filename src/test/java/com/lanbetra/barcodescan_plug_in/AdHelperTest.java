/*
 * Drives AdHelper's banner through PreferencesActivity on Robolectric's main looper, moving its
 * clock forward so that posted work runs. Before each test, reflection clears AdHelper's static
 * instance, so no helper or ad from an earlier test carries over. The tests cover the delayed
 * show, the store-page click, moving the ad to a new screen, pro users, failed loads, and destory
 * followed by pull.
 */
package com.lanbetra.barcodescan_plug_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

  private Activity settings;
  private FrameLayout banner;

  @Before
  public void startWithNoAdHelper() throws Exception {
    Field instance = AdHelper.class.getDeclaredField("instance");
    instance.setAccessible(true);
    // The field is static, so null is passed as the target object and the stored helper is set to
    // null.
    instance.set(null, null);
  }

  private void openSettings() {
    settings = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
    banner = settings.findViewById(R.id.adlayout_fl);
  }

  private static void advanceClock(int millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @Test
  public void bannerShowsLoadedAdAfterDelayAndOpensStorePage() {
    openSettings();
    // At 1100 ms the banner is still hidden and by 1200 ms it is shown, so the delayed show falls
    // between these two times.
    advanceClock(1100);
    assertEquals(View.GONE, banner.getVisibility());
    advanceClock(100);
    assertEquals(View.VISIBLE, banner.getVisibility());
    assertTrue(banner.getChildAt(0) instanceof AdView);
    // The click goes to the layout rather than the ad, and it must start an ACTION_VIEW intent
    // with an https link.
    banner.performClick();
    Intent store = shadowOf(settings).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https", store.getData().getScheme());
  }

  @Test
  public void bannerMovedToNextScreenDoesNotHoldTheClosedOne() {
    ActivityController<PreferencesActivity> first =
        Robolectric.buildActivity(PreferencesActivity.class).setup();
    advanceClock(1200);
    openSettings();
    advanceClock(1200);
    // The first screen is destroyed only after the second holds the ad. The ad's context must be
    // the application, not an activity, so that it keeps no closed screen alive.
    first.pause().stop().destroy();
    View ad = banner.getChildAt(0);
    assertTrue(ad instanceof AdView);
    assertSame(RuntimeEnvironment.getApplication(), ad.getContext());
  }

  @Test
  public void proUserGetsNoBanner() {
    // This result broadcast is what ProReceiver records as a pro unlock; advanceClock(0) delivers
    // it before the screen opens.
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.pro.provider.result"));
    advanceClock(0);
    openSettings();
    advanceClock(1200);
    // The show delay has passed by now, yet the banner stays hidden.
    assertEquals(View.GONE, banner.getVisibility());
  }

  @Test
  public void failedLoadShowsLayoutWithoutAd() {
    openSettings();
    // The empty ad unit id makes the stub AdView report a failed load. The layout is still shown
    // afterwards, but it holds no child.
    AdHelper.getInstance(settings, "").pull();
    advanceClock(0);
    assertEquals(View.VISIBLE, banner.getVisibility());
    assertEquals(0, banner.getChildCount());
  }

  @Test
  public void destoryReleasesAdAndNextPullMakesANewOne() {
    openSettings();
    advanceClock(1200);
    View first = banner.getChildAt(0);
    // destory returns the helper so that pull can chain. The next pull must add exactly one
    // AdView, different from the released one.
    AdHelper.getInstance(settings).destory().pull();
    advanceClock(0);
    assertEquals(1, banner.getChildCount());
    assertTrue(banner.getChildAt(0) instanceof AdView);
    assertNotSame(first, banner.getChildAt(0));
  }
}
