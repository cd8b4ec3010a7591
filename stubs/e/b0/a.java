package e.b0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Stand-in for androidx.viewbinding.ViewBinding under its R8 name; {@code a()} is getRoot. */
public interface a extends ViewBinding {
  View a();

  @Override
  default View getRoot() {
    return a();
  }
}
