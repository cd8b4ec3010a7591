package com.zenvorio.garratec;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fuel.repo.Repository;
import app.rate.RateRepository;

import com.zenvorio.garratec.database.LocalDb;
import com.zenvorio.scaffolding.settings.localdb.LocalSettingsDb;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/** Starts the app and uses its screens as a person would, for the tests. */
final class Screens {
  final ActivityController<MainActivity> controller;
  MainActivity activity;

  Screens() {
    forgetDatabases();
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    idle();
  }

  /** Recreates the activity, as a configuration change or a restored process does. */
  void recreate() {
    activity = controller.recreate().get();
    idle();
  }

  /** The app keeps its databases in process-wide singletons; each test starts on new files. */
  static void forgetDatabases() {
    try {
      java.lang.reflect.Field repository = Repository.class.getDeclaredField("instance");
      repository.setAccessible(true);
      repository.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    LocalDb.INSTANCE = null;
    RateRepository.instance = null;
    LocalSettingsDb.Companion.setINSTANCE(null);
  }

  /** Runs the main looper, its frames included, for a moment. */
  static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }

  /** Idles until the condition holds, while the database works on its own threads. */
  static void waitUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    idle();
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      idle();
    }
  }

  void openFromDrawer(int position) {
    ListView list = activity.findViewById(R.id.drawer_list);
    list.performItemClick(list.getChildAt(position), position, position);
    idle();
  }

  void click(int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  /** The texts shown in the rows of a list, row by row. */
  List<String> rows(int listId) {
    idle();
    RecyclerView list = activity.findViewById(listId);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(texts(list.getChildAt(i)));
    }
    return rows;
  }

  static String texts(View view) {
    if (view instanceof TextView) {
      return ((TextView) view).getText().toString();
    }
    StringBuilder joined = new StringBuilder();
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      joined.append(i > 0 ? "|" : "").append(texts(group.getChildAt(i)));
    }
    return joined.toString();
  }

  /** Taps a row of a list, then the given entry of the menu that opens. */
  void chooseFromRowMenu(int listId, int row, int itemId) {
    RecyclerView list = activity.findViewById(listId);
    list.getChildAt(row).performClick();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    menu.getMenu().performIdentifierAction(itemId, 0);
    idle();
  }

  /** The dialog of the dialog fragment shown under the tag. */
  Dialog dialog(String tag) {
    Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    DialogFragment fragment = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
    return fragment.getDialog();
  }

  Fragment shownScreen() {
    Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }
}
