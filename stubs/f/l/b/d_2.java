package f.l.b;

/** Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its R8 name. */
public final class d_2 {
  private d_2() {
  }
}
