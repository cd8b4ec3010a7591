package app.fuel.repo;

@f.j.j.a.e_2(c = "com.zenvorio.garratec.database.Repository$insertVehicleRecord$2", f = "Repository.kt", l = {}, m = "invokeSuspend")
public final class InsertVehicleRecordCoroutine extends f.j.j.a.h implements f.l.a.p {

  public final Repository repository;
  public final VehicleRecord record;

  public InsertVehicleRecordCoroutine(Repository repository, VehicleRecord vehicleRecord, f.j.d_2 completion) {
    super(2, completion);
    this.repository = repository;
    this.record = vehicleRecord;
  }

  // Builds a fresh copy bound to the new completion, and the value argument is ignored.
  @Override public final f.j.d_2<f.h> a(Object value, f.j.d_2<?> completion) {
    f.l.b.f_2.e(completion, "completion");
    return (f.j.d_2<f.h>) (f.j.d_2) new InsertVehicleRecordCoroutine(repository, record, completion);
  }

  @Override
  public final Object g(Object result) {
    b.c.a.a.a.a0(result);
    // Unlike the other coroutines, this returns the DAO's long result boxed as Long rather than
    // f.h.a.
    long insert = Repository.getLocalDb(repository).vehicleRecordDao().insert(record);
    return new Long(insert);
  }

  // Repeats the insert from g and returns the same boxed Long; keep both in step.
  @Override
  public final Object e(Object value, Object continuation) {
    f.j.d_2 completion = (f.j.d_2) continuation;
    f.l.b.f_2.e(completion, "completion");
    Repository repo = repository;
    VehicleRecord vehicleRecord = record;
    completion.d();
    b.c.a.a.a.a0(f.h.a);
    long insert = Repository.getLocalDb(repo).vehicleRecordDao().insert(vehicleRecord);
    return new Long(insert);
  }
}
