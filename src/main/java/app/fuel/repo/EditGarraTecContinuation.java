package app.fuel.repo;

/** Launched by the fuel record form to save an edited record in place of the stored one. */
public final class EditGarraTecContinuation extends RepositoryContinuation {

  public final GarraTec record;

  public EditGarraTecContinuation(Repository repository, GarraTec garraTec, f.j.d_2 completion) {
    super(repository, completion);
    this.record = garraTec;
  }

  @Override public final f.j.d_2<f.h> a(Object value, f.j.d_2<?> completion) {
    f.l.b.f_2.e(completion, "completion");
    return (f.j.d_2<f.h>) (f.j.d_2) new EditGarraTecContinuation(repository, record, completion);
  }

  @Override
  public final Object call() {
    return repository.editGarraTec(record, this);
  }
}
