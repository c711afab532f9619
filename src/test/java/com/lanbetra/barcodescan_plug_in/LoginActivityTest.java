/*
 * Checks LoginActivity's launch. In every case it opens CaptureActivity and finishes, and it
 * broadcasts com.pro.provider to ask for pro status unless a pro result was stored earlier. A
 * com.pro.provider.result broadcast, received by ProReceiver, is what sets the stored isPro flag.
 */
package com.lanbetra.barcodescan_plug_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();

  private boolean launchAsksForPro() {
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    assertEquals(CaptureActivity.class.getName(),
        shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    assertTrue(login.isFinishing());
    // Robolectric records every broadcast the app sends, so this searches them for the request
    // action.
    return shadowOf(app).getBroadcastIntents().stream()
        .anyMatch(intent -> "com.pro.provider".equals(intent.getAction()));
  }

  @Test
  public void launchWithoutProAsksForProAndOpensCapture() {
    assertTrue(launchAsksForPro());
  }

  @Test
  public void proResultFromAnotherAppLastsForTheNextLaunch() {
    app.sendBroadcast(new Intent("com.pro.provider.result"));
    // idle runs the queued delivery to ProReceiver, so the flag is written before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(PreferenceHelper.isPro(app));
    assertFalse(launchAsksForPro());
  }

  @Test
  public void receiverIgnoresOtherActions() {
    // The request action, not the result action, is given straight to onReceive and must leave
    // isPro false.
    new ProReceiver().onReceive(app, new Intent("com.pro.provider"));
    assertFalse(PreferenceHelper.isPro(app));
  }
}
