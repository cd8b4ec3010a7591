package f;

/** Stand-in for kotlin.Unit under its R8 name: {@code a} is the one instance. */
public final class h {
  public static final h a = new h();

  private h() {
  }

  @Override
  public String toString() {
    return "kotlin.Unit";
  }
}
