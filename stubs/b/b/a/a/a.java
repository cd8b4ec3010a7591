package b.b.a.a;

/** Stand-in for the StringBuilder outlines that R8 merged under this name. */
public final class a {
  private a() {
  }

  /** A builder holding first, second and third in turn. */
  public static StringBuilder e(String first, String second, String third) {
    StringBuilder builder = new StringBuilder();
    builder.append(first);
    builder.append(second);
    builder.append(third);
    return builder;
  }

  public static StringBuilder g(String start) {
    return new StringBuilder(start);
  }
}
