/*
 * Routes About-screen button taps to view-model events by action code.
 */
package app.ui.click;

import android.view.View;

import app.databinding.AboutBinding;
import app.databinding.AboutBindingImpl;
import app.ui.viewmodel.AboutViewModel;

import kotlin.Unit;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final ClickTarget target;

    public ButtonClickListener(ClickTarget target, int action) {
        this.target = target;
        this.action = action;
    }

    public interface ClickTarget {
    }

    @Override
    public void onClick(View view) {
        ClickTarget target = this.target;
        int action = this.action;
        // The target must be an AboutBindingImpl, or the cast throws ClassCastException.
        AboutBinding binding = (AboutBindingImpl) target;
        // Action 1 posts feedbackEvent, action 2 posts shareEvent, and any other code does
        // nothing. Nothing is posted while the binding has no view model.
        if (action != 1) {
            if (action == 2) {
                AboutViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.shareEvent.postValue(Unit.INSTANCE);
                }
            }
        } else {
            AboutViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                viewModel.feedbackEvent.postValue(Unit.INSTANCE);
            }
        }
    }
}
