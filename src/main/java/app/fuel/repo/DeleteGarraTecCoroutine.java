package app.fuel.repo;

@f.j.j.a.e_2(c = "com.zenvorio.garratec.database.Repository$deleteGarraTec$3", f = "Repository.kt", l = {}, m = "invokeSuspend")
public final class DeleteGarraTecCoroutine extends f.j.j.a.h implements f.l.a.p {

  public final Repository repository;
  public final long id;

  public DeleteGarraTecCoroutine(Repository repository, long id, f.j.d_2 completion) {
    super(2, completion);
    this.repository = repository;
    this.id = id;
  }

  // Builds a fresh copy bound to the new completion, and the value argument is ignored.
  @Override public final f.j.d_2<f.h> a(Object value, f.j.d_2<?> completion) {
    f.l.b.f_2.e(completion, "completion");
    return (f.j.d_2<f.h>) (f.j.d_2) new DeleteGarraTecCoroutine(repository, id, completion);
  }

  @Override
  public final Object g(Object result) {
    b.c.a.a.a.a0(result);
    // Issues one delete. An id with no matching row deletes nothing.
    Repository.getLocalDb(repository).garraTecDao().deleteById(id);
    return f.h.a;
  }

  // Runs the same delete as g directly instead of through a fresh copy; keep the two bodies in
  // step.
  @Override
  public final Object e(Object value, Object continuation) {
    f.j.d_2 completion = (f.j.d_2) continuation;
    f.l.b.f_2.e(completion, "completion");
    Repository repo = repository;
    long recordId = id;
    completion.d();
    f.h unit = f.h.a;
    b.c.a.a.a.a0(unit);
    Repository.getLocalDb(repo).garraTecDao().deleteById(recordId);
    return unit;
  }
}
