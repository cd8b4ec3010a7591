/*
 * Turns one GarraTec into the editable text that the entry form binds to: date, distance, fuel and
 * price each become a MutableLiveData<String>, and showDialogEvent is left for the dialog to
 * observe. The initial record is kept unchanged so the dialog can read its id and vehicleId on
 * save. The repository comes from Repository.Companion.getInstance.
 */
package app.ui.journal;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.fuel.repo.GarraTec;
import app.fuel.repo.Repository;
import app.ui.dialogs.ActivityTrackingViewModel;
import app.ui.dialogs.DateFormatter;
import app.ui.dialogs.NumberFormats;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GarraTecEditViewModel extends ActivityTrackingViewModel {
  public final GarraTec initialGarraTec;
  public final MutableLiveData<String> dateText;
  public final Repository repository;
  public final MutableLiveData<String> distanceText;
  public final MutableLiveData<String> fuelText;
  public final MutableLiveData<String> priceText;
  /**
   * Carries no data; the dialog opens a date picker on each change it observes.
   */
  public final MutableLiveData<Unit> showDialogEvent;

  public GarraTecEditViewModel(GarraTec initialGarraTec,
                                 Application application) {
    super(application);

    Intrinsics.checkNotNullParameter(initialGarraTec, "initialGarraTec");
    Intrinsics.checkNotNullParameter(application, "application");
    this.initialGarraTec = initialGarraTec;
    this.dateText = new MutableLiveData();
    this.distanceText = new MutableLiveData();
    this.fuelText = new MutableLiveData();
    this.priceText = new MutableLiveData();
    this.showDialogEvent = new MutableLiveData();
    this.repository = Repository.Companion.getInstance(application);
    Calendar calendar = Calendar.getInstance();
    Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
    Date now = calendar.getTime();
    Intrinsics.checkNotNullExpressionValue(now, "Calendar.getInstance().time");
    // The date defaults to now, formatted with the same arguments as stored dates, so a new entry
    // starts with the current date; the next block overwrites it when the record has a date.
    this.dateText.setValue(DateFormatter.toFormattedString(now, null, 1));


    if (initialGarraTec.date != null) {
      this.dateText.setValue(DateFormatter.toFormattedString(new Date(initialGarraTec
          .date.longValue()), null, 1));
    }

    // A null number in the record leaves its text null, so the form shows an empty field; a
    // present one uses NumberFormats.decimalFormat, which is the same format the journal rows use.
    Number value = initialGarraTec.distance;
    if (value != null) {
      this.distanceText.setValue(NumberFormats.decimalFormat
          .format(value.doubleValue()));
    }

    value = initialGarraTec.fuel;
    if (value != null) {
      this.fuelText.setValue(NumberFormats.decimalFormat
          .format(value.doubleValue()));
    }

    value = initialGarraTec.price;
    if (value != null) {
      this.priceText.setValue(NumberFormats.decimalFormat
          .format(value.doubleValue()));
    }

  }
}
