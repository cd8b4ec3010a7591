package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.zenvorio.garratec.R;

/**
 * Holds only the root layout, which getRoot() returns; the spinner list binding passed in is not kept.
 */
public final class ConstraintSpinnerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ConstraintSpinnerBinding(
      ConstraintLayout root
      , SpinnerListBindingBase spinnerListBinding) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Inflates the journal screen and binds its included list layout. */
  public static ConstraintSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_journal, parent, attachToParent);
    SpinnerListBindingBase spinnerListBinding = DataBindingUtil.bind(root.findViewById(R.id.journal_layout));
    return new ConstraintSpinnerBinding((ConstraintLayout) root, spinnerListBinding);
  }
}
