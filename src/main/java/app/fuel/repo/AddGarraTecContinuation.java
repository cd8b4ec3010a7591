/*
 * Wraps one fuel record in a launch block. invoke makes a fresh copy through create, bound to the
 * launch's completion, and that copy's call hands the record to Repository.addGarraTec.
 */
package app.fuel.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/** Launched by the fuel record form to add a new record. */
public final class AddGarraTecContinuation extends RepositoryContinuation {

  public final GarraTec record;

  public AddGarraTecContinuation(Repository repository, GarraTec garraTec, Continuation completion) {
    super(repository, completion);
    this.record = garraTec;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    // Only the completion differs between copies; the repository and the record carry over
    // unchanged.
    return (Continuation<Unit>) (Continuation) new AddGarraTecContinuation(repository, record, completion);
  }

  @Override
  public final Object call() {
    return repository.addGarraTec(record, this);
  }
}
