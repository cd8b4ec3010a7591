/*
 * Checks when the rating prompt appears on the about screen and what status it stores. start
 * writes a rate request with a chosen status and age into the settings database before the app
 * launches. launchAbout reopens the about screen, coming from the journal, and returns the prompt
 * if one is shown. storedStatus polls the database until a freshly written status appears.
 */
package com.zenvorio.garratec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.rate.RateRepository;
import app.rate.model.AppRateRequest;
import app.rate.model.RateStatus;
import app.ui.dialogs.RateDialogFragment;

import com.zenvorio.scaffolding.settings.localdb.LocalSettingsDb;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

  private static final long DAY = 86_400_000L;

  private Screens screens;

  /** Stores a rate request the way the app does, before the app starts. */
  private void start(RateStatus status, long age) throws InterruptedException {
    // Clears the app's database singletons first, so the database built here and the app started
    // afterwards do not share an old instance.
    Screens.forgetDatabases();
    LocalSettingsDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocalSettingsDb.class, "settings_db").build();
    Thread writer = new Thread(() -> db.appRateRequestDao().save(new AppRateRequest(status, new Date(System.currentTimeMillis() - age))));
    writer.start();
    writer.join();
    // Closed before the app starts, because the Screens constructor creates the app's own instance
    // over the same stored data.
    db.close();
    screens = new Screens();
  }

  /** Opens the about screen once more, coming from the journal, once the stored request is read. */
  private RateDialogFragment launchAbout() {
    screens.openFromDrawer(0);
    screens.openFromDrawer(2);
    // ratePrompt holds a LiveData inside a LiveData. Only once the inner value is set has the
    // stored request been read, so only then is checking for the prompt meaningful.
    Screens.waitUntil(() -> ((LiveData<?>) RateRepository.instance.ratePrompt.getValue()).getValue() != null);
    return shownPrompt();
  }

  private RateDialogFragment shownPrompt() {
    for (Fragment fragment : screens.shownScreen().getParentFragmentManager().getFragments()) {
      if (fragment instanceof RateDialogFragment) {
        return (RateDialogFragment) fragment;
      }
    }
    return null;
  }

  /** The stored status code, once the stored request is as young as the given age at most. */
  private int storedStatus(long maxAge) {
    // -1 is the "not found yet" value. A status code is never negative, so the loop ends only on a
    // real read.
    int[] status = {-1};
    Screens.waitUntil(() -> {
      try (Cursor row = LocalSettingsDb.Companion.getINSTANCE().getOpenHelper().getReadableDatabase()
          .query("SELECT status, updated FROM app_rate_request")) {
        // Only a row updated within maxAge counts, so the six-day-old request written by start is
        // not taken for the status the app writes now.
        if (row.moveToFirst() && row.getLong(1) >= System.currentTimeMillis() - maxAge) {
          status[0] = row.getInt(0);
        }
      }
      return status[0] >= 0;
    });
    return status[0];
  }

  @Test
  public void noRequestStoresLaterAndAYoungLaterNeverPrompts() throws InterruptedException {
    screens = new Screens();
    assertNull(launchAbout());
    assertEquals(RateStatus.Later.ordinal(), storedStatus(DAY));
    // Eleven more launches after the first stay silent, because the stored Later is less than a
    // day old.
    for (int launch = 2; launch <= 12; launch++) {
      assertNull(launchAbout());
    }
  }

  @Test
  public void anOldLaterPromptsFromTheEleventhLaunchAndRateStoresRatedAfterARecreation() throws InterruptedException {
    start(RateStatus.Later, 6 * DAY);
    // With a six-day-old Later, launches one to ten show nothing and the eleventh shows the
    // prompt.
    for (int launch = 1; launch <= 10; launch++) {
      assertNull(launchAbout());
    }
    assertNotNull(launchAbout());
    // The prompt must survive the recreation as a dialog fragment of the shown screen.
    screens.recreate();
    RateDialogFragment prompt = shownPrompt();
    ((AlertDialog) prompt.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertEquals(RateStatus.Rated.ordinal(), storedStatus(DAY));
    // Rating opens an intent whose data ends with the app's id query.
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString()
        .endsWith("?id=com.zenvorio.garratec"));
  }

  @Test
  public void laterStoresLaterAndRatedNeverPrompts() throws InterruptedException {
    start(RateStatus.Later, 6 * DAY);
    // A preset count of 10 makes the very first about launch the one that prompts, as the eleventh
    // did in the test above.
    RuntimeEnvironment.getApplication().getSharedPreferences("com.zenvorio.garratec_preferences", Context.MODE_PRIVATE)
        .edit().putInt("fragmentLaunchCounter", 10).commit();
    RateDialogFragment prompt = launchAbout();
    ((AlertDialog) prompt.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    assertEquals(RateStatus.Later.ordinal(), storedStatus(DAY));

    // Starting over with a Rated request keeps every later launch silent, even with an old date.
    start(RateStatus.Rated, 6 * DAY);
    for (int launch = 1; launch <= 11; launch++) {
      assertNull(launchAbout());
    }
  }
}
