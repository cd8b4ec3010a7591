package app.ui.garage;

import android.app.Application;

import app.fuel.repo.Repository;
import app.fuel.repo.VehicleRecord;
import app.ui.dialogs.ActivityTrackingViewModel;

import e.o.n;

public final class VehicleEditViewModel extends ActivityTrackingViewModel {
  public final Repository repository;
  public VehicleRecord vehicleRecord;

  public final n<String> name = new n();

  /**
   * vehicleRecord stays null for a new vehicle. When set, saving keeps its id. name holds the
   * edited text.
   */
  public VehicleEditViewModel(Application application) {
    super(application);
    f.l.b.f_2.e(application, "application");
    this.repository = Repository.Companion.getInstance(application);
  }
}
