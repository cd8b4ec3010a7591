package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.rate.RateRepository;

import com.zenvorio.garratec.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dialog asking the user to rate the app. Each button stores the user's choice in the repository.
 */
public final class RateDialogFragment extends DialogFragment
{
    public RateRepository repository;
    
    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Kind 0 handles the rate button and kind 1 the later button. Both listeners take this
        // fragment as owner. Recreated by the fragment manager, the dialog takes the shared
        // repository.
        if (this.repository == null) {
            this.repository = RateRepository.Companion.getInstance(this.requireActivity().getApplication());
        }
        AlertDialog dialog = (new AlertDialog.Builder(this.requireContext())).setTitle(this.getString(R.string.rate_application)).setMessage(this.getString(R.string.rate_app_message)).setPositiveButton(this.getString(R.string.rate_button_title), new RateClickListener(0, this)).setNegativeButton(this.getString(R.string.later_button_title), new RateClickListener(1, this)).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(requ…) }\n            .create()");
        return dialog;
    }
    
    /**
     * The fragment manager recreates the dialog through this constructor.
     */
    public RateDialogFragment() {
        super();
    }

    /**
     * A null repository throws here, before the field is set.
     */
    public RateDialogFragment(@NotNull RateRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
    
}
