package app.ui.journal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.fuel.repo.AddGarraTecContinuation;
import app.fuel.repo.EditGarraTecContinuation;
import app.fuel.repo.GarraTec;
import app.fuel.repo.Repository;
import app.util.AndroidUtils;
import app.ui.binding.AddFormBindingBase;
import app.ui.dialogs.DateFormatter;
import app.ui.dialogs.DatePickerFragment;

import c.a.a0;
import c.a.t0;

import com.zenvorio.garratec.R;

import e.m.b.l;
import e.m.b.p;
import e.o.o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adds or edits a fuel record. A record id of 0 means add; any other id edits the stored record.
 */
public final class GarraTecEditDialog extends l {
  public GarraTec garraTec;

  /**
   * The fragment manager recreates the dialog through this constructor; C0 then takes the record
   * from the saved state.
   */
  public GarraTecEditDialog() {
    super();
  }

  public GarraTecEditDialog(GarraTec garraTec) {
    super();
    // The record is required; C0 and the view model read its id, vehicleId and values.
    f.l.b.f_2.e(garraTec, "garraTec");
    this.garraTec = garraTec;
  }

  @Override
  public Dialog C0(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      this.garraTec = (GarraTec)savedInstanceState.getSerializable("garraTec");
    }
    Activity activity = this.o0();
    f.l.b.f_2.d(activity, "requireActivity()");
    final View body = activity.getLayoutInflater().inflate(R.layout.input_fuel_record_body, null);
    activity = o0();
    f.l.b.f_2.d(activity, "requireActivity()");
    Application application = activity.getApplication();
    GarraTec garraTec = this.garraTec;
    f.l.b.f_2.d(application, "application");
    final GarraTecEditViewModel viewModel = new GarraTecEditViewModel(garraTec, application);
    ViewDataBinding dataBinding = e.k.e_2.a(body);
    f.l.b.f_2.c(dataBinding);
    final AddFormBindingBase binding = (AddFormBindingBase)dataBinding;
    binding.setLifecycleOwner(this);
    binding.setViewModel(viewModel);
    // Every showDialogEvent opens a new DatePickerFragment, given the binding and dateText.
    viewModel.showDialogEvent.e(this, new o() {
      @Override
      public void c(Object event) {
        new DatePickerFragment(binding, viewModel.dateText)
            .show(GarraTecEditDialog.this.u(), (String)null);
      }
    });
    AlertDialog.Builder builder = (new AlertDialog.Builder(
        this.o0()))
        .setView(body);
    builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int which) {
        try {
          GarraTecEditViewModel model = viewModel;
          Date parsedDate = null;
          String date = (String)model.dateText.d();
          // A null date text saves the record with no date. Text that does not parse throws
          // ParseException, rethrown unchecked below, and nothing is saved.
          if (date != null) {
            f.l.b.f_2.d(date, "date");
            SimpleDateFormat dateFormat = DateFormatter.shortDateFormat;
            dateFormat = DateFormatter.shortDateFormat;
            f.l.b.f_2.e(date, "date");
            f.l.b.f_2.e(dateFormat, "dateFormat");
            parsedDate = dateFormat.parse(date);
            if (parsedDate == null) {
              // Also stop if parse gives null, with a message naming the text.
              throw new IllegalArgumentException(b.b.a.a.a.e("Cannot convert '", date, "' to date").toString());
            }
          }

          Long time;
          if (parsedDate != null) {
            time = parsedDate.getTime();
          } else {
            time = null;
          }

          GarraTec oldGarraTec = model.initialGarraTec;
          // An id of 0 means the record was never stored, so it is added; otherwise a new record
          // with the same id is saved in its place.
          if (oldGarraTec.id != 0L) {
            Double distance = AndroidUtils.parseLocalizedDouble((String)model.distanceText.d());
            Double fuel = AndroidUtils.parseLocalizedDouble((String)model.fuelText.d());
            Double price = AndroidUtils.parseLocalizedDouble((String)model.priceText.d());
            // vehicleId always comes from the initial record; the form cannot move a record to
            // another vehicle.
            long vehicleId = oldGarraTec.vehicleId;
            GarraTec newGarraTec = new GarraTec(vehicleId, time, distance, fuel, price);
            newGarraTec.id = model.initialGarraTec.id;
            Repository repository = model.repository;
            repository.getClass();
            f.l.b.f_2.e(newGarraTec, "garraTec");
            c.a.l job = b.c.a.a.a.b(null, 1, null);
            b.c.a.a.a.B(b.c.a.a.a.a(f.j.f_2.a.a_2.d((t0) job, a0.b)), null, 0,
                new EditGarraTecContinuation(repository, newGarraTec, null), 3, null);
          } else {
            GarraTec record = new GarraTec(oldGarraTec.vehicleId, time,
                AndroidUtils.parseLocalizedDouble((String)model.distanceText.d()),
                AndroidUtils.parseLocalizedDouble((String)model.fuelText.d()),
                AndroidUtils.parseLocalizedDouble((String)model.priceText.d()));
            Repository repository = model.repository;
            repository.getClass();
            f.l.b.f_2.e(record, "garraTec");
            c.a.l job = b.c.a.a.a.b(null, 1, null);
            b.c.a.a.a.B(b.c.a.a.a.a(f.j.f_2.a.a_2.d((t0) job, a0.b)), null, 0,
                new AddGarraTecContinuation(repository, record, null), 3, null);
          }

          p hostActivity = GarraTecEditDialog.this.o0();
          View bodyView = body;
          f.l.b.f_2.d(bodyView, "bodyView");
          AndroidUtils.onKeyboardHiding(hostActivity, bodyView);
        } catch (ParseException exception) {
          // Rethrown as is, without wrapping, from a handler that cannot declare it.
          throw sneakyThrow(exception);
        }
      }
    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int which) {
        p hostActivity = GarraTecEditDialog.this.o0();
        View bodyView = body;
        f.l.b.f_2.d(bodyView, "bodyView");
        AndroidUtils.onKeyboardHiding(hostActivity, bodyView);
      }
    });
    AlertDialog dialog = builder.create();
    f.l.b.f_2.d(dialog, "builder.create()");
    return dialog;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("garraTec", this.garraTec);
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

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
