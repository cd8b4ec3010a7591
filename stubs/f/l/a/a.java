package f.l.a;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.jvm.functions.Function0 under its R8 name; {@code a()} is invoke. */
public interface a<R> extends Function0<R> {
  R a();

  @Override
  default R invoke() {
    return a();
  }
}
