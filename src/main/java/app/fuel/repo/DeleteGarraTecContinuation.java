/*
 * Wraps one fuel record in a launch block whose call passes it to Repository.deleteGarraTec.
 * create copies the record into the instance that actually runs.
 */
package app.fuel.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/** Launched by a journal row's menu to delete that fuel record. */
public final class DeleteGarraTecContinuation extends RepositoryContinuation {

  public final GarraTec record;

  public DeleteGarraTecContinuation(Repository repository, GarraTec garraTec, Continuation completion) {
    super(repository, completion);
    this.record = garraTec;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // Throws if completion is null. A null completion given to the constructor is never checked,
    // because only the copy made here runs.
    Intrinsics.checkNotNullParameter(completion, "completion");
    return (Continuation<Unit>) (Continuation) new DeleteGarraTecContinuation(repository, record, completion);
  }

  @Override
  public final Object call() {
    return repository.deleteGarraTec(record, this);
  }
}
