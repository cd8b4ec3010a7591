/*
 * Declares the base binding for the journal list layout, keeping its container, its add button and
 * a JournalViewModel, with setViewModel left abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.journal.JournalViewModel;

public abstract class SpinnerListBindingBase extends ViewDataBinding {
  public final static int bindingId = 0;

  public final LinearLayout recordsList;

  public final FloatingActionButton addButton;

  /**
   * Assigned through setViewModel; onItemClick and executeBindings() both handle a null value.
   */
  public JournalViewModel viewModel;

  /**
   * The recycler view and vehicle spinner passed in are not kept as fields; only the container and
   * the add button are.
   */
  public SpinnerListBindingBase(Object bindingComponent, View root,
      int localFieldCount, LinearLayout recordsList, FloatingActionButton addButton,
      RecyclerView fuelRecordsInventory, Spinner vehicleSpinner) {
    super( bindingComponent, root, localFieldCount );
    this.recordsList = recordsList;
    this.addButton = addButton;
  }

  public abstract void setViewModel(JournalViewModel viewModel);
}
