package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.dialogs.ActivityTrackingViewModel;

/**
 * Holds only the root layout, which a() returns; the view model argument is not stored.
 */
public final class RootConstraintBinding implements e.b0.a {
  public final ConstraintLayout root;

  public RootConstraintBinding(
      ConstraintLayout root
      , ActivityTrackingViewModel viewModel) {
    this.root = root;
  }

  @Override
  public View a() {
    return root;
  }
}
