package f.j.f_2.a;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for CoroutineContext's plus under its R8 name, for a job and a dispatcher. */
public final class a_2 {
  private a_2() {
  }

  public static CoroutineContext d(c.a.t0 job, CoroutineContext context) {
    return job.a.plus(context);
  }
}
