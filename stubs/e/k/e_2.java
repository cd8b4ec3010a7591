package e.k;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Stand-in for androidx.databinding.DataBindingUtil under its R8 name; {@code a(view)} is bind. */
public final class e_2 {
  private e_2() {
  }

  public static <T extends ViewDataBinding> T a(View root) {
    return DataBindingUtil.bind(root);
  }
}
