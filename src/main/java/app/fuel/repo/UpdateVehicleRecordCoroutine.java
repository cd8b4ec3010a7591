package app.fuel.repo;

@f.j.j.a.e_2(c = "com.zenvorio.garratec.database.Repository$updateVehicleRecord$2", f = "Repository.kt", l = {}, m = "invokeSuspend")
public final class UpdateVehicleRecordCoroutine extends f.j.j.a.h implements f.l.a.p {

  public final Repository repository;
  public final VehicleRecord record;

  public UpdateVehicleRecordCoroutine(Repository repository, VehicleRecord vehicleRecord, f.j.d_2 completion) {
    super(2, completion);
    this.repository = repository;
    this.record = vehicleRecord;
  }

  // Builds a fresh copy bound to the new completion, and the value argument is ignored.
  @Override public final f.j.d_2<f.h> a(Object value, f.j.d_2<?> completion) {
    f.l.b.f_2.e(completion, "completion");
    return (f.j.d_2<f.h>) (f.j.d_2) new UpdateVehicleRecordCoroutine(repository, record, completion);
  }

  @Override
  public final Object g(Object result) {
    b.c.a.a.a.a0(result);
    // The row is matched by record.id, so an unsaved record with id 0 updates nothing.
    Repository.getLocalDb(repository).vehicleRecordDao().update(record);
    return f.h.a;
  }

  // Repeats the update from g directly; keep the two bodies in step.
  @Override
  public final Object e(Object value, Object continuation) {
    f.j.d_2 completion = (f.j.d_2) continuation;
    f.l.b.f_2.e(completion, "completion");
    Repository repo = repository;
    VehicleRecord vehicleRecord = record;
    completion.d();
    f.h unit = f.h.a;
    b.c.a.a.a.a0(unit);
    Repository.getLocalDb(repo).vehicleRecordDao().update(vehicleRecord);
    return unit;
  }
}
