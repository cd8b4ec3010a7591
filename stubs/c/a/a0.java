package c.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines.Dispatchers under its R8 name: {@code b} is IO. */
public final class a0 {
  public static final CoroutineDispatcher b = Dispatchers.getIO();

  private a0() {
  }
}
