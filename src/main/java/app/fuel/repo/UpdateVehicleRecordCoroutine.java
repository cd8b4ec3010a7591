/*
 * Writes changes to one existing vehicle record inside a coroutine. The repository and record are
 * captured at construction, and create makes a fresh copy bound to a new completion. invokeSuspend
 * rethrows any failure in the resume result before handing the record to the vehicle record DAO's
 * update through Repository.getLocalDb. The body has no suspending call, so it finishes in one
 * step with Unit.
 */
package app.fuel.repo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.zenvorio.garratec.database.Repository$updateVehicleRecord$2", f = "Repository.kt", l = {}, m = "invokeSuspend")
public final class UpdateVehicleRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Repository repository;
  // The record's id picks the row whose name is rewritten. An id matching no row changes nothing
  // and reports no error.
  public final VehicleRecord record;

  public UpdateVehicleRecordCoroutine(Repository repository, VehicleRecord vehicleRecord, Continuation completion) {
    super(2, completion);
    this.repository = repository;
    this.record = vehicleRecord;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    return (Continuation<Unit>) (Continuation) new UpdateVehicleRecordCoroutine(repository, record, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    Repository.getLocalDb(repository).vehicleRecordDao().update(record);
    return Unit.INSTANCE;
  }

  // Repeats the update from invokeSuspend directly; keep the two bodies in step.
  @Override
  public final Object invoke(Object value, Object continuation) {
    Continuation completion = (Continuation) continuation;
    Intrinsics.checkNotNullParameter(completion, "completion");
    Repository repo = repository;
    VehicleRecord vehicleRecord = record;
    completion.getContext();
    Unit unit = Unit.INSTANCE;
    ResultKt.throwOnFailure(unit);
    Repository.getLocalDb(repo).vehicleRecordDao().update(vehicleRecord);
    return unit;
  }
}
