package app.fuel.repo;

/** Launched by a journal row's menu to delete that fuel record. */
public final class DeleteGarraTecContinuation extends RepositoryContinuation {

  public final GarraTec record;

  public DeleteGarraTecContinuation(Repository repository, GarraTec garraTec, f.j.d_2 completion) {
    super(repository, completion);
    this.record = garraTec;
  }

  @Override public final f.j.d_2<f.h> a(Object value, f.j.d_2<?> completion) {
    f.l.b.f_2.e(completion, "completion");
    return (f.j.d_2<f.h>) (f.j.d_2) new DeleteGarraTecContinuation(repository, record, completion);
  }

  @Override
  public final Object call() {
    return repository.deleteGarraTec(record, this);
  }
}
