/*
 * Exercises the fuel journal screen end to end. Vehicles are written straight into the app's
 * database, then fuel records are added, filtered by the vehicle spinner, edited and deleted
 * through the form and row menus, and each row is checked against its computed columns. One test
 * recreates the activity while a date picker is open over the edit form. Another runs with native
 * graphics on a fixed screen and measures that every value in a row fits on one line with a gap
 * before the next value. Each test gets fresh databases because Screens resets the app's
 * singletons.
 */
package com.zenvorio.garratec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fuel.repo.VehicleRecord;
import app.ui.dialogs.DatePickerFragment;
import app.ui.dialogs.DateFormatter;

import com.google.android.material.textfield.TextInputLayout;

import com.zenvorio.garratec.database.LocalDb;
import com.zenvorio.garratec.ui.garage.GarageFragment;
import com.zenvorio.garratec.ui.journal.JournalFragment;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JournalScreenTest {

  private final Screens screens = new Screens();

  private static String text(Dialog dialog, int id) {
    return ((EditText) dialog.findViewById(id)).getText().toString();
  }

  private static void type(Dialog dialog, int id, String text) {
    ((EditText) dialog.findViewById(id)).setText(text);
  }

  private static String hint(Dialog dialog, int id) {
    return ((TextInputLayout) dialog.findViewById(id)).getHint().toString();
  }

  /** The date picker that the form opened, if one is shown. */
  private DatePickerFragment picker() {
    Fragment host = screens.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    // Dialogs opened from the current screen are children of the nav host's shown fragment, so the
    // search looks in the host's child manager. Null means no picker is open.
    for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
      if (fragment instanceof DatePickerFragment) {
        return (DatePickerFragment) fragment;
      }
    }
    return null;
  }

  private static void save(Dialog dialog) {
    ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
  }

  private static void addVehicles(String... names) throws InterruptedException {
    LocalDb db = LocalDb.COMPANION.getInstance(RuntimeEnvironment.getApplication());
    // The inserts run on their own thread because Room by default refuses database work on the
    // main thread, which under Robolectric is the test thread. join holds the test until every
    // name is stored.
    Thread writer = new Thread(() -> {
      for (String name : names) {
        db.vehicleRecordDao().insert(new VehicleRecord(name));
      }
    });
    writer.start();
    writer.join();
  }

  @Test
  public void withoutVehiclesTheAddButtonGoesToTheGarage() {
    // No vehicles exist in the fresh database, so the add button sends the user to the garage with
    // a toast instead of opening the form.
    assertTrue(screens.shownScreen() instanceof JournalFragment);
    screens.click(R.id.add_button);
    assertTrue(screens.shownScreen() instanceof GarageFragment);
    assertEquals("Please add a car first", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void addsSwitchesEditsAndDeletesFuelRecords() throws InterruptedException {
    addVehicles("Car A", "Car B");
    // The spinner fills asynchronously from the database, so the test waits until it lists both
    // vehicles before adding records to the first one.
    Screens.waitUntil(() -> ((Spinner) screens.activity.findViewById(R.id.vehicle_spinner)).getCount() == 2);
    // The form prefills today's date, formatted by the same call the test uses here.
    String today = DateFormatter.toFormattedString(new Date(), null, 1);

    screens.click(R.id.add_button);
    Dialog form = screens.dialog("Input dialog");
    assertEquals(today, text(form, R.id.date_input));
    type(form, R.id.odometer_input, "500");
    type(form, R.id.volume_input, "40");
    type(form, R.id.price_input, "1.5");
    save(form);
    Screens.waitUntil(() -> screens.rows(R.id.fuel_records_inventory).size() == 1);
    // Columns are date, fuel, distance, price, L/100 km, km/L, cost per km and total. With 40 L
    // over 500 km at 1.5: 40/500*100 = 8, 500/40 = 12.5, 40*1.5 = 60, and 60/500 = 0.12.
    assertEquals(today + "|40|500|1.5|8|12.5|0.12|60", screens.rows(R.id.fuel_records_inventory).get(0));

    screens.click(R.id.add_button);
    form = screens.dialog("Input dialog");
    form.findViewById(R.id.date_input).performClick();
    Screens.idle();
    DatePickerFragment picker = picker();
    assertNotNull(picker);
    // The month argument is zero-based, so 0 yields January in the field.
    picker.onDateSet(null, 2024, 0, 15);
    Screens.idle();
    assertEquals("15-Jan-2024", text(form, R.id.date_input));
    type(form, R.id.odometer_input, "300");
    type(form, R.id.volume_input, "20");
    save(form);
    Screens.waitUntil(() -> screens.rows(R.id.fuel_records_inventory).size() == 2);
    // No price was typed, so price, cost per km and total stay empty, while 20/300*100 = 6.67
    // L/100 km and 300/20 = 15 km/L.
    assertEquals("15-Jan-2024|20|300||6.67|15||", screens.rows(R.id.fuel_records_inventory).get(1));

    Spinner spinner = screens.activity.findViewById(R.id.vehicle_spinner);
    // Position 1 is "Car B", which has no records, so the list empties. Going back to position 0
    // shows the first vehicle's two records again.
    spinner.setSelection(1);
    Screens.waitUntil(() -> screens.rows(R.id.fuel_records_inventory).isEmpty());
    spinner.setSelection(0);
    Screens.waitUntil(() -> screens.rows(R.id.fuel_records_inventory).size() == 2);

    screens.chooseFromRowMenu(R.id.fuel_records_inventory, 1, R.id.fuel_record_context_menu_edit);
    Dialog edit = screens.dialog("Edit dialog");
    assertEquals("300", text(edit, R.id.odometer_input));
    type(edit, R.id.price_input, "2");
    save(edit);
    // The row already exists before the edit, so the wait is on the new cost columns: 20 L at 2
    // gives 40, and 40/300 rounds to 0.13.
    Screens.waitUntil(() -> screens.rows(R.id.fuel_records_inventory).get(1).endsWith("|0.13|40"));
    assertEquals("15-Jan-2024|20|300|2|6.67|15|0.13|40", screens.rows(R.id.fuel_records_inventory).get(1));

    // Row 0 is today's record, so the January record is the one left.
    screens.chooseFromRowMenu(R.id.fuel_records_inventory, 0, R.id.fuel_record_context_menu_delete);
    Screens.waitUntil(() -> screens.rows(R.id.fuel_records_inventory).size() == 1);
    assertEquals(Arrays.asList("15-Jan-2024|20|300|2|6.67|15|0.13|40"), screens.rows(R.id.fuel_records_inventory));
  }

  @Test
  public void theEditFormOutlivesARecreationAndItsDatePickerCloses() throws InterruptedException {
    addVehicles("Car A");
    Screens.waitUntil(() -> ((Spinner) screens.activity.findViewById(R.id.vehicle_spinner)).getCount() == 1);
    screens.click(R.id.add_button);
    Dialog form = screens.dialog("Input dialog");
    type(form, R.id.odometer_input, "300");
    type(form, R.id.volume_input, "20");
    save(form);
    Screens.waitUntil(() -> screens.rows(R.id.fuel_records_inventory).size() == 1);

    screens.chooseFromRowMenu(R.id.fuel_records_inventory, 0, R.id.fuel_record_context_menu_edit);
    screens.dialog("Edit dialog").findViewById(R.id.date_input).performClick();
    Screens.idle();
    // Recreated while the picker is open. The picker must be gone afterwards, while the edit form
    // is restored with its values.
    screens.recreate();
    assertNull(picker());
    Dialog edit = screens.dialog("Edit dialog");
    assertEquals("300", text(edit, R.id.odometer_input));
    type(edit, R.id.price_input, "2");
    save(edit);
    // The same price edit as above: 20 L at 2 gives a total of 40 and 0.13 per km.
    Screens.waitUntil(() -> screens.rows(R.id.fuel_records_inventory).get(0).endsWith("|0.13|40"));
    assertEquals(1, screens.rows(R.id.fuel_records_inventory).size());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void theFormLabelsItsFieldsAndARowKeepsEachValueOnOneLineApartFromTheNext() throws InterruptedException {
    addVehicles("Car A");
    Screens.waitUntil(() -> ((Spinner) screens.activity.findViewById(R.id.vehicle_spinner)).getCount() == 1);
    screens.click(R.id.add_button);
    Dialog form = screens.dialog("Input dialog");
    assertEquals(Arrays.asList("Date", "Distance (km)", "Fuel (L)", "Price per litre"),
        Arrays.asList(hint(form, R.id.date_input_layout), hint(form, R.id.odometer_input_layout),
            hint(form, R.id.volume_input_layout), hint(form, R.id.price_input_layout)));
    type(form, R.id.odometer_input, "734");
    type(form, R.id.volume_input, "60.3");
    type(form, R.id.price_input, "1.87");
    save(form);
    Screens.waitUntil(() -> screens.rows(R.id.fuel_records_inventory).size() == 1);
    RecyclerView list = screens.activity.findViewById(R.id.fuel_records_inventory);
    int[] ids = {R.id.date_value, R.id.fuel_value, R.id.distance_value, R.id.price_value,
        R.id.l_100_km_value, R.id.km_l_value, R.id.km_cost_value, R.id.total_cost_value};
    // 4 dp in pixels. The xhdpi qualifier gives a density of 2, so the gap is 8 pixels.
    float gap = 4 * list.getResources().getDisplayMetrics().density;
    for (int i = 0; i < ids.length; i++) {
      TextView value = list.getChildAt(0).findViewById(ids[i]);
      // The value's own text is the failure message, so a wrapped value is named.
      assertEquals(value.getText().toString(), 1, value.getLineCount());
      if (i > 0) {
        TextView before = list.getChildAt(0).findViewById(ids[i - 1]);
        // The right edge of the drawn text in the row's coordinates: the view's left edge, plus
        // its padding, plus where the text line ends inside the layout. The start of the next
        // value is found the same way from its line's left edge.
        float end = before.getLeft() + before.getTotalPaddingLeft() + before.getLayout().getLineRight(0);
        float start = value.getLeft() + value.getTotalPaddingLeft() + value.getLayout().getLineLeft(0);
        assertTrue(before.getText() + " runs into " + value.getText(), start - end >= gap);
      }
    }
  }
}
