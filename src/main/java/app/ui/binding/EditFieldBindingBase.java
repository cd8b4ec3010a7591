/*
 * Declares the base binding for a one-field vehicle edit form, holding a VehicleEditViewModel and
 * the amountInput text field, with setViewModel left abstract.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.garage.VehicleEditViewModel;

public abstract class EditFieldBindingBase extends ViewDataBinding {
  public VehicleEditViewModel viewModel;

  public final TextInputEditText amountInput;

  /**
   * amountInputLayout is accepted but not stored; only amountInput is kept.
   */
  public EditFieldBindingBase(Object bindingComponent, View root,
      int localFieldCount, TextInputLayout amountInputLayout, TextInputEditText amountInput) {
    super(bindingComponent, root, localFieldCount );
    this.amountInput = amountInput;
  }

  public abstract void setViewModel(VehicleEditViewModel viewModel);
}
