/*
 * Wraps one vehicle in a launch block that calls Repository.deleteVehicleRecord, and suspends at
 * most once, inside that call.
 */
package app.fuel.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/** Launched by a garage row's menu to delete that vehicle, and its fuel records with it. */
public final class DeleteVehicleRecordContinuation extends RepositoryContinuation {

  public final VehicleRecord record;

  public DeleteVehicleRecordContinuation(Repository repository, VehicleRecord vehicleRecord, Continuation completion) {
    super(repository, completion);
    this.record = vehicleRecord;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    // Copies the vehicle into a new block bound to the given completion. invoke runs that new
    // block, not the one it was called on.
    return (Continuation<Unit>) (Continuation) new DeleteVehicleRecordContinuation(repository, record, completion);
  }

  @Override
  public final Object call() {
    return repository.deleteVehicleRecord(record, this);
  }
}
