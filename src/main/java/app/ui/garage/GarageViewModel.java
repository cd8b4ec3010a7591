package app.ui.garage;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.fuel.repo.Repository;
import app.fuel.repo.VehicleRecord;
import app.ui.dialogs.ActivityTrackingViewModel;
import app.util.event.Event;

import e.o.n;

import f.h;

import java.util.List;

public final class GarageViewModel extends ActivityTrackingViewModel {
  public final Repository repository;
  public final LiveData<List<VehicleRecord>> vehicles;
  public final n<Event<h>> messageEvent = new n();

  public GarageViewModel(Application application) {
    super(application);
    f.l.b.f_2.e(application, "application");
    Repository localDb = Repository.Companion.getInstance(application);
    this.repository = localDb;
    // Read once at construction; the field is final, so later list changes must arrive through
    // this LiveData itself.
    this.vehicles = (LiveData) localDb.allVehicleRecords.getValue();
  }
}
