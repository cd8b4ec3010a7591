package app.ui.journal;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.fuel.repo.GarraTec;
import app.fuel.repo.Repository;
import app.fuel.repo.VehicleRecord;
import app.ui.dialogs.ActivityTrackingViewModel;
import app.util.event.Event;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of the journal screen, shared by the activity's fragments: the vehicles, the selected one
 * and its fuel records.
 */
public final class JournalViewModel extends ActivityTrackingViewModel {
  public final Repository repository;
  public final LiveData<List<VehicleRecord>> vehicles;
  public VehicleRecord selectedVehicle;
  /** The selected vehicle's records; null while no vehicle is selected. */
  public LiveData<List<GarraTec>> records;
  /** Keeps the records of the selected vehicle loaded while it stays selected. */
  public final Observer<List<GarraTec>> recordsObserver = list -> { };
  /** Raised after a vehicle is selected, once records points at its list. */
  public final MutableLiveData<Unit> updateEvent = new MutableLiveData<>();
  /** Raised by the add button. */
  public final MutableLiveData<Event<Unit>> addRecordEvent = new MutableLiveData<>();
  public final MutableLiveData<String> dateText = new MutableLiveData<>();
  public final MutableLiveData<String> fuelTypeText = new MutableLiveData<>();
  public final MutableLiveData<String> odometerText = new MutableLiveData<>();
  public final MutableLiveData<String> totalText = new MutableLiveData<>();
  public final MutableLiveData<String> unitPriceText = new MutableLiveData<>();
  public final MutableLiveData<String> noteText = new MutableLiveData<>();

  public JournalViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    this.repository = Repository.Companion.getInstance(application);
    this.vehicles = (LiveData) repository.allVehicleRecords.getValue();
  }
}
