package f.j;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlin.coroutines.Continuation under its R8 name: {@code d()} is getContext,
 * {@code continuation()} the continuation of the real library that it stands for.
 */
public interface d_2<T> {

  CoroutineContext d();

  Continuation<?> continuation();

  /** Passes a continuation of the real library to code that names this type. */
  @SuppressWarnings("unchecked")
  static <T> d_2<T> of(Continuation<?> continuation) {
    if (continuation instanceof d_2) {
      return (d_2<T>) continuation;
    }
    return new d_2<T>() {
      @Override
      public CoroutineContext d() {
        return continuation.getContext();
      }

      @Override
      public Continuation<?> continuation() {
        return continuation;
      }
    };
  }
}
