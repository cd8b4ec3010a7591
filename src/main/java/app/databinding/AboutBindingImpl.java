package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.click.ButtonClickListener;
import app.ui.viewmodel.AboutViewModel;

import com.zenvorio.garratec.R;

public class AboutBindingImpl extends AboutBinding implements ButtonClickListener.ClickTarget {

  /** Version, first install, last update, days since install and developer link, in that order. */
  public final TextView[] valueViews;

  public final View.OnClickListener feedbackClickListener;

  public final View.OnClickListener shareClickListener;

  /**
   * Bits 1 to 16: the five values in the order of valueViews; 32 view model; 64 initial bind.
   */
  public long dirtyFlags = -1;

  public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is binding 0, the five values 1 to 5, the buttons 6 and 7.
    super(bindingComponent, root, 5, (Button) bindings[6], (Button) bindings[7]);
    valueViews = new TextView[5];
    for (int i = 0; i < valueViews.length; i++) {
      valueViews[i] = (TextView) bindings[i + 1];
      valueViews[i].setTag(null);
    }
    ((View) bindings[0]).setTag(null);
    feedbackButton.setTag(null);
    shareButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Action 1 raises the view model's feedback event, action 2 its share event.
    feedbackClickListener = new ButtonClickListener(this, 1);
    shareClickListener = new ButtonClickListener(this, 2);
    synchronized (this) {
      this.dirtyFlags = 64L;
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
    AboutViewModel viewModel = this.viewModel;
    for (int i = 0; i < valueViews.length; i++) {
      // A value is written when its own bit, a new view model or the initial bind is set.
      if ((dirtyFlags & ((1L << i) | 96L)) != 0L) {
        LiveData<String> value = viewModel != null ? valueOf(viewModel, i) : null;
        updateLiveDataRegistration(i, value);
        TextViewBindingAdapter.setText(valueViews[i], value != null ? value.getValue() : null);
      }
    }
    if ((dirtyFlags & 64L) != 0L) {
      feedbackButton.setOnClickListener(feedbackClickListener);
      shareButton.setOnClickListener(shareClickListener);
    }
  }

  private static LiveData<String> valueOf(AboutViewModel viewModel, int index) {
    switch (index) {
      case 0:
        return viewModel.versionName;
      case 1:
        return viewModel.firstInstalledDate;
      case 2:
        return viewModel.lastUpdatedDate;
      case 3:
        return viewModel.daysSinceInstall;
      default:
        return viewModel.devLink;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a value's own change, field id 0, of one of the five sources counts.
    if (fieldId != 0 || localFieldId < 0 || localFieldId >= valueViews.length) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 64L;
    }
    this.requestRebind();
  }

  @Override
  public void setViewModel(AboutViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 32L;
    }
    this.notifyPropertyChanged(1);
    this.requestRebind();
  }

  /** 1 is the view model's variable id, the one setViewModel notifies. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != 1) {
      return false;
    }
    setViewModel((AboutViewModel) variable);
    return true;
  }
}
