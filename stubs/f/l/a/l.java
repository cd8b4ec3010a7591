package f.l.a;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.jvm.functions.Function1 under its R8 name; {@code f(x)} is invoke. */
public interface l<P, R> extends Function1<P, R> {
  R f(P value);

  @Override
  default R invoke(P value) {
    return f(value);
  }
}
