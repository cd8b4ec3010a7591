package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root layout, which getRoot() returns; the records list binding passed in is not kept.
 */
public final class ConstraintDataBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ConstraintDataBinding(
      ConstraintLayout root
      , RecordsListBindingBase recordsListBinding) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
