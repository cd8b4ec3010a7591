/*
 * Drives the garage screen's vehicle list through the real activity with the shared Screens
 * helper. A vehicle is added with a typed name and another with none, and the nameless one is
 * renamed in an edit form that is open while the activity is recreated. A row view that is left
 * over after the adapter changes is then tapped, and a vehicle is deleted. Each step polls the
 * list until it shows the change, because the stored data reaches the screen only after background
 * work.
 */
package com.zenvorio.garratec;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.ItemAdapter;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GarageScreenTest {

  private final Screens screens = new Screens();

  /** Types the name, unless it is null, and saves. */
  private void save(Dialog dialog, String name) {
    // With null the field is not touched. A new vehicle saved this way is listed as "NO NAME", as
    // the second add below shows.
    if (name != null) {
      ((EditText) dialog.findViewById(R.id.amount_input)).setText(name);
    }
    ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
  }

  @Test
  public void addsRenamesAcrossARecreationAndDeletesVehicles() {
    screens.openFromDrawer(1);
    screens.click(R.id.add_button);
    Dialog form = screens.dialog("Input dialog");
    // The vehicle form reuses the odometer field layout, so its hint is read from that id.
    assertEquals("Vehicle name", ((TextInputLayout) form.findViewById(R.id.odometer_input_layout)).getHint().toString());
    save(form, "Car A");
    Screens.waitUntil(() -> screens.rows(R.id.vehicle_records_inventory).size() == 1);

    screens.click(R.id.add_button);
    save(screens.dialog("Input dialog"), null);
    Screens.waitUntil(() -> screens.rows(R.id.vehicle_records_inventory).size() == 2);
    assertEquals(Arrays.asList("Car A", "NO NAME"), screens.rows(R.id.vehicle_records_inventory));

    screens.chooseFromRowMenu(R.id.vehicle_records_inventory, 1, R.id.vehicle_record_context_menu_edit);
    assertEquals("NO NAME", ((EditText) screens.dialog("Edit dialog").findViewById(R.id.amount_input)).getText().toString());
    // The edit dialog must be found again under the same tag after the recreation, and the rename
    // below is typed into that restored form.
    screens.recreate();
    save(screens.dialog("Edit dialog"), "Car B");
    Screens.waitUntil(() -> screens.rows(R.id.vehicle_records_inventory).contains("Car B"));
    assertEquals(Arrays.asList("Car A", "Car B"), screens.rows(R.id.vehicle_records_inventory));

    // A row tapped after the list changed, before the list is laid out again, has no position.
    RecyclerView list = screens.activity.findViewById(R.id.vehicle_records_inventory);
    // Taken before the adapter is cut to one item, so the view is still a child of the list while
    // the adapter's data no longer reaches it. The test only requires that the tap and the idle
    // after it throw nothing.
    View stale = list.getChildAt(1);
    ItemAdapter adapter = (ItemAdapter) list.getAdapter();
    adapter.setItems(adapter.items.subList(0, 1));
    stale.performClick();
    Screens.idle();

    // Row 0 is "Car A", so deleting it leaves only the renamed vehicle.
    screens.chooseFromRowMenu(R.id.vehicle_records_inventory, 0, R.id.vehicle_record_context_menu_delete);
    Screens.waitUntil(() -> !screens.rows(R.id.vehicle_records_inventory).contains("Car A"));
    assertEquals(Arrays.asList("Car B"), screens.rows(R.id.vehicle_records_inventory));
  }
}
