/*
 * Declares the base binding for the garage records list, keeping the list container, the add
 * button and a GarageViewModel, with setViewModel left abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.garage.GarageViewModel;

public abstract class RecordsListBindingBase extends ViewDataBinding {
  public final static int bindingId = 0;

  public final LinearLayout recordsList;

  public final FloatingActionButton addButton;

  public GarageViewModel viewModel;

  /**
   * vehicleRecordsInventory is accepted but not stored; only the container and the add button
   * become fields.
   */
  public RecordsListBindingBase(Object bindingComponent, View root,
      int localFieldCount, LinearLayout recordsList, FloatingActionButton addButton,
      RecyclerView vehicleRecordsInventory) {
    super(bindingComponent, root, localFieldCount );
    this.recordsList = recordsList;
    this.addButton = addButton;
  }

  public abstract void setViewModel(GarageViewModel viewModel);
}
