/*
 * Binds amountInput two ways to the view model's name LiveData. executeBindings() writes name into
 * the field, and odometerWatcher writes typed text back into name. Dirty bit 1 comes from
 * onFieldChange() when name changes, bit 2 from setViewModel(), and bit 4 from construction or
 * invalidateAll(), which also attaches the watcher.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvorio.garratec.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.garage.VehicleEditViewModel;

public class EditFieldBindingImpl extends EditFieldBindingBase {

  /**
   * Puts the input layout at slot 2 of the array that mapBindings() fills; the constructor reads
   * slots 0 and 1 as the root and amountInput.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Has no effect while viewModel or its name is null; it writes the same field executeBindings() shows in
   * amountInput.
   */
  public InverseBindingListener odometerWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String amountInputTextString = TextViewBindingAdapter.getTextString( amountInput );
      VehicleEditViewModel viewModel = EditFieldBindingImpl.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<String> name = viewModel.name;
        if (name != null) {
          name.setValue( amountInputTextString );
        }
      }

    }
  };

  public final ConstraintLayout rootLayout;

  /**
   * Bits: 1 name changed, 2 new view model, 4 full rebind. The constructor replaces the initial -1
   * with 4.
   */
  public long dirtyFlags = -1;

  static {
    viewIds.put( R.id.odometer_input_layout, 2 );
  }

  public EditFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
    this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 3, null, viewIds ) );
  }

  private EditFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 matches the single registration index 0 used for name.
    super( bindingComponent, root, 1, (TextInputLayout) bindings[2],
        (TextInputEditText) bindings[1] );
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag( null );
    amountInput.setTag( null );
    root.setTag( R.id.dataBinding, this );
    // Only 4 is set. Because 4 lies in mask 7, the first pass both shows name and attaches the
    // watcher.
    synchronized (this) {
      this.dirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    VehicleEditViewModel viewModel = this.viewModel;
    // 7 = 4 + 2 + 1, so any pending bit refreshes the text. For example, a name change alone gives
    // 1 & 7 = 1, so name is read and shown again, while 1 & 4 = 0 leaves the watcher as it is.
    long nameDirty = dirtyFlags & 7L;
    String name;
    if (nameDirty != 0L) {
      LiveData viewModelName;
      if (viewModel != null) {
        viewModelName = viewModel.name;
      } else {
        viewModelName = null;
      }

      // Index 0 matches the only source onFieldChange() accepts, which raises flag 1.
      updateLiveDataRegistration( 0, viewModelName );
      if (viewModelName != null) {
        name = (String) viewModelName.getValue();
      } else {
        name = null;
      }
    } else {
      name = null;
    }

    if (nameDirty != 0L) {
      TextViewBindingAdapter.setText( amountInput, name );
    }

    // On the first pass the setText above runs before this watcher is attached, so the initial
    // value is not written back into name.
    if ((dirtyFlags & 4L) != 0L) {
      TextViewBindingAdapter.setTextWatcher( amountInput, null, null, null, odometerWatcher );
    }

  }

  @Override
  public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
    boolean changed = false;
    // No source other than index 0 is registered by this binding.
    if (sourceId != 0) {
      return false;
    }

    // A source that is not a MutableLiveData fails this cast with a ClassCastException.
    observable = (MutableLiveData) observable;
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }

    return changed;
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
    // Replaces the pending bits with 4, which covers both the text refresh and the watcher.
    synchronized (this) {
      this.dirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  public void setViewModel(VehicleEditViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 2 falls inside mask 7, so the next pass re-registers index 0 against the new model's name
      // and shows it.
      this.dirtyFlags |= 2L;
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
    setViewModel((VehicleEditViewModel) variable);
    return true;
  }
}
