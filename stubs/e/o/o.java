package e.o;

import androidx.lifecycle.Observer;

/** Stand-in for androidx.lifecycle.Observer under its R8 name; {@code c} is onChanged. */
public interface o<T> extends Observer<T> {
  void c(T value);

  @Override
  default void onChanged(T value) {
    c(value);
  }
}
