package e.o;

import kotlin.Lazy;

/** Stand-in for androidx.lifecycle.ViewModelLazy under its R8 name: the real lazy view model. */
public final class u<VM> implements Lazy<VM> {
  private final Lazy<VM> lazy;

  public u(Lazy<VM> lazy) {
    this.lazy = lazy;
  }

  @Override
  public VM getValue() {
    return lazy.getValue();
  }

  @Override
  public boolean isInitialized() {
    return lazy.isInitialized();
  }
}
