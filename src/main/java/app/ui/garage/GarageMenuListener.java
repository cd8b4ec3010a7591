package app.ui.garage;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.fuel.repo.DeleteVehicleRecordContinuation;
import app.fuel.repo.Repository;
import app.util.AndroidUtils;
import app.fuel.repo.VehicleRecord;

import c.a.a0;
import c.a.l;
import c.a.t0;

import com.zenvorio.garratec.R;
import com.zenvorio.garratec.ui.garage.GarageFragment;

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
    f.l.b.f_2.d(it, "it");
    switch (it.getItemId()) {
      case R.id.vehicle_record_context_menu_edit: {
        VehicleEditDialog dialog = new VehicleEditDialog();
        f.l.b.f_2.e(this.vehicleRecord, "item");
        // Must be set before E0: C0 reads this field, and if it were still null, saving would add
        // a new vehicle instead of editing this one.
        dialog.vehicleRecord = this.vehicleRecord;
        dialog.E0(this.fragment.u(), "Edit dialog");
        AndroidUtils.toggleKeyboard(this.fragment.o0());
        break;
      }
      case R.id.vehicle_record_context_menu_delete: {
        Repository repository = this.fragment.repository;
        // A null repository stops here through the throw, so no delete is started.
        if (repository == null) {
          f.l.b.f_2.i("repository");
          throw null;
        }
        f.l.b.f_2.e(this.vehicleRecord, "vehicleRecord");
        l job = b.c.a.a.a.b(null, 1, null);
        b.c.a.a.a.B(b.c.a.a.a.a(f.j.f_2.a.a_2.d((t0) job, a0.b)), null, 0,
            new DeleteVehicleRecordContinuation(repository, this.vehicleRecord, null), 3, null);
        break;
      }
      default:
        // Any other menu id throws a plain Throwable unchecked; true is returned only for the two
        // handled ids.
        throw sneakyThrow(new Throwable("Unsupported menu id"));
    }
    return true;
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
