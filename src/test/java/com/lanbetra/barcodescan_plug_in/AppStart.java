/*
 * Plays the launcher's part: it opens LoginActivity, follows the first activity that LoginActivity
 * starts, and opens that screen with the same intent. It then prints the screen's class, title and
 * menu titles. It asserts nothing, so it fails only if a screen throws or if LoginActivity starts
 * nothing (the null intent then fails on getComponent).
 */
package com.lanbetra.barcodescan_plug_in;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the Android launcher's part. Run it with {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  @Test
  public void start() throws Exception {
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    Intent next = shadowOf(login).getNextStartedActivity();
    Class<? extends Activity> screenClass =
        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
    // Passing the intent gives the screen whatever extras LoginActivity set.
    Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
    System.out.println("Screen shown: " + screenClass.getSimpleName() + ", title: " + screen.getTitle());
    Menu menu = shadowOf(screen).getOptionsMenu();
    for (int i = 0; i < menu.size(); i++) {
      System.out.println("Menu item: " + menu.getItem(i).getTitle());
    }
  }
}
