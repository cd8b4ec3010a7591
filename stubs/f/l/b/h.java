package f.l.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in for kotlin.jvm.internal.Reflection under its R8 name. */
public final class h {
  private h() {
  }

  public static <T> KClass<T> a(Class<T> javaClass) {
    return Reflection.getOrCreateKotlinClass(javaClass);
  }
}
