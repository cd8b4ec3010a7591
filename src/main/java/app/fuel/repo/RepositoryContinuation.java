package app.fuel.repo;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Launch block that runs one of the repository's suspend operations: it suspends at most once,
 * in that operation, and is done when the operation resumes it.
 */
public abstract class RepositoryContinuation extends f.j.j.a.h implements f.l.a.p {

  public final Repository repository;
  public int label;

  public RepositoryContinuation(Repository repository, f.j.d_2 completion) {
    super(2, completion);
    this.repository = repository;
  }

  /** Calls the repository operation with this block as its continuation. */
  public abstract Object call();

  @Override
  public final Object g(Object result) {
    b.c.a.a.a.a0(result);
    if (label == 0) {
      label = 1;
      Object outcome = call();
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return outcome;
      }
    }
    return f.h.a;
  }

  @Override
  public final Object e(Object scope, Object completion) {
    return ((RepositoryContinuation) a(scope, (f.j.d_2) completion)).g(f.h.a);
  }
}
