package f.l.a;

/**
 * Stand-in for kotlin.jvm.functions.Function2 under its R8 name; {@code e(x, y)} is invoke. Its
 * implementers here are suspend lambdas, whose base {@link f.j.j.a.h} is the real Function2.
 */
public interface p<P1, P2, R> {
  R e(P1 first, P2 second);
}
