/*
 * Handles the popup menu of a journal row for one GarraTec. Edit opens a GarraTecEditDialog built
 * on that entry and toggles the soft keyboard. Delete launches a DeleteGarraTecContinuation on the
 * IO dispatcher through the fragment's repository. Any other item id throws.
 */
package app.ui.journal;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.fuel.repo.DeleteGarraTecContinuation;
import app.fuel.repo.GarraTec;
import app.fuel.repo.Repository;
import app.util.AndroidUtils;

import com.zenvorio.garratec.R;
import com.zenvorio.garratec.ui.journal.JournalFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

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
    Intrinsics.checkNotNullExpressionValue(it, "it");
    switch (it.getItemId()) {
      case R.id.fuel_record_context_menu_edit: {
        // The dialog receives the entry through its constructor, which rejects null, and keeps it
        // across recreation through its saved state.
        new GarraTecEditDialog(this.garraTec).show(this.fragment.getParentFragmentManager(), "Edit dialog");
        AndroidUtils.toggleKeyboard(this.fragment.requireActivity());
        break;
      }
      case R.id.fuel_record_context_menu_delete: {
        Repository repository = this.fragment.repository;
        // The fragment's repository is late-initialised; reading it before it is set throws
        // UninitializedPropertyAccessException before anything is launched.
        if (repository == null) {
          Intrinsics.throwUninitializedPropertyAccessException("repository");
          throw null;
        }
        Intrinsics.checkNotNullParameter(this.garraTec, "garraTec");
        // A fresh Job that nothing holds, so the delete is not cancelled with the fragment and the
        // click returns before it finishes.
        CompletableJob job = JobKt.Job(null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new DeleteGarraTecContinuation(repository, this.garraTec, null));
        break;
      }
      default:
        // An unknown item id throws an unchecked Throwable through sneakyThrow, so a new menu
        // entry needs a case here.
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
