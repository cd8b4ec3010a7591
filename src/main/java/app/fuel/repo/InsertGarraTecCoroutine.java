/*
 * Inserts one GarraTec entry inside a coroutine. The repository and entry are captured at
 * construction, and create makes a fresh copy bound to a new completion. invokeSuspend rethrows
 * any failure in the resume result before passing the entry to the GarraTec DAO's insert through
 * Repository.getLocalDb. The body has no suspending call, so it completes in one step with Unit
 * and returns no key.
 */
package app.fuel.repo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.zenvorio.garratec.database.Repository$insertGarraTec$2", f = "Repository.kt", l = {}, m = "invokeSuspend")
public final class InsertGarraTecCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Repository repository;
  // id is the only field GarraTec lets change. An id of 0 reaches the insert statement's nullif as
  // NULL, so the entry goes in without an explicit key.
  public final GarraTec record;

  public InsertGarraTecCoroutine(Repository repository, GarraTec garraTec, Continuation completion) {
    super(2, completion);
    this.repository = repository;
    this.record = garraTec;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    return (Continuation<Unit>) (Continuation) new InsertGarraTecCoroutine(repository, record, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    Repository.getLocalDb(repository).garraTecDao().insert(record);
    return Unit.INSTANCE;
  }

  // Repeats the insert from invokeSuspend directly; keep the two bodies in step.
  @Override
  public final Object invoke(Object value, Object continuation) {
    Continuation completion = (Continuation) continuation;
    Intrinsics.checkNotNullParameter(completion, "completion");
    Repository repo = repository;
    GarraTec garraTec = record;
    completion.getContext();
    Unit unit = Unit.INSTANCE;
    ResultKt.throwOnFailure(unit);
    Repository.getLocalDb(repo).garraTecDao().insert(garraTec);
    return unit;
  }
}
