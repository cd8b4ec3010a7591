/*
 * Starts the app and checks its navigation shell. The journal is the first screen, and drawer
 * positions 0, 1 and 2 open the journal, garage and about screens. Once the activity is destroyed,
 * none of the application's lifecycle callbacks may still be a screen view model. Opening the
 * drawer must hide the soft keyboard.
 */
package com.zenvorio.garratec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.dialogs.ActivityTrackingViewModel;

import com.zenvorio.garratec.ui.about.AboutFragment;
import com.zenvorio.garratec.ui.garage.GarageFragment;
import com.zenvorio.garratec.ui.journal.JournalFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  private final Screens screens = new Screens();

  @Test
  public void startsOnTheJournalTheDrawerReachesEachScreenAndLeavingReleasesThem() {
    assertTrue(screens.shownScreen() instanceof JournalFragment);
    screens.openFromDrawer(1);
    assertTrue(screens.shownScreen() instanceof GarageFragment);
    screens.openFromDrawer(2);
    assertTrue(screens.shownScreen() instanceof AboutFragment);
    screens.openFromDrawer(0);
    assertTrue(screens.shownScreen() instanceof JournalFragment);

    // Leaving the app clears the screens' view models, and the application lets go of them.
    screens.controller.pause().stop().destroy();
    // The application keeps its registered lifecycle callbacks in a private list, so the list is
    // read by reflection after destroy. No view model of the screens may still be registered.
    List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
    for (Object callback : callbacks) {
      assertFalse(callback instanceof ActivityTrackingViewModel);
    }
  }

  @Test
  public void movingTheDrawerHidesTheKeyboard() {
    View list = screens.activity.findViewById(R.id.fuel_records_inventory);
    // The keyboard needs a focused view. The journal list is used, and the keyboard is shown for
    // it so that hiding it can be observed.
    shadowOf(screens.activity).setCurrentFocus(list);
    InputMethodManager keyboard = (InputMethodManager) screens.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    keyboard.showSoftInput(list, 0);
    assertTrue(shadowOf(keyboard).isSoftInputVisible());

    ((DrawerLayout) screens.activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
    Screens.idle();
    assertFalse(shadowOf(keyboard).isSoftInputVisible());
  }
}
