package com.zenvorio.garratec;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;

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
    if (name != null) {
      ((EditText) dialog.findViewById(R.id.amount_input)).setText(name);
    }
    ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
  }

  @Test
  public void addsRenamesAndDeletesVehicles() {
    screens.openFromDrawer(1);
    screens.click(R.id.add_button);
    Dialog form = screens.dialog("Input dialog");
    assertEquals("Vehicle name", ((TextInputLayout) form.findViewById(R.id.odometer_input_layout)).getHint().toString());
    save(form, "Car A");
    Screens.waitUntil(() -> screens.rows(R.id.vehicle_records_inventory).size() == 1);

    screens.click(R.id.add_button);
    save(screens.dialog("Input dialog"), null);
    Screens.waitUntil(() -> screens.rows(R.id.vehicle_records_inventory).size() == 2);
    assertEquals(Arrays.asList("Car A", "NO NAME"), screens.rows(R.id.vehicle_records_inventory));

    screens.chooseFromRowMenu(R.id.vehicle_records_inventory, 1, R.id.vehicle_record_context_menu_edit);
    Dialog edit = screens.dialog("Edit dialog");
    assertEquals("NO NAME", ((EditText) edit.findViewById(R.id.amount_input)).getText().toString());
    save(edit, "Car B");
    Screens.waitUntil(() -> screens.rows(R.id.vehicle_records_inventory).contains("Car B"));
    assertEquals(Arrays.asList("Car A", "Car B"), screens.rows(R.id.vehicle_records_inventory));

    screens.chooseFromRowMenu(R.id.vehicle_records_inventory, 0, R.id.vehicle_record_context_menu_delete);
    Screens.waitUntil(() -> screens.rows(R.id.vehicle_records_inventory).size() == 1);
    assertEquals(Arrays.asList("Car B"), screens.rows(R.id.vehicle_records_inventory));
  }
}
