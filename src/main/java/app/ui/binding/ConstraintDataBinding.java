package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds only the root layout, which a() returns; the records list binding passed in is not kept.
 */
public final class ConstraintDataBinding implements e.b0.a {
  public final ConstraintLayout root;

  public ConstraintDataBinding(
      ConstraintLayout root
      , RecordsListBindingBase recordsListBinding) {
    this.root = root;
  }

  @Override
  public View a() {
    return root;
  }
}
