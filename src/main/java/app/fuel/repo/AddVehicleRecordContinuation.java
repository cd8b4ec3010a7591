package app.fuel.repo;

/** Launched by the vehicle dialog to add a new vehicle. */
public final class AddVehicleRecordContinuation extends RepositoryContinuation {

  public final VehicleRecord record;

  public AddVehicleRecordContinuation(Repository repository, VehicleRecord vehicleRecord, f.j.d_2 completion) {
    super(repository, completion);
    this.record = vehicleRecord;
  }

  @Override public final f.j.d_2<f.h> a(Object value, f.j.d_2<?> completion) {
    f.l.b.f_2.e(completion, "completion");
    return (f.j.d_2<f.h>) (f.j.d_2) new AddVehicleRecordContinuation(repository, record, completion);
  }

  @Override
  public final Object call() {
    return repository.addVehicleRecord(record, this);
  }
}
