package app.fuel.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/** Launched by the fuel record form to save an edited record in place of the stored one. */
public final class EditGarraTecContinuation extends RepositoryContinuation {

  public final GarraTec record;

  public EditGarraTecContinuation(Repository repository, GarraTec garraTec, Continuation completion) {
    super(repository, completion);
    this.record = garraTec;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    return (Continuation<Unit>) (Continuation) new EditGarraTecContinuation(repository, record, completion);
  }

  @Override
  public final Object call() {
    return repository.editGarraTec(record, this);
  }
}
