package com.zenvorio.garratec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test
  public void starts() throws Exception {
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity a = c.get();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(a.findViewById(R.id.journal_layout));
    ListView list = a.findViewById(R.id.drawer_list);
    list.performItemClick(null, 1, 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(a.findViewById(R.id.garage_layout));
    list.performItemClick(null, 2, 2);
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(a.findViewById(R.id.about_layout));
  }
}
