/*
 * Holds the state of one vehicle edit dialog: the repository from
 * Repository.Companion.getInstance, the record being edited (null when adding) and the name text
 * that the form binds to.
 */
package app.ui.garage;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.fuel.repo.Repository;
import app.fuel.repo.VehicleRecord;
import app.ui.dialogs.ActivityTrackingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleEditViewModel extends ActivityTrackingViewModel {
  public final Repository repository;
  public VehicleRecord vehicleRecord;

  public final MutableLiveData<String> name = new MutableLiveData();

  public VehicleEditViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    this.repository = Repository.Companion.getInstance(application);
  }
}
