package app.fuel.repo;

/** Launched by the fuel record form to add a new record. */
public final class AddGarraTecContinuation extends RepositoryContinuation {

  public final GarraTec record;

  public AddGarraTecContinuation(Repository repository, GarraTec garraTec, f.j.d_2 completion) {
    super(repository, completion);
    this.record = garraTec;
  }

  @Override public final f.j.d_2<f.h> a(Object value, f.j.d_2<?> completion) {
    f.l.b.f_2.e(completion, "completion");
    return (f.j.d_2<f.h>) (f.j.d_2) new AddGarraTecContinuation(repository, record, completion);
  }

  @Override
  public final Object call() {
    return repository.addGarraTec(record, this);
  }
}
