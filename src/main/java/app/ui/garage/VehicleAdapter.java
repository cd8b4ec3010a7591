package app.ui.garage;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.fuel.repo.VehicleRecord;
import app.ui.dialogs.ItemAdapter;

import com.zenvorio.garratec.R;

public abstract class VehicleAdapter extends ItemAdapter {
  @Override
  public void bindItem(Object item, View view) {
    // Items must be VehicleRecord, or this cast throws ClassCastException. Each row shows only the
    // vehicle name.
    VehicleRecord vehicleRecord = (VehicleRecord)item;
    f.l.b.f_2.e(vehicleRecord, "item");
    f.l.b.f_2.e(view, "view");
    AppCompatTextView name = (AppCompatTextView)view.findViewById(R.id.vehicle_name);
    f.l.b.f_2.d(name, "findViewById<AppCompatTextView>(R.id.vehicle_name)");
    name.setText(vehicleRecord.name);
  }

  public VehicleAdapter() {
    super(R.layout.vehicle_record_item);
  }
}
