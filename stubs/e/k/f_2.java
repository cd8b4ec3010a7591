package e.k;

import androidx.databinding.InverseBindingListener;

/** Stand-in for androidx.databinding.InverseBindingListener under its R8 name; {@code a()} is onChange. */
public interface f_2 extends InverseBindingListener {
  void a();

  @Override
  default void onChange() {
    a();
  }
}
