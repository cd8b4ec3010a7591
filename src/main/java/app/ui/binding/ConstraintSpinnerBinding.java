package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds only the root layout, which a() returns; the spinner list binding passed in is not kept.
 */
public final class ConstraintSpinnerBinding implements e.b0.a {
  public final ConstraintLayout root;

  public ConstraintSpinnerBinding(
      ConstraintLayout root
      , SpinnerListBindingBase spinnerListBinding) {
    this.root = root;
  }

  @Override
  public View a() {
    return root;
  }
}
