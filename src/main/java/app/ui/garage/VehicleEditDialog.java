/*
 * Dialog for naming a vehicle, used both to add and to rename: a null vehicleRecord makes Save add
 * a new record, and a set one makes Save write a new VehicleRecord that carries the old id.
 * onCreateDialog inflates the body, builds a fresh VehicleEditViewModel, binds it through data
 * binding and wires the Save and Cancel buttons, and both buttons hide the keyboard for the body
 * view. The record survives recreation through the saved-state bundle. While the dialog is paused
 * the activity may rotate; while it is resumed the activity is held in portrait.
 */
package app.ui.garage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.fuel.repo.AddVehicleRecordContinuation;
import app.fuel.repo.EditVehicleRecordContinuation;
import app.fuel.repo.Repository;
import app.util.AndroidUtils;
import app.fuel.repo.VehicleRecord;
import app.ui.binding.EditFieldBindingBase;

import com.zenvorio.garratec.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class VehicleEditDialog extends DialogFragment {
  /**
   * Must be set before the dialog is shown in order to edit; left null, the dialog adds. It is
   * written to and read from the saved state under the key "vehicleRecord".
   */
  public VehicleRecord vehicleRecord;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Recreated, the dialog takes the record from the saved state, so a save still renames.
    if (savedInstanceState != null) {
      this.vehicleRecord = (VehicleRecord)savedInstanceState.getSerializable("vehicleRecord");
    }
    Activity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    // Inflated without a parent because setView attaches it to the dialog; the same view is later
    // passed to onKeyboardHiding by both buttons.
    final View bodyView = activity.getLayoutInflater().inflate(R.layout.input_vehicle_body, null);
    activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    Application application = activity.getApplication();
    Intrinsics.checkNotNullExpressionValue(application, "application");
    // A new view model is built on every onCreateDialog rather than taken from a provider, so
    // after recreation the name comes from the record again, not from what was typed before.
    final VehicleEditViewModel viewModel = new VehicleEditViewModel(application);
    if (this.vehicleRecord != null) {
      VehicleRecord record = this.vehicleRecord;
      if (record == null) {
        Intrinsics.throwUninitializedPropertyAccessException("record");
        throw null;
      }

      Intrinsics.checkNotNullParameter(record, "item");
      viewModel.vehicleRecord = record;
      // Prefills the bound name with the current name, so opening Edit and saving without changes
      // writes the same name back.
      viewModel.name.setValue(record.name);
    }

    ViewDataBinding dataBinding = DataBindingUtil.bind(bodyView);
    Intrinsics.checkNotNull(dataBinding);
    EditFieldBindingBase binding = (EditFieldBindingBase) dataBinding;
    // The lifecycle owner lets the LiveData-backed bindings update the view; without it, changes
    // to name would not reach the form.
    binding.setLifecycleOwner(this);
    binding.setViewModel(viewModel);
    AlertDialog.Builder builder = (new AlertDialog.Builder(
        this.requireActivity()))
        .setView(bodyView);
    builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int which) {
        VehicleEditViewModel model = viewModel;
        String nameString = model.name.getValue();
        // Only null is replaced with the literal "NO NAME"; an empty string is kept as it is.
        if (nameString == null) {
          nameString = "NO NAME";
        }

        Intrinsics.checkNotNullExpressionValue(nameString, "nameString.value ?: \"NO NAME\"");
        VehicleRecord old = model.vehicleRecord;
        if (old != null) {
          // Editing builds a new VehicleRecord from the name rather than changing the old object,
          // and copies only the id so the repository can match the existing row.
          VehicleRecord newVehicleRecord = new VehicleRecord(nameString);
          newVehicleRecord.id = old.id;
          Repository repository = model.repository;
          repository.getClass();
          Intrinsics.checkNotNullParameter(newVehicleRecord, "vehicleRecord");
          CompletableJob job = JobKt.Job(null);
          // Launched without waiting on the IO dispatcher in its own Job; the dialog closes while
          // the write may still be running.
          BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())),
              EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              new EditVehicleRecordContinuation(repository, newVehicleRecord, null));
        } else {
          VehicleRecord record = new VehicleRecord(nameString);
          Repository repository = model.repository;
          repository.getClass();
          Intrinsics.checkNotNullParameter(record, "vehicleRecord");
          CompletableJob job = JobKt.Job(null);
          // Adding goes through the same fire-and-forget launch, with a record whose id was never
          // set.
          BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())),
              EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              new AddVehicleRecordContinuation(repository, record, null));
        }

        FragmentActivity hostActivity = VehicleEditDialog.this.requireActivity();
        View view = bodyView;
        Intrinsics.checkNotNullExpressionValue(view, "bodyView");
        // Called after the write is launched, on the same body view the Cancel button uses, so the
        // keyboard is hidden whichever button closes the dialog.
        AndroidUtils.onKeyboardHiding(hostActivity, view);
      }
    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int which) {
        FragmentActivity hostActivity = VehicleEditDialog.this.requireActivity();
        View view = bodyView;
        Intrinsics.checkNotNullExpressionValue(view, "bodyView");
        AndroidUtils.onKeyboardHiding(hostActivity, view);
      }
    });
    AlertDialog dialog = builder.create();
    Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
    return dialog;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the record, or null when adding, so that onCreateDialog after recreation can still
    // tell an edit from an add.
    outState.putSerializable("vehicleRecord", this.vehicleRecord);
  }

  @Override
  public void onPause() {
    super.onPause();
    Activity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    // Rotation follows the sensor while the dialog is in this state; onResume sets it back to
    // portrait.
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
  }


  @Override
  public void onResume() {
    super.onResume();
    Activity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    // Portrait is requested on every resume, which also undoes the full-sensor setting made in
    // onPause.
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }
}
