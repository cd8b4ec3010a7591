package e.r.v;

/** Stand-in for a library interface under its R8 name: {@code b_2} answers {@code a()}. */
public final class c_2 {
  private c_2() {
  }

  public interface b_2 {
    boolean a();
  }
}
