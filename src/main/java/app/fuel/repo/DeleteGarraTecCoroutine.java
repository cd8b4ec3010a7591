/*
 * Deletes one GarraTec entry by id inside a coroutine. The repository and id are captured at
 * construction. create makes a fresh copy bound to a new completion. invokeSuspend rethrows any
 * failure carried in the resume result, then calls deleteById on the GarraTec DAO reached through
 * Repository.getLocalDb. The body makes no suspending call, so it runs through in one step and
 * ends with Unit.
 */
package app.fuel.repo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.zenvorio.garratec.database.Repository$deleteGarraTec$3", f = "Repository.kt", l = {}, m = "invokeSuspend")
public final class DeleteGarraTecCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Repository repository;
  // Held as a primitive, so later changes to the caller's variable never reach the delete.
  public final long id;

  public DeleteGarraTecCoroutine(Repository repository, long id, Continuation completion) {
    super(2, completion);
    this.repository = repository;
    this.id = id;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    return (Continuation<Unit>) (Continuation) new DeleteGarraTecCoroutine(repository, id, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    Repository.getLocalDb(repository).garraTecDao().deleteById(id);
    return Unit.INSTANCE;
  }

  // Runs the same delete as invokeSuspend directly instead of through a fresh copy; keep the two
  // bodies in step.
  @Override
  public final Object invoke(Object value, Object continuation) {
    Continuation completion = (Continuation) continuation;
    Intrinsics.checkNotNullParameter(completion, "completion");
    Repository repo = repository;
    long recordId = id;
    completion.getContext();
    Unit unit = Unit.INSTANCE;
    ResultKt.throwOnFailure(unit);
    Repository.getLocalDb(repo).garraTecDao().deleteById(recordId);
    return unit;
  }
}
