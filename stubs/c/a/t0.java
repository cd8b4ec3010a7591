package c.a;

import kotlinx.coroutines.Job;

/** Stand-in for kotlinx.coroutines.Job under its R8 name: holds the real job in {@code a}. */
public class t0 {
  public final Job a;

  public t0(Job job) {
    this.a = job;
  }
}
