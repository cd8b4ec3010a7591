/*
 * Binds the add form's four text inputs two ways to a GarraTecEditViewModel. executeBindings()
 * copies the view model's dateText, distanceText, priceText and fuelText LiveData into the inputs,
 * and one text watcher per input writes typed text back. dirtyFlags records what must be redone:
 * bits 1 to 8 come from onFieldChange() for the four registered LiveData, 16 from setViewModel(),
 * and 32 from construction or invalidateAll(). The first executeBindings() attaches the click
 * listeners and watchers and reads every field. Taps on the date input and on the clear button
 * both reach onItemClick() and post to showDialogEvent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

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

import app.ui.journal.GarraTecEditViewModel;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.PositionClickCallback;

public class AddFormBindingImpl extends AddFormBindingBase implements PositionClickCallback {

  /**
   * Places the four input layouts at slots 6 to 9 of the array that mapBindings() fills; the
   * constructor reads those slots by index.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Has no effect while viewModel or its dateText is null. It writes the same field executeBindings() shows in
   * dateInput, so typing and display share one value.
   */
  public InverseBindingListener dateWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String dateInputTextString = TextViewBindingAdapter.getTextString( dateInput );
      GarraTecEditViewModel viewModel = AddFormBindingImpl.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<String> dateText = viewModel.dateText;
        if (dateText != null) {
          dateText.setValue( dateInputTextString );
        }
      }

    }
  };
  /**
   * Copies odometerInput's text into distanceText, which is the field executeBindings() shows in
   * odometerInput. Nothing happens while viewModel or distanceText is null.
   */
  public InverseBindingListener odometerWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String odometerInputTextString = TextViewBindingAdapter.getTextString( odometerInput );
      GarraTecEditViewModel viewModel = AddFormBindingImpl.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<String> distanceText = viewModel.distanceText;
        if (distanceText != null) {
          distanceText.setValue( odometerInputTextString );
        }
      }

    }
  };
  /**
   * Copies priceInput's text into priceText under the same null checks, closing the loop with the
   * priceText display in executeBindings().
   */
  public InverseBindingListener priceWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String priceInputTextString = TextViewBindingAdapter.getTextString( priceInput );
      GarraTecEditViewModel viewModel = AddFormBindingImpl.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<String> priceText = viewModel.priceText;
        if (priceText != null) {
          priceText.setValue( priceInputTextString );
        }
      }

    }
  };
  /**
   * Copies volumeInput's text into fuelText, which executeBindings() shows back in volumeInput; a
   * null view model or a null fuelText skips the write.
   */
  public InverseBindingListener volumeWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String volumeInputTextString = TextViewBindingAdapter.getTextString( volumeInput );
      GarraTecEditViewModel viewModel = AddFormBindingImpl.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<String> fuelText = viewModel.fuelText;
        if (fuelText != null) {
          fuelText.setValue( volumeInputTextString );
        }
      }

    }
  };

  public final ConstraintLayout rootLayout;

  public final TextInputEditText dateInput;

  public final TextInputEditText odometerInput;

  public final TextInputEditText priceInput;

  public final TextInputEditText volumeInput;

  public final View.OnClickListener dateClickListener;

  public final View.OnClickListener clearClickListener;

  /**
   * Bits: 1 distanceText, 2 fuelText, 4 priceText, 8 dateText, 16 a new view model, 32 a full
   * rebind. The constructor overwrites the initial -1 with 32 before the first pass.
   */
  public long dirtyFlags = -1;

  static {
    viewIds.put( R.id.date_input_layout, 6 );
    viewIds.put( R.id.odometer_input_layout, 7 );
    viewIds.put( R.id.volume_input_layout, 8 );
    viewIds.put( R.id.price_input_layout, 9 );
  }

  public AddFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 10, null, viewIds ) );
  }

  private AddFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 5 hold the root, date input, clear button and the odometer, price and volume
    // inputs. Slots 6 to 9 are the layouts placed by the static block, so price takes slot 9 and
    // volume takes slot 8. The count 4 matches registration indices 0 to 3.
    super(bindingComponent, root, 4, (ImageButton) bindings[2], (TextInputLayout) bindings[6],
        (TextInputLayout) bindings[7],
        (TextInputLayout) bindings[9],
        (TextInputLayout) bindings[8] );
    // Each bound view's tag is cleared once it is mapped, and the root is then tagged with this
    // binding under R.id.dataBinding.
    clearButton.setTag( null );
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag( null );
    dateInput = (TextInputEditText) bindings[1];
    dateInput.setTag( null );
    odometerInput = (TextInputEditText) bindings[3];
    odometerInput.setTag( null );
    priceInput = (TextInputEditText) bindings[4];
    priceInput.setTag( null );
    volumeInput = (TextInputEditText) bindings[5];
    volumeInput.setTag( null );
    root.setTag( R.id.dataBinding, this );
    // Positions 1 and 2 are the values onItemClick() switches on; any other position is ignored
    // there.
    dateClickListener = new PositionClickListener( this, 1 );
    clearClickListener = new PositionClickListener( this, 2 );
    // Only bit 32 is set. Since 32 lies in every text mask, the first executeBindings() reads all
    // four fields as well as attaching the listeners.
    synchronized (this) {
      this.dirtyFlags = 32L;
    }
    this.requestRebind();
  }

  /**
   * Both positions lead to the same call, which posts null to showDialogEvent. An unknown position
   * or a null view model returns before posting.
   */
  @Override
  public final void onItemClick(int position, View v) {
    GarraTecEditViewModel viewModel;
    switch (position) {
      case 1:
        viewModel = this.viewModel;
        if (viewModel == null) {
          return;
        }
        break;
      case 2:
        viewModel = this.viewModel;
        if (viewModel == null) {
          return;
        }
        break;
      default:
        return;
    }

    viewModel.showDialogEvent.postValue( null );
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Take and clear the flags under the lock; a change raised while executeBindings() runs sets bits again for
    // the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Copied to a local once, so every branch below reads the same reference.
    GarraTecEditViewModel viewModel = this.viewModel;
    String distanceText;
    String fuelText;
    String priceText;
    String dateText;
    // 63 covers all six bits. With none set, every text stays null and each setText below is
    // skipped, because each of their masks lies within 63.
    if ((dirtyFlags & 63L) != 0L) {
      // 49 = 32 + 16 + 1: a full rebind, a new view model or a distanceText change. For example,
      // setViewModel() raises 16, which passes all four masks, so every LiveData is re-registered
      // against the new model and read again.
      if ((dirtyFlags & 49L) != 0L) {
        LiveData viewModelDistanceText;
        if (viewModel != null) {
          viewModelDistanceText = viewModel.distanceText;
        } else {
          viewModelDistanceText = null;
        }

        // Index 0 matches case 0 in onFieldChange(), which raises flag 1; keep the two in step.
        updateLiveDataRegistration( 0, viewModelDistanceText );
        if (viewModelDistanceText != null) {
          distanceText = (String) viewModelDistanceText.getValue();
        } else {
          distanceText = null;
        }
      } else {
        distanceText = null;
      }

      // 50 = 32 + 16 + 2, with index 1 matching case 1 in onFieldChange().
      if ((dirtyFlags & 50L) != 0L) {
        LiveData viewModelFuelText;
        if (viewModel != null) {
          viewModelFuelText = viewModel.fuelText;
        } else {
          viewModelFuelText = null;
        }

        updateLiveDataRegistration( 1, viewModelFuelText );
        if (viewModelFuelText != null) {
          fuelText = (String) viewModelFuelText.getValue();
        } else {
          fuelText = null;
        }
      } else {
        fuelText = null;
      }

      // 52 = 32 + 16 + 4, with index 2 matching case 2 in onFieldChange().
      if ((dirtyFlags & 52L) != 0L) {
        LiveData viewModelPriceText;
        if (viewModel != null) {
          viewModelPriceText = viewModel.priceText;
        } else {
          viewModelPriceText = null;
        }

        updateLiveDataRegistration( 2, viewModelPriceText );
        if (viewModelPriceText != null) {
          priceText = (String) viewModelPriceText.getValue();
        } else {
          priceText = null;
        }
      } else {
        priceText = null;
      }

      // 56 = 32 + 16 + 8, with index 3 matching case 3 in onFieldChange().
      if ((dirtyFlags & 56L) != 0L) {
        LiveData viewModelDateText;
        if (viewModel != null) {
          viewModelDateText = viewModel.dateText;
        } else {
          viewModelDateText = null;
        }

        updateLiveDataRegistration( 3, viewModelDateText );
        if (viewModelDateText != null) {
          dateText = (String) viewModelDateText.getValue();
        } else {
          dateText = null;
        }
      } else {
        dateText = null;
      }
    } else {
      dateText = null;
      distanceText = null;
      fuelText = null;
      priceText = null;
    }

    // Flag 32 marks the initial bind: listeners and text watchers are attached once.
    if ((dirtyFlags & 32L) != 0L) {
      clearButton.setOnClickListener( this.clearClickListener );
      dateInput.setOnClickListener( this.dateClickListener );
      TextViewBindingAdapter.setTextWatcher( dateInput, null, null, null, this.dateWatcher );
      TextViewBindingAdapter.setTextWatcher( odometerInput, null, null, null, this.odometerWatcher );
      TextViewBindingAdapter.setTextWatcher( priceInput, null, null, null, this.priceWatcher );
      TextViewBindingAdapter.setTextWatcher( volumeInput, null, null, null, this.volumeWatcher );
    }

    // Each text is written only under the mask its value was read with. For example, typing in
    // priceInput sets priceText, onFieldChange() raises 4, and only the 52 block runs, so only
    // priceInput is rewritten. TextViewBindingAdapter.setText leaves text that already matches
    // untouched, which keeps the watcher from looping.
    if ((dirtyFlags & 56L) != 0L) {
      TextViewBindingAdapter.setText( dateInput, dateText );
    }

    if ((dirtyFlags & 49L) != 0L) {
      TextViewBindingAdapter.setText( odometerInput, distanceText );
    }

    if ((dirtyFlags & 52L) != 0L) {
      TextViewBindingAdapter.setText( priceInput, priceText );
    }

    if ((dirtyFlags & 50L) != 0L) {
      TextViewBindingAdapter.setText( volumeInput, fuelText );
    }

  }

  /**
   * sourceId is the index passed to updateLiveDataRegistration(). Each known index with fieldId 0
   * sets its bit and returns true, telling ViewDataBinding a rebind is needed; any other fieldId
   * or index returns false.
   */
  @Override
  public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
    boolean changed = false;
    switch (sourceId) {
      case 0:
        // A source that is not a MutableLiveData fails this cast with a ClassCastException.
        observable = (MutableLiveData) observable;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
          }
        }
        return changed;
      case 1:
        observable = (MutableLiveData) observable;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 2L;
            changed = true;
          }
        }
        return changed;
      case 2:
        observable = (MutableLiveData) observable;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      case 3:
        observable = (MutableLiveData) observable;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 8L;
            changed = true;
          }
        }
        return changed;
      default:
        return false;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, including the 32 set at construction before the first pass.
    synchronized (this) {
      long dirtyFlags = this.dirtyFlags;
      return dirtyFlags != 0 ? true : false;
    }
  }

  @Override
  public void invalidateAll() {
    // Replaces the pending bits with 32 rather than adding to them. Because 32 lies in every mask,
    // all fields are read again and the listeners and watchers are set again.
    synchronized (this) {
      this.dirtyFlags = 32L;
    }

    this.requestRebind();
  }

  @Override
  public void setViewModel(GarraTecEditViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 16 is in all four text masks but is not the listener bit, so a new view model refreshes
      // every field without reattaching listeners.
      this.dirtyFlags |= 16L;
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
    setViewModel((GarraTecEditViewModel) variable);
    return true;
  }
}
