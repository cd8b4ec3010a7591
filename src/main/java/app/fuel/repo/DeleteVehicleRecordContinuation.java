package app.fuel.repo;

/** Launched by a garage row's menu to delete that vehicle, and its fuel records with it. */
public final class DeleteVehicleRecordContinuation extends RepositoryContinuation {

  public final VehicleRecord record;

  public DeleteVehicleRecordContinuation(Repository repository, VehicleRecord vehicleRecord, f.j.d_2 completion) {
    super(repository, completion);
    this.record = vehicleRecord;
  }

  @Override public final f.j.d_2<f.h> a(Object value, f.j.d_2<?> completion) {
    f.l.b.f_2.e(completion, "completion");
    return (f.j.d_2<f.h>) (f.j.d_2) new DeleteVehicleRecordContinuation(repository, record, completion);
  }

  @Override
  public final Object call() {
    return repository.deleteVehicleRecord(record, this);
  }
}
