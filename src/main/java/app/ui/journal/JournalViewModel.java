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

import e.o.n;

import f.h;

import java.util.List;

import kotlin.Unit;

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
  public final n<Event<h>> addRecordEvent = new n<>();
  public final n<String> dateText = new n<>();
  public final n<String> fuelTypeText = new n<>();
  public final n<String> odometerText = new n<>();
  public final n<String> totalText = new n<>();
  public final n<String> unitPriceText = new n<>();
  public final n<String> noteText = new n<>();

  public JournalViewModel(Application application) {
    super(application);
    f.l.b.f_2.e(application, "application");
    this.repository = Repository.Companion.getInstance(application);
    this.vehicles = (LiveData) repository.allVehicleRecords.getValue();
  }
}
