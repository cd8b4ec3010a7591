package f.l.b;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for kotlin.jvm.internal.Intrinsics under its R8 name. */
public final class f_2 {
  private f_2() {
  }

  public static boolean a(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void b(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void c(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void d(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void e(Object value, String parameter) {
    Intrinsics.checkNotNullParameter(value, parameter);
  }

  public static void i(String property) {
    Intrinsics.throwUninitializedPropertyAccessException(property);
  }
}
