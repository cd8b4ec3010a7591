/*
 * View model for the garage list: on construction it takes the Repository that
 * Repository.Companion.getInstance returns for the application and exposes that repository's
 * vehicle list as LiveData, next to a MutableLiveData that carries one-shot Event<Unit> messages.
 */
package app.ui.garage;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.fuel.repo.Repository;
import app.fuel.repo.VehicleRecord;
import app.ui.dialogs.ActivityTrackingViewModel;
import app.util.event.Event;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GarageViewModel extends ActivityTrackingViewModel {
  public final Repository repository;
  public final LiveData<List<VehicleRecord>> vehicles;
  public final MutableLiveData<Event<Unit>> messageEvent = new MutableLiveData();

  public GarageViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    Repository localDb = Repository.Companion.getInstance(application);
    this.repository = localDb;
    // The LiveData is read once from allVehicleRecords and cast, so vehicles stays the same object
    // for the whole life of the model.
    this.vehicles = (LiveData) localDb.allVehicleRecords.getValue();
  }
}
