package b.c.a.a;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function2;

/** Stand-in for the Kotlin and kotlinx.coroutines statics that R8 merged under this name. */
public final class a {
  private a() {
  }

  /** CoroutineScope(context). */
  public static CoroutineScope a(CoroutineContext context) {
    return CoroutineScopeKt.CoroutineScope(context);
  }

  /** Job(parent), the parent left at its default when bit 0 of mask is set. */
  public static c.a.l b(c.a.t0 parent, int mask, Object marker) {
    Job parentJob = (mask & 1) != 0 || parent == null ? null : parent.a;
    return new c.a.l(JobKt.Job(parentJob));
  }

  /** launch(scope, context, start, block), with context (bit 0) and start (bit 1) defaulted. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Job B(CoroutineScope scope, CoroutineContext context, int start, kotlin.jvm.functions.Function2 block,
      int mask, Object marker) {
    CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
    CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
    return BuildersKt.launch(scope, launchContext, launchStart, (Function2) block);
  }

  /** Result.throwOnFailure(). */
  public static void a0(Object result) {
    ResultKt.throwOnFailure(result);
  }

  /** listOf(element). */
  public static <T> List<T> F(T element) {
    return CollectionsKt.listOf(element);
  }
}
