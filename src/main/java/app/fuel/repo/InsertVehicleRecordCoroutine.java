/*
 * Inserts one VehicleRecord inside a coroutine and yields the long the DAO reports. The repository
 * and record are captured at construction, and create makes a fresh copy for a new completion.
 * invokeSuspend rethrows any failure in the resume result, calls insert on the vehicle record DAO
 * through Repository.getLocalDb, and boxes the long it returns. The body has no suspending call,
 * so that Long is the coroutine's result directly.
 */
package app.fuel.repo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.zenvorio.garratec.database.Repository$insertVehicleRecord$2", f = "Repository.kt", l = {}, m = "invokeSuspend")
public final class InsertVehicleRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Repository repository;
  // An id of 0 reaches the insert statement as NULL through its nullif, so the record goes in
  // without an explicit key. Any other id is written as given.
  public final VehicleRecord record;

  public InsertVehicleRecordCoroutine(Repository repository, VehicleRecord vehicleRecord, Continuation completion) {
    super(2, completion);
    this.repository = repository;
    this.record = vehicleRecord;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    return (Continuation<Unit>) (Continuation) new InsertVehicleRecordCoroutine(repository, record, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // Unlike the other coroutines, this returns the DAO's long result boxed as Long rather than
    // Unit.INSTANCE.
    long insert = Repository.getLocalDb(repository).vehicleRecordDao().insert(record);
    return new Long(insert);
  }

  // Repeats the insert from invokeSuspend and returns the same boxed Long; keep both in step.
  @Override
  public final Object invoke(Object value, Object continuation) {
    Continuation completion = (Continuation) continuation;
    Intrinsics.checkNotNullParameter(completion, "completion");
    Repository repo = repository;
    VehicleRecord vehicleRecord = record;
    completion.getContext();
    ResultKt.throwOnFailure(Unit.INSTANCE);
    long insert = Repository.getLocalDb(repo).vehicleRecordDao().insert(vehicleRecord);
    return new Long(insert);
  }
}
