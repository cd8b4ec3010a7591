/*
 * Handles the two entries of a vehicle row's popup menu for one fragment and the VehicleRecord the
 * menu was opened on. Edit opens a VehicleEditDialog preloaded with that record and toggles the
 * soft keyboard. Delete launches a DeleteVehicleRecordContinuation on the IO dispatcher through
 * the fragment's repository. Any other item id throws, so each menu entry needs a case here.
 */
package app.ui.garage;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.fuel.repo.DeleteVehicleRecordContinuation;
import app.fuel.repo.Repository;
import app.util.AndroidUtils;
import app.fuel.repo.VehicleRecord;

import com.zenvorio.garratec.R;
import com.zenvorio.garratec.ui.garage.GarageFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class GarageMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final GarageFragment fragment;
  public final VehicleRecord vehicleRecord;

  public GarageMenuListener(GarageFragment fragment,
      VehicleRecord vehicleRecord) {
    this.fragment = fragment;
    this.vehicleRecord = vehicleRecord;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem it) {
    Intrinsics.checkNotNullExpressionValue(it, "it");
    switch (it.getItemId()) {
      case R.id.vehicle_record_context_menu_edit: {
        VehicleEditDialog dialog = new VehicleEditDialog();
        Intrinsics.checkNotNullParameter(this.vehicleRecord, "item");
        // Must be set before show: onCreateDialog reads this field, and if it were still null, saving would add
        // a new vehicle instead of editing this one.
        dialog.vehicleRecord = this.vehicleRecord;
        dialog.show(this.fragment.getParentFragmentManager(), "Edit dialog");
        // Runs right after show is requested, on the fragment's host activity, so the keyboard
        // toggle goes with the dialog that is being opened.
        AndroidUtils.toggleKeyboard(this.fragment.requireActivity());
        break;
      }
      case R.id.vehicle_record_context_menu_delete: {
        Repository repository = this.fragment.repository;
        // The fragment's repository is a late-initialised field; reading it before it is set
        // throws UninitializedPropertyAccessException here, before any coroutine is started.
        if (repository == null) {
          Intrinsics.throwUninitializedPropertyAccessException("repository");
          throw null;
        }
        Intrinsics.checkNotNullParameter(this.vehicleRecord, "vehicleRecord");
        // A fresh Job gives this delete its own scope, and nothing keeps a reference to it, so
        // closing the menu or fragment does not cancel it and the click returns before the delete
        // finishes.
        CompletableJob job = JobKt.Job(null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new DeleteVehicleRecordContinuation(repository, this.vehicleRecord, null));
        break;
      }
      default:
        // An unknown item id throws an unchecked Throwable through sneakyThrow, so a menu entry
        // added without a case here crashes when it is clicked.
        throw sneakyThrow(new Throwable("Unsupported menu id"));
    }
    // Returning true tells PopupMenu that the click was consumed.
    return true;
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
