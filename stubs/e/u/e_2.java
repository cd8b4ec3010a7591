package e.u;

/**
 * Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under its R8 name: {@code e} binds an
 * entity, {@code f} runs the statement for it and answers the rows changed.
 */
public abstract class e_2<T> extends p {

  public e_2(k database) {
    super(database);
  }

  public abstract void e(e.w.a.f_2 statement, T entity);

  public final int f(T entity) {
    e.w.a.f_2 statement = a();
    try {
      e(statement, entity);
      return statement.o();
    } finally {
      d(statement);
    }
  }
}
