package app.fuel.repo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launch block that runs one of the repository's suspend operations: it suspends at most once,
 * in that operation, and is done when the operation resumes it.
 */
public abstract class RepositoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Repository repository;
  public int label;

  public RepositoryContinuation(Repository repository, Continuation completion) {
    super(2, completion);
    this.repository = repository;
  }

  /** Calls the repository operation with this block as its continuation. */
  public abstract Object call();

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    if (label == 0) {
      label = 1;
      Object outcome = call();
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return outcome;
      }
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((RepositoryContinuation) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
}
