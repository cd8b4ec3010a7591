/*
 * Dialog for adding or editing one GarraTec entry. The record passed to the constructor seeds a
 * GarraTecEditViewModel whose text fields the form binds to. On Save, a zero id adds a new entry,
 * and any other id writes a new GarraTec that carries that id. Each change to the view model's
 * showDialogEvent opens a DatePickerFragment over the binding and the date text. The record is
 * kept in the instance state so a recreated dialog rebuilds the same form, and the activity is
 * held in portrait while the dialog is resumed.
 */
package app.ui.journal;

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
import androidx.lifecycle.Observer;

import app.fuel.repo.AddGarraTecContinuation;
import app.fuel.repo.EditGarraTecContinuation;
import app.fuel.repo.GarraTec;
import app.fuel.repo.Repository;
import app.util.AndroidUtils;
import app.ui.binding.AddFormBindingBase;
import app.ui.dialogs.DateFormatter;
import app.ui.dialogs.DatePickerFragment;

import com.zenvorio.garratec.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class GarraTecEditDialog extends DialogFragment {
  /**
   * Set by the one-argument constructor or, after recreation, from the saved state; onCreateDialog
   * passes it to the view model, which rejects null.
   */
  public GarraTec garraTec;

  /**
   * The fragment manager recreates the dialog through this constructor; onCreateDialog then takes the record
   * from the saved state.
   */
  public GarraTecEditDialog() {
    super();
  }

  public GarraTecEditDialog(GarraTec garraTec) {
    super();
    // The record is required; onCreateDialog and the view model read its id, vehicleId and values.
    Intrinsics.checkNotNullParameter(garraTec, "garraTec");
    this.garraTec = garraTec;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Restores the record under the same key that onSaveInstanceState writes, before the view
    // model is built from it.
    if (savedInstanceState != null) {
      this.garraTec = (GarraTec)savedInstanceState.getSerializable("garraTec");
    }
    Activity activity = this.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    final View body = activity.getLayoutInflater().inflate(R.layout.input_fuel_record_body, null);
    activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    Application application = activity.getApplication();
    GarraTec garraTec = this.garraTec;
    Intrinsics.checkNotNullExpressionValue(application, "application");
    // A fresh view model is built on each onCreateDialog, so after recreation its text fields are
    // filled from the record again and not from what was typed.
    final GarraTecEditViewModel viewModel = new GarraTecEditViewModel(garraTec, application);
    ViewDataBinding dataBinding = DataBindingUtil.bind(body);
    Intrinsics.checkNotNull(dataBinding);
    final AddFormBindingBase binding = (AddFormBindingBase)dataBinding;
    binding.setLifecycleOwner(this);
    binding.setViewModel(viewModel);
    // Observed with the dialog as lifecycle owner, so the picker opens only while the dialog is at
    // least started, and the observer is dropped when the dialog is destroyed.
    viewModel.showDialogEvent.observe(this, new Observer() {
      @Override
      public void onChanged(Object event) {
        new DatePickerFragment(binding, viewModel.dateText)
            .show(GarraTecEditDialog.this.getParentFragmentManager(), null);
      }
    });
    AlertDialog.Builder builder = (new AlertDialog.Builder(
        this.requireActivity()))
        .setView(body);
    builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int which) {
        try {
          GarraTecEditViewModel model = viewModel;
          Date parsedDate = null;
          // The date text must be in the form that DateFormatter.shortDateFormat reads; a null
          // text leaves the stored date null.
          String date = model.dateText.getValue();
          if (date != null) {
            Intrinsics.checkNotNullExpressionValue(date, "date");
            SimpleDateFormat dateFormat = DateFormatter.shortDateFormat;
            dateFormat = DateFormatter.shortDateFormat;
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
            // SimpleDateFormat.parse throws ParseException on text it cannot read, and the catch
            // below rethrows it unchecked out of the click handler.
            parsedDate = dateFormat.parse(date);
            if (parsedDate == null) {
              throw new IllegalArgumentException(new StringBuilder().append("Cannot convert '").append(date).append("' to date").toString());
            }
          }

          Long time;
          // The date is stored as epoch milliseconds from Date.getTime, or as null when the field
          // was unset.
          if (parsedDate != null) {
            time = parsedDate.getTime();
          } else {
            time = null;
          }

          GarraTec oldGarraTec = model.initialGarraTec;
          // A zero id marks an entry that has not been stored yet, so Save inserts it; any other
          // id updates the stored row with that id.
          if (oldGarraTec.id != 0L) {
            Double distance = AndroidUtils.parseLocalizedDouble(model.distanceText.getValue());
            Double fuel = AndroidUtils.parseLocalizedDouble(model.fuelText.getValue());
            Double price = AndroidUtils.parseLocalizedDouble(model.priceText.getValue());
            long vehicleId = oldGarraTec.vehicleId;
            // Both branches take vehicleId from the initial record, so saving never moves an entry
            // to another vehicle.
            GarraTec newGarraTec = new GarraTec(vehicleId, time, distance, fuel, price);
            newGarraTec.id = model.initialGarraTec.id;
            Repository repository = model.repository;
            repository.getClass();
            Intrinsics.checkNotNullParameter(newGarraTec, "garraTec");
            CompletableJob job = JobKt.Job(null);
            // Launched on the IO dispatcher in a fresh Job that nothing holds, so the dialog
            // closes without waiting for the write.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EditGarraTecContinuation(repository, newGarraTec, null));
          } else {
            GarraTec record = new GarraTec(oldGarraTec.vehicleId, time,
                AndroidUtils.parseLocalizedDouble(model.distanceText.getValue()),
                AndroidUtils.parseLocalizedDouble(model.fuelText.getValue()),
                AndroidUtils.parseLocalizedDouble(model.priceText.getValue()));
            Repository repository = model.repository;
            repository.getClass();
            Intrinsics.checkNotNullParameter(record, "garraTec");
            CompletableJob job = JobKt.Job(null);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AddGarraTecContinuation(repository, record, null));
          }

          FragmentActivity hostActivity = GarraTecEditDialog.this.requireActivity();
          View bodyView = body;
          Intrinsics.checkNotNullExpressionValue(bodyView, "bodyView");
          // Reached only when nothing above has thrown, so a failed date parse skips hiding the
          // keyboard.
          AndroidUtils.onKeyboardHiding(hostActivity, bodyView);
        } catch (ParseException exception) {
          throw sneakyThrow(exception);
        }
      }
    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int which) {
        FragmentActivity hostActivity = GarraTecEditDialog.this.requireActivity();
        View bodyView = body;
        Intrinsics.checkNotNullExpressionValue(bodyView, "bodyView");
        AndroidUtils.onKeyboardHiding(hostActivity, bodyView);
      }
    });
    AlertDialog dialog = builder.create();
    Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
    return dialog;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the record as it was given, not the edited text, so a recreated dialog shows the
    // values the record had when the dialog opened.
    outState.putSerializable("garraTec", this.garraTec);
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
    // Portrait is requested on every resume, which undoes the full-sensor setting made in onPause.
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
