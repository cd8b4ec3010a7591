/*
 * Wraps one vehicle in a launch block for Repository.addVehicleRecord. The instance the caller
 * builds serves only as a template, since invoke runs the copy that create makes.
 */
package app.fuel.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/** Launched by the vehicle dialog to add a new vehicle. */
public final class AddVehicleRecordContinuation extends RepositoryContinuation {

  public final VehicleRecord record;

  public AddVehicleRecordContinuation(Repository repository, VehicleRecord vehicleRecord, Continuation completion) {
    super(repository, completion);
    this.record = vehicleRecord;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    return (Continuation<Unit>) (Continuation) new AddVehicleRecordContinuation(repository, record, completion);
  }

  @Override
  public final Object call() {
    // invokeSuspend passes a COROUTINE_SUSPENDED result up to its caller, and any other result
    // ends the block with Unit.
    return repository.addVehicleRecord(record, this);
  }
}
