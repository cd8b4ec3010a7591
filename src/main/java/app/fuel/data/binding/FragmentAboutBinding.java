package app.fuel.data.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AboutBinding;

/**
 * Holds only the root layout of the about screen, which a() returns; the about binding passed in
 * is not kept.
 */
public final class FragmentAboutBinding implements e.b0.a {
  public final ConstraintLayout root;

  public FragmentAboutBinding(ConstraintLayout root, AboutBinding aboutLayout) {
    this.root = root;
  }

  @Override
  public View a() {
    return root;
  }
}
