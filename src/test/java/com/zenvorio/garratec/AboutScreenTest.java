/*
 * Robolectric test of the about screen. It backdates the app's install and update times in the
 * shadow package manager and opens the screen from the drawer. It then checks the five text fields
 * and what each of the two buttons starts.
 */
package com.zenvorio.garratec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import app.ui.dialogs.DateFormatter;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

  private static final long DAY = 86_400_000L;

  private String shown(Screens screens, int id) {
    return ((TextView) screens.activity.findViewById(id)).getText().toString();
  }

  @Test
  public void showsTheAppAndOpensTheStorePage() {
    Application app = RuntimeEnvironment.getApplication();
    long now = System.currentTimeMillis();
    PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    // Install time is three days and one second back, so the days-since-install field must read 3;
    // update time is one day back.
    info.firstInstallTime = now - 3 * DAY - 1000;
    info.lastUpdateTime = now - DAY;
    Screens screens = new Screens();
    // Position 2 in MainActivity's DESTINATIONS is the about fragment.
    screens.openFromDrawer(2);
    Screens.idle();

    assertEquals("1.0", shown(screens, R.id.version_name));
    assertEquals(DateFormatter.toFormattedString(new Date(info.firstInstallTime), null, 1), shown(screens, R.id.first_installed_date));
    assertEquals(DateFormatter.toFormattedString(new Date(info.lastUpdateTime), null, 1), shown(screens, R.id.last_updated_date));
    assertEquals("3", shown(screens, R.id.days_since_install));
    assertEquals(app.getString(R.string.dev_link), shown(screens, R.id.dev_link));

    // The feedback button must start no activity here. Only the share button is expected to open
    // the app's store page, which the test checks by the intent's action and data.
    screens.click(R.id.feedback_button);
    assertNull(shadowOf(app).getNextStartedActivity());
    screens.click(R.id.share_button);
    Intent store = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.zenvorio.garratec", store.getDataString());
  }
}
