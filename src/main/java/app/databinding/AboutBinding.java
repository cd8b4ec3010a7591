package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.AboutViewModel;

/**
 * Binding of the about layout: the app's version, install and update dates, days since install,
 * the developer link and the two buttons.
 */
public abstract class AboutBinding extends ViewDataBinding {
  public final static int bindingId = 0;

  public final Button feedbackButton;

  public final Button shareButton;

  /**
   * Assigned through setViewModel so the subclass can flag the change; the buttons do nothing
   * while it is null.
   */
  public AboutViewModel viewModel;

  public AboutBinding(Object bindingComponent, View root, int localFieldCount,
      Button feedbackButton, Button shareButton) {
    super(bindingComponent, root, localFieldCount);
    this.feedbackButton = feedbackButton;
    this.shareButton = shareButton;
  }

  public abstract void setViewModel(AboutViewModel viewModel);
}
