/*
 * Wires the garage screen's add button to a GarageViewModel. A tap reaches onItemClick() through a
 * PositionClickListener and posts a new Event to messageEvent. No LiveData is observed, so
 * onFieldChange() always returns false. executeBindings() only sets the click listener, and only
 * when bit 2 is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvorio.garratec.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.garage.GarageViewModel;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.PositionClickCallback;
import app.util.event.Event;

import kotlin.Unit;

public class RecordsListBindingImpl extends RecordsListBindingBase implements PositionClickCallback {

  public static final SparseIntArray viewIds = new SparseIntArray();
  // Binding callbacks
  public final View.OnClickListener clickListener;
  /**
   * Bits: 1 new view model, 2 full rebind. The constructor replaces the initial -1 with 2.
   */
  public long dirtyFlags = -1;

  static {
    // Puts the recycler view at slot 2; the constructor reads slots 0 and 1 as the list container
    // and the add button.
    viewIds.put(R.id.vehicle_records_inventory, 2);
  }

  public RecordsListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private RecordsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0: nothing is registered, so no field change can reach this binding.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0],
        (FloatingActionButton) bindings[1], (RecyclerView) bindings[2] );
    recordsList.setTag( null );
    addButton.setTag( null );
    root.setTag( R.id.dataBinding, this );
    clickListener = new PositionClickListener( this, 1 );
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    this.requestRebind();
  }

  /**
   * Reads the view model at tap time, so a model set after binding still receives taps. A null
   * view model makes the tap do nothing, and each tap wraps Unit in a fresh Event.
   */
  @Override
  public final void onItemClick(int position, View v) {
    GarageViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.messageEvent.postValue( new Event<>( Unit.INSTANCE ) );
    }

  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only bit 2 is acted on. Bit 1 from setViewModel() triggers a pass that changes nothing,
    // because the view model is read in onItemClick() rather than here.
    long dirtyFlags2 = dirtyFlags & 2L;
    if (dirtyFlags2 != 0) {
      this.addButton.setOnClickListener( this.clickListener );
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      long dirtyFlags = this.dirtyFlags;
      return dirtyFlags != 0 ? true : false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(GarageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged( 1 );
    this.requestRebind();
  }

  /**
   * 1 is the view model's variable id, the one setViewModel notifies; any other id is not bound
   * here.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != 1) {
      return false;
    }
    setViewModel((GarageViewModel) variable);
    return true;
  }
}
