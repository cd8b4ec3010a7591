/*
 * Unit-level checks of rules the screens depend on. A journal row is bound straight from a record
 * so that its computed columns can be compared for missing inputs. Localized number parsing, date
 * formatting round trips, one-time event delivery and the swipe listener's fling thresholds and
 * axis choice are also tested. Each test builds its own objects and needs no running activity.
 */
package com.zenvorio.garratec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import app.fuel.repo.GarraTec;
import app.ui.dialogs.DateFormatter;
import app.ui.journal.GarraTecAdapter;
import app.ui.list.SwipeDirection;
import app.ui.list.SwipeTouchListener;
import app.util.AndroidUtils;
import app.util.event.Event;
import app.util.event.EventObserver;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

  /** The texts a journal row shows for a record, from date to total cost. */
  private static String row(GarraTec record) {
    // Inflated with no parent, so the row can be bound and read without a list around it.
    View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fuel_record_item, null);
    // The adapter is only used for bindItem, so its click handler does nothing.
    new GarraTecAdapter() {
      @Override
      public void onItemClick(View itemView, Object item) {
      }
    }.bindItem(record, view);
    return Screens.texts(view);
  }

  @Test
  public void rowComputesEachValueOnlyFromPresentInputs() {
    // The record arguments give distance 500, fuel 40 and price 1.5. The null date leaves the
    // first column empty, and the other columns match the journal test's worked numbers.
    assertEquals("|40|500|1.5|8|12.5|0.12|60", row(new GarraTec(1, null, 500.0, 40.0, 1.5)));
    assertEquals("|40|500||8|12.5||", row(new GarraTec(1, null, 500.0, 40.0, null)));
    // Without a distance, only the total 40*1.5 = 60 can be derived, so the three per-distance
    // values are blank.
    assertEquals("|40||1.5||||60", row(new GarraTec(1, null, null, 40.0, 1.5)));
    // Without fuel, every derived value is blank and only distance and price remain.
    assertEquals("||500|1.5||||", row(new GarraTec(1, null, 500.0, null, 1.5)));
  }

  @Test
  public void parsesLocalizedNumbers() {
    // The one-argument form accepts grouping commas, so "1,234.5" parses as 1234.5.
    assertEquals(1234.5, AndroidUtils.parseLocalizedDouble("1,234.5"), 0);
    DecimalFormat french = new DecimalFormat("#,###.##", DecimalFormatSymbols.getInstance(Locale.FRANCE));
    // With French symbols, both "1.5" and "2,25" are accepted, as 1.5 and 2.25.
    assertEquals(1.5, AndroidUtils.parseLocalizedDouble("1.5", french), 0);
    assertEquals(2.25, AndroidUtils.parseLocalizedDouble("2,25", french), 0);
    // Unparsable text and null both yield null rather than an exception.
    assertNull(AndroidUtils.parseLocalizedDouble("abc"));
    assertNull(AndroidUtils.parseLocalizedDouble(null));
  }

  @Test
  public void shortDatesRoundTrip() throws Exception {
    Date date = new Date(1_700_000_000_000L);
    String text = DateFormatter.toFormattedString(date, null, 1);
    // Parsing the short text and formatting it again must give the same text, so the format loses
    // nothing it prints.
    assertEquals(text, DateFormatter.toFormattedString(DateFormatter.shortDateFormat.parse(text), null, 1));
  }

  @Test
  public void eventsAreDeliveredOnce() {
    List<Object> delivered = new ArrayList<>();
    EventObserver<Object> observer = new EventObserver<>(content -> {
      delivered.add(content);
      return Unit.INSTANCE;
    });
    Event<Object> event = new Event<>("added");
    observer.onChanged(event);
    // The second delivery of the same event is skipped.
    observer.onChanged(event);
    Event<Object> empty = new Event<>(null);
    observer.onChanged(empty);
    // An event with null content is marked handled but not passed on, and a null event is ignored,
    // so only "added" reaches the list.
    observer.onChanged(null);
    assertEquals(Collections.singletonList("added"), delivered);
    assertTrue(empty.hasBeenHandled);
  }

  private static MotionEvent at(float x, float y) {
    long now = SystemClock.uptimeMillis();
    // Only the coordinates matter to onFling here, so both times are the same moment.
    return MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0);
  }

  @Test
  public void flingsSwipeAlongTheLongerAxisPastBothThresholds() {
    List<SwipeDirection> swipes = new ArrayList<>();
    SwipeTouchListener listener = new SwipeTouchListener(Collections.<View>emptyList(),
        RuntimeEnvironment.getApplication(), swipes::add);
    MotionEvent start = at(200, 200);
    // From (200,200) the moves are (150,80) right, (-150,-80) left, (80,150) down and (0,-150) up.
    // Each is 150 along its longer axis at a velocity of 200.
    assertTrue(listener.onFling(start, at(350, 280), 200, 200));
    assertTrue(listener.onFling(start, at(50, 120), 200, 200));
    assertTrue(listener.onFling(start, at(280, 350), 200, 200));
    assertTrue(listener.onFling(start, at(200, 50), 200, 200));
    // a tie goes to the vertical axis
    assertTrue(listener.onFling(start, at(350, 350), 200, 200));
    // A 100-pixel move fails while 150 passes, and a velocity of 100 fails on either axis while
    // 200 passes. The refused flings add nothing to the list.
    assertFalse(listener.onFling(start, at(300, 200), 200, 200));
    assertFalse(listener.onFling(start, at(350, 200), 100, 200));
    assertFalse(listener.onFling(start, at(200, 350), 200, 100));
    assertEquals(List.of(SwipeDirection.Right, SwipeDirection.Left, SwipeDirection.Bottom,
        SwipeDirection.Top, SwipeDirection.Bottom), swipes);
  }
}
