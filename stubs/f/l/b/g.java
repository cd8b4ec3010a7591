package f.l.b;

import kotlin.jvm.internal.Lambda;

/** Stand-in for kotlin.jvm.internal.Lambda under its R8 name. */
@SuppressWarnings("rawtypes")
public abstract class g extends Lambda {
  public g(int arity) {
    super(arity);
  }
}
