package app.ui.journal;

import android.app.Application;

import app.fuel.repo.GarraTec;
import app.fuel.repo.Repository;
import app.ui.dialogs.ActivityTrackingViewModel;
import app.ui.dialogs.DateFormatter;
import app.ui.dialogs.NumberFormats;

import e.o.n;

import f.h;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds the form text for one fuel record. Numbers use NumberFormats.decimalFormat, the same
 * format the journal rows show, so the texts match what the list shows.
 */
public final class GarraTecEditViewModel extends ActivityTrackingViewModel {
  public final GarraTec initialGarraTec;
  public final n<String> dateText;
  public final Repository repository;
  public final n<String> distanceText;
  public final n<String> fuelText;
  public final n<String> priceText;
  public final n<h> showDialogEvent;

  public GarraTecEditViewModel(GarraTec initialGarraTec,
                                 Application application) {
    super(application);

    f.l.b.f_2.e(initialGarraTec, "initialGarraTec");
    f.l.b.f_2.e(application, "application");
    this.initialGarraTec = initialGarraTec;
    this.dateText = new n();
    this.distanceText = new n();
    this.fuelText = new n();
    this.priceText = new n();
    this.showDialogEvent = new n();
    this.repository = Repository.Companion.getInstance(application);
    // dateText starts at the current date, so a new record defaults to now. The block below
    // replaces it when the record has a date.
    Calendar calendar = Calendar.getInstance();
    f.l.b.f_2.d(calendar, "Calendar.getInstance()");
    Date now = calendar.getTime();
    f.l.b.f_2.d(now, "Calendar.getInstance().time");
    this.dateText.k(DateFormatter.toFormattedString(now, null, 1));


    if (initialGarraTec.date != null) {
      this.dateText.k(DateFormatter.toFormattedString(new Date(initialGarraTec
          .date.longValue()), null, 1));
    }

    // Missing distance, fuel or price leaves that text unset instead of showing a zero.
    Number value = initialGarraTec.distance;
    if (value != null) {
      this.distanceText.k(NumberFormats.decimalFormat
          .format(value.doubleValue()));
    }

    value = initialGarraTec.fuel;
    if (value != null) {
      this.fuelText.k(NumberFormats.decimalFormat
          .format(value.doubleValue()));
    }

    value = initialGarraTec.price;
    if (value != null) {
      this.priceText.k(NumberFormats.decimalFormat
          .format(value.doubleValue()));
    }

  }
}
