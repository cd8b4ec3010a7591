/*
 * Shows six text LiveData values from a JournalViewModel (date, fuel type, odometer, total, unit
 * price and note) in six TextViews, and routes add-button taps to addRecordEvent. Binding is one
 * way: executeBindings() registers each LiveData and reads it, and onFieldChange() marks the field
 * that changed. setViewModel() raises 64 so every field is read again. Bit 128, set at
 * construction and by invalidateAll(), also refreshes every field and attaches the add click
 * listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvorio.garratec.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.journal.JournalViewModel;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.PositionClickCallback;
import app.util.event.Event;

import kotlin.Unit;

public class SpinnerListBindingImpl extends SpinnerListBindingBase implements PositionClickCallback {

  /**
   * Puts the vehicle spinner at slot 8 and the recycler view at slot 9 of the array that
   * mapBindings() fills.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public final TextView unitPriceText;

  public final TextView fuelTypeText;

  public final View.OnClickListener addClickListener;

  /**
   * Bits: 1 date, 2 fuel type, 4 odometer, 8 total, 16 unit price, 32 note, 64 new view model, 128
   * full rebind. The constructor replaces the initial -1 with 128.
   */
  public long dirtyFlags = -1;

  public final TextView noteText;

  public final TextView odometerText;

  public final TextView dateText;

  public final TextView totalText;

  static {
    viewIds.put( R.id.vehicle_spinner, 8 );
    viewIds.put( R.id.fuel_records_inventory, 9 );
  }

  public SpinnerListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 10, null, viewIds ) );
  }

  private SpinnerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the container, slots 1 to 6 are the six text views in the order they are cast
    // below, 7 is the add button, 8 the spinner and 9 the recycler view. localFieldCount 6 matches
    // registration indices 0 to 5.
    super(bindingComponent, root, 6, (LinearLayout) bindings[0],
        (FloatingActionButton) bindings[7],
        (RecyclerView) bindings[9],
        (Spinner) bindings[8] );
    recordsList.setTag( null );
    addButton.setTag( null );
    unitPriceText = (TextView) bindings[1];
    unitPriceText.setTag( null );
    fuelTypeText = (TextView) bindings[2];
    fuelTypeText.setTag( null );
    noteText = (TextView) bindings[3];
    noteText.setTag( null );
    odometerText = (TextView) bindings[4];
    odometerText.setTag( null );
    dateText = (TextView) bindings[5];
    dateText.setTag( null );
    totalText = (TextView) bindings[6];
    totalText.setTag( null );
    root.setTag( R.id.dataBinding, this );
    // Position 1 is passed to onItemClick(), which does not read it.
    addClickListener = new PositionClickListener( this, 1 );
    synchronized (this) {
      // Only 128 is set. It lies in every text mask, so the first pass reads all six fields and
      // attaches the add listener.
      this.dirtyFlags = 128L;
    }

    this.requestRebind();
  }

  @Override
  public final void onItemClick(int position, View v) {
    // Read at tap time. A null view model drops the tap; otherwise each tap posts a fresh Event
    // wrapping Unit to addRecordEvent.
    JournalViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.addRecordEvent.postValue( new Event<>( Unit.INSTANCE ) );
    }

  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    JournalViewModel viewModel = this.viewModel;
    // note alone starts as null, because its branch below has no else; the other five values are
    // assigned on every path.
    String note = null;
    String date;
    String fuelType;
    String odometer;
    String total;
    String unitPrice;
    // 255 covers all eight bits. With none set, every value stays null and each setText below is
    // skipped, since each mask lies inside 255.
    if ((dirtyFlags & 255L) != 0L) {
      // 193 = 128 + 64 + 1. Each text mask joins the two whole-binding bits with the field's own
      // bit. For example, a change in odometerText raises 4, and only 196 = 128 + 64 + 4 matches,
      // so the other five fields are neither read nor written.
      if ((dirtyFlags & 193L) != 0L) {
        LiveData viewModelDateText;
        if (viewModel != null) {
          viewModelDateText = viewModel.dateText;
        } else {
          viewModelDateText = null;
        }

        // Indices 0 to 5 match the cases in onFieldChange(), which raise flags 1 to 32 in that order; keep
        // them in step.
        updateLiveDataRegistration( 0, viewModelDateText );
        if (viewModelDateText != null) {
          date = (String) viewModelDateText.getValue();
        } else {
          date = null;
        }
      } else {
        date = null;
      }

      // 194 = 128 + 64 + 2, the mask for fuelTypeText.
      if ((dirtyFlags & 194L) != 0L) {
        LiveData viewModelFuelTypeText;
        if (viewModel != null) {
          viewModelFuelTypeText = viewModel.fuelTypeText;
        } else {
          viewModelFuelTypeText = null;
        }

        updateLiveDataRegistration( 1, viewModelFuelTypeText );
        if (viewModelFuelTypeText != null) {
          fuelType = (String) viewModelFuelTypeText.getValue();
        } else {
          fuelType = null;
        }
      } else {
        fuelType = null;
      }

      if ((dirtyFlags & 196L) != 0L) {
        LiveData viewModelOdometerText;
        if (viewModel != null) {
          viewModelOdometerText = viewModel.odometerText;
        } else {
          viewModelOdometerText = null;
        }

        updateLiveDataRegistration( 2, viewModelOdometerText );
        if (viewModelOdometerText != null) {
          odometer = (String) viewModelOdometerText.getValue();
        } else {
          odometer = null;
        }
      } else {
        odometer = null;
      }

      // 200 = 128 + 64 + 8 for totalText; the masks 208 and 224 below add 16 for unit price and 32
      // for note.
      if ((dirtyFlags & 200L) != 0L) {
        LiveData viewModelTotalText;
        if (viewModel != null) {
          viewModelTotalText = viewModel.totalText;
        } else {
          viewModelTotalText = null;
        }

        updateLiveDataRegistration( 3, viewModelTotalText );
        if (viewModelTotalText != null) {
          total = (String) viewModelTotalText.getValue();
        } else {
          total = null;
        }
      } else {
        total = null;
      }

      if ((dirtyFlags & 208L) != 0L) {
        LiveData viewModelUnitPriceText;
        if (viewModel != null) {
          viewModelUnitPriceText = viewModel.unitPriceText;
        } else {
          viewModelUnitPriceText = null;
        }

        updateLiveDataRegistration( 4, viewModelUnitPriceText );
        if (viewModelUnitPriceText != null) {
          unitPrice = (String) viewModelUnitPriceText.getValue();
        } else {
          unitPrice = null;
        }
      } else {
        unitPrice = null;
      }

      // When 224 misses, note keeps its initial null and its setText below is skipped as well.
      if ((dirtyFlags & 224L) != 0L) {
        LiveData viewModelNoteText;
        if (viewModel != null) {
          viewModelNoteText = viewModel.noteText;
        } else {
          viewModelNoteText = null;
        }

        updateLiveDataRegistration( 5, viewModelNoteText );
        if (viewModelNoteText != null) {
          note = (String) viewModelNoteText.getValue();
        }
      }
    } else {
      note = null;
      date = null;
      fuelType = null;
      total = null;
      unitPrice = null;
      odometer = null;
    }

    // Only a full rebind attaches the listener. Bit 64 alone does not, because taps read the view
    // model in onItemClick().
    if ((dirtyFlags & 128L) != 0L) {
      this.addButton.setOnClickListener( this.addClickListener );
    }

    // Views are written in a different order than their values are read, but each write uses the
    // same mask as its read, so a view is only set from a value fetched in this pass.
    if ((dirtyFlags & 208L) != 0L) {
      TextViewBindingAdapter.setText( this.unitPriceText, unitPrice );
    }

    if ((dirtyFlags & 194L) != 0L) {
      TextViewBindingAdapter.setText( this.fuelTypeText, fuelType );
    }

    if ((dirtyFlags & 224L) != 0L) {
      TextViewBindingAdapter.setText( this.noteText, note );
    }

    if ((dirtyFlags & 196L) != 0L) {
      TextViewBindingAdapter.setText( this.odometerText, odometer );
    }

    if ((dirtyFlags & 193L) != 0L) {
      TextViewBindingAdapter.setText( this.dateText, date );
    }

    if ((dirtyFlags & 200L) != 0L) {
      TextViewBindingAdapter.setText( this.totalText, total );
    }

  }

  @Override
  public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
    // sourceId is the index given to updateLiveDataRegistration(). A true result tells
    // ViewDataBinding a rebind is needed, and an unknown index returns false.
    boolean changed = false;
    switch (sourceId) {
      case 0:
        // A source that is not a MutableLiveData fails this cast with a ClassCastException; only fieldId 0
        // counts as a change.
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
      case 4:
        observable = (MutableLiveData) observable;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 16L;
            changed = true;
          }
        }
        return changed;
      case 5:
        observable = (MutableLiveData) observable;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 32L;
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
    // True while any bit is pending, including 128 before the first pass.
    synchronized (this) {
      long dirtyFlags = this.dirtyFlags;
      return dirtyFlags != 0 ? true : false;
    }
  }

  @Override
  public void invalidateAll() {
    // Replaces the pending bits with 128, so every field is read again and the add listener is set
    // again.
    synchronized (this) {
      this.dirtyFlags = 128L;
    }

    this.requestRebind();
  }

  @Override
  public void setViewModel(JournalViewModel viewModel) {
    // The view model is stored before flag 64 is raised, so the next executeBindings() reads it; 64 is in every
    // text mask.
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 64L;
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
    setViewModel((JournalViewModel) variable);
    return true;
  }
}
