package e.u;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for androidx.room.SharedSQLiteStatement under its R8 name: {@code c()} the SQL,
 * {@code a()} acquire and {@code d} release of one cached statement, field {@code a} its lock,
 * field {@code c} the cached statement (the generated code hands it back through both).
 */
public abstract class p {
  public final AtomicBoolean a = new AtomicBoolean(false);
  public volatile e.w.a.f_2 c;
  private final k database;

  public p(k database) {
    this.database = database;
  }

  public abstract String c();

  public e.w.a.f_2 a() {
    database.assertNotMainThread();
    if (!a.compareAndSet(false, true)) {
      return compile();
    }
    if (c == null) {
      c = compile();
    }
    return c;
  }

  public void d(e.w.a.f_2 statement) {
    if (statement == c) {
      a.set(false);
    }
  }

  private e.w.a.f_2 compile() {
    return new e.w.a.f_2(database.compileStatement(c()));
  }
}
