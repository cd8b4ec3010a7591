package e.u;

/**
 * Stand-in for androidx.room.EntityInsertionAdapter under its R8 name: {@code e} binds an entity,
 * {@code f} inserts it.
 */
public abstract class f_2<T> extends p {

  public f_2(k database) {
    super(database);
  }

  public abstract void e(e.w.a.f_2 statement, T entity);

  public final void f(T entity) {
    e.w.a.f_2 statement = a();
    try {
      e(statement, entity);
      statement.z();
    } finally {
      d(statement);
    }
  }
}
