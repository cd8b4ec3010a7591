package f.j.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name, run by the real
 * class: {@code a} is create, {@code g} invokeSuspend, and {@code e}, from {@link f.l.a.p}, invoke.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class h extends SuspendLambda implements f.j.d_2<f.h>, Function2<Object, Object, Object> {

  public h(int arity, f.j.d_2 completion) {
    super(arity, completion == null ? null : (Continuation<Object>) completion.continuation());
  }

  public abstract f.j.d_2<f.h> a(Object value, f.j.d_2<?> completion);

  public abstract Object g(Object result);

  public abstract Object e(Object value, Object completion);

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation) a(value, f.j.d_2.of(completion)).continuation();
  }

  @Override
  public final Object invokeSuspend(Object result) {
    return g(result);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return e(value, f.j.d_2.of((Continuation<?>) completion));
  }

  @Override
  public final CoroutineContext d() {
    return getContext();
  }

  @Override
  public final Continuation<?> continuation() {
    return this;
  }
}
