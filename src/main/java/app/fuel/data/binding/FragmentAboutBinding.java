package app.fuel.data.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.AboutBinding;

/**
 * Holds only the root layout of the about screen, which getRoot() returns; the about binding passed in
 * is not kept.
 */
public final class FragmentAboutBinding implements ViewBinding {
  public final ConstraintLayout root;

  public FragmentAboutBinding(ConstraintLayout root, AboutBinding aboutLayout) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
