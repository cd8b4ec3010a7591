package c.a;

import kotlinx.coroutines.CompletableJob;

/** Stand-in for kotlinx.coroutines.CompletableJob under its R8 name. */
public final class l extends t0 {
  public l(CompletableJob job) {
    super(job);
  }
}
