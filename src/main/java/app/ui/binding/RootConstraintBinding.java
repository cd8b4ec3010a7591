package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.dialogs.ActivityTrackingViewModel;

/**
 * Holds only the root layout, which getRoot() returns; the view model argument is not stored.
 */
public final class RootConstraintBinding implements ViewBinding {
  public final ConstraintLayout root;

  public RootConstraintBinding(
      ConstraintLayout root
      , ActivityTrackingViewModel viewModel) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
