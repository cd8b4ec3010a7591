package app.ui.garage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.fuel.repo.AddVehicleRecordContinuation;
import app.fuel.repo.EditVehicleRecordContinuation;
import app.fuel.repo.Repository;
import app.util.AndroidUtils;
import app.fuel.repo.VehicleRecord;
import app.ui.binding.EditFieldBindingBase;

import c.a.a0;
import c.a.t0;

import com.zenvorio.garratec.R;

import e.m.b.l;
import e.m.b.p;

/**
 * Adds or renames a vehicle. Callers set vehicleRecord before showing it; left null, the dialog
 * adds a new vehicle on save.
 */
public final class VehicleEditDialog extends l {
  public VehicleRecord vehicleRecord;

  @Override
  public Dialog C0(Bundle savedInstanceState) {
    // Recreated, the dialog takes the record from the saved state, so a save still renames.
    if (savedInstanceState != null) {
      this.vehicleRecord = (VehicleRecord)savedInstanceState.getSerializable("vehicleRecord");
    }
    Activity activity = o0();
    f.l.b.f_2.d(activity, "requireActivity()");
    // Inflated with no parent because the view is attached through setView on the builder.
    final View bodyView = activity.getLayoutInflater().inflate(R.layout.input_vehicle_body, null);
    activity = o0();
    f.l.b.f_2.d(activity, "requireActivity()");
    Application application = activity.getApplication();
    f.l.b.f_2.d(application, "application");
    final VehicleEditViewModel viewModel = new VehicleEditViewModel(application);
    if (this.vehicleRecord != null) {
      VehicleRecord record = this.vehicleRecord;
      if (record == null) {
        f.l.b.f_2.i("record");
        throw null;
      }

      f.l.b.f_2.e(record, "item");
      // Storing the record in the view model is what later makes save edit instead of add; the
      // name field is prefilled from it.
      viewModel.vehicleRecord = record;
      viewModel.name.k(record.name);
    }

    ViewDataBinding dataBinding = e.k.e_2.a(bodyView);
    f.l.b.f_2.c(dataBinding);
    EditFieldBindingBase binding = (EditFieldBindingBase) dataBinding;
    binding.setLifecycleOwner(this);
    binding.setViewModel(viewModel);
    AlertDialog.Builder builder = (new AlertDialog.Builder(
        this.o0()))
        .setView(bodyView);
    builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int which) {
        VehicleEditViewModel model = viewModel;
        String nameString = (String)model.name.d();
        if (nameString == null) {
          // A name field with no value is saved as "NO NAME" rather than failing.
          nameString = "NO NAME";
        }

        f.l.b.f_2.d(nameString, "nameString.value ?: \"NO NAME\"");
        VehicleRecord old = model.vehicleRecord;
        if (old != null) {
          // Only the name comes from the form; the new record carries the old id, so it stands for
          // the stored vehicle.
          VehicleRecord newVehicleRecord = new VehicleRecord(nameString);
          newVehicleRecord.id = old.id;
          Repository repository = model.repository;
          repository.getClass();
          f.l.b.f_2.e(newVehicleRecord, "vehicleRecord");
          c.a.l job = b.c.a.a.a.b(null, 1, null);
          b.c.a.a.a.B(b.c.a.a.a.a(f.j.f_2.a.a_2.d((t0) job, a0.b)), null, 0,
              new EditVehicleRecordContinuation(repository, newVehicleRecord, null), 3, null);
        } else {
          VehicleRecord record = new VehicleRecord(nameString);
          Repository repository = model.repository;
          repository.getClass();
          f.l.b.f_2.e(record, "vehicleRecord");
          c.a.l job = b.c.a.a.a.b(null, 1, null);
          b.c.a.a.a.B(b.c.a.a.a.a(f.j.f_2.a.a_2.d((t0) job, a0.b)), null, 0,
              new AddVehicleRecordContinuation(repository, record, null), 3, null);
        }

        // Runs on both save paths and on cancel.
        p hostActivity = VehicleEditDialog.this.o0();
        View view = bodyView;
        f.l.b.f_2.d(view, "bodyView");
        AndroidUtils.onKeyboardHiding(hostActivity, view);
      }
    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int which) {
        p hostActivity = VehicleEditDialog.this.o0();
        View view = bodyView;
        f.l.b.f_2.d(view, "bodyView");
        AndroidUtils.onKeyboardHiding(hostActivity, view);
      }
    });
    AlertDialog dialog = builder.create();
    f.l.b.f_2.d(dialog, "builder.create()");
    return dialog;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("vehicleRecord", this.vehicleRecord);
  }

  @Override
  public void a0() {
    super.a0();
    Activity activity = o0();
    f.l.b.f_2.d(activity, "requireActivity()");
    // 10 lets rotation follow the sensor while the dialog is in this state; e0 sets it back to
    // portrait (1).
    activity.setRequestedOrientation(10);
  }


  @Override
  public void e0() {
    super.e0();
    Activity activity = o0();
    f.l.b.f_2.d(activity, "requireActivity()");
    activity.setRequestedOrientation(1);
  }
}
