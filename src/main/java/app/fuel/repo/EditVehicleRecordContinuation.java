/*
 * Wraps a vehicle in a launch block whose call passes it to Repository.editVehicleRecord. invoke
 * runs a copy built by create, which keeps the record and takes the launch's completion.
 */
package app.fuel.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/** Launched by the vehicle dialog to rename a stored vehicle. */
public final class EditVehicleRecordContinuation extends RepositoryContinuation {

  public final VehicleRecord record;

  public EditVehicleRecordContinuation(Repository repository, VehicleRecord vehicleRecord, Continuation completion) {
    super(repository, completion);
    this.record = vehicleRecord;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    return (Continuation<Unit>) (Continuation) new EditVehicleRecordContinuation(repository, record, completion);
  }

  @Override
  public final Object call() {
    // When the repository resumes this block after the edit, invokeSuspend finds label already at
    // 1 and returns Unit.
    return repository.editVehicleRecord(record, this);
  }
}
