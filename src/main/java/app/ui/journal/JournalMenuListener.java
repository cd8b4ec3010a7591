package app.ui.journal;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.fuel.repo.DeleteGarraTecContinuation;
import app.fuel.repo.GarraTec;
import app.fuel.repo.Repository;
import app.util.AndroidUtils;

import c.a.a0;
import c.a.l;
import c.a.t0;

import com.zenvorio.garratec.R;
import com.zenvorio.garratec.ui.journal.JournalFragment;

public final class JournalMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final JournalFragment fragment;
  public final GarraTec garraTec;

  public JournalMenuListener(JournalFragment fragment,
      GarraTec garraTec) {
    this.fragment = fragment;
    this.garraTec = garraTec;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem it) {
    f.l.b.f_2.d(it, "it");
    switch (it.getItemId()) {
      case R.id.fuel_record_context_menu_edit: {
        // The dialog decides between edit and add from this record's id.
        new GarraTecEditDialog(this.garraTec).E0(this.fragment.u(), "Edit dialog");
        AndroidUtils.toggleKeyboard(this.fragment.o0());
        break;
      }
      case R.id.fuel_record_context_menu_delete: {
        Repository repository = this.fragment.repository;
        // A null repository stops here through the throw, so no delete is started.
        if (repository == null) {
          f.l.b.f_2.i("repository");
          throw null;
        }
        f.l.b.f_2.e(this.garraTec, "garraTec");
        l job = b.c.a.a.a.b(null, 1, null);
        b.c.a.a.a.B(b.c.a.a.a.a(f.j.f_2.a.a_2.d((t0) job, a0.b)), null, 0,
            new DeleteGarraTecContinuation(repository, this.garraTec, null), 3, null);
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
