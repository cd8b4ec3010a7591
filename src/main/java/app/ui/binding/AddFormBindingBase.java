/*
 * Declares the data-binding base for the add form, which holds the GarraTecEditViewModel field and
 * the clear button. setViewModel is left abstract; AddFormBindingImpl implements it by raising a
 * dirty bit and requesting a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.journal.GarraTecEditViewModel;

public abstract class AddFormBindingBase extends ViewDataBinding {
  public GarraTecEditViewModel viewModel;

  public final ImageButton clearButton;

  /**
   * Of the views passed in, only clearButton is kept; the four input layouts are accepted but not
   * stored.
   */
  public AddFormBindingBase(Object bindingComponent, View root,
      int localFieldCount, ImageButton clearButton, TextInputLayout dateInputLayout,
      TextInputLayout odometerInputLayout, TextInputLayout priceInputLayout,
      TextInputLayout volumeInputLayout) {
    super(bindingComponent, root, localFieldCount );
    this.clearButton = clearButton;
  }

  public abstract void setViewModel(GarraTecEditViewModel viewModel);
}
