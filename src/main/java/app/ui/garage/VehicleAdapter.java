/*
 * Binds a VehicleRecord to a row inflated from vehicle_record_item and sets only its name text;
 * the constructor hands that layout id to ItemAdapter.
 */
package app.ui.garage;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.fuel.repo.VehicleRecord;
import app.ui.dialogs.ItemAdapter;

import com.zenvorio.garratec.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class VehicleAdapter extends ItemAdapter {
  @Override
  public void bindItem(Object item, View view) {
    // The cast throws ClassCastException if the adapter is given anything other than VehicleRecord
    // items.
    VehicleRecord vehicleRecord = (VehicleRecord)item;
    Intrinsics.checkNotNullParameter(vehicleRecord, "item");
    Intrinsics.checkNotNullParameter(view, "view");
    AppCompatTextView name = view.findViewById(R.id.vehicle_name);
    Intrinsics.checkNotNullExpressionValue(name, "findViewById<AppCompatTextView>(R.id.vehicle_name)");
    name.setText(vehicleRecord.name);
  }

  public VehicleAdapter() {
    super(R.layout.vehicle_record_item);
  }
}
