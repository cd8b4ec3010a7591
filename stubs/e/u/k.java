package e.u;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for androidx.room.RoomDatabase under its R8 name, a real RoomDatabase. Abstract:
 * {@code e} createOpenHelper, {@code d} createInvalidationTracker, {@code g} the required type
 * converters. Fields: {@code a_4} the open database, {@code e_4} the invalidation tracker,
 * {@code h} the callbacks.
 */
public abstract class k extends RoomDatabase {
  public volatile e.w.a.b_2 a_4;
  public j e_4;
  public List<RoomDatabase.Callback> h;

  public abstract e.w.a.c_2 e(e.u.c_2 configuration);

  public abstract j d();

  public abstract Map<Class<?>, List<Class<?>>> g();

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    return e(new e.u.c_2(configuration)).a;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    e_4 = d();
    return e_4;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return g();
  }

  @Override
  public void init(DatabaseConfiguration configuration) {
    super.init(configuration);
    h = mCallbacks;
  }

  @Override
  public boolean isOpen() {
    e.w.a.b_2 database = a_4;
    return database != null && database.a.isOpen();
  }

  /** The generated code of these databases has no clearAllTables, and nothing calls it. */
  @Override
  public void clearAllTables() {
    throw new UnsupportedOperationException("clearAllTables");
  }

  public void b() {
    assertNotMainThread();
  }

  public void c() {
    beginTransaction();
  }

  public void n() {
    setTransactionSuccessful();
  }

  public void f() {
    endTransaction();
  }

  public void k(e.w.a.b_2 database) {
    internalInitInvalidationTracker(database.a);
  }

  /**
   * Stand-in for RoomDatabase.Builder: {@code i} the migration container, {@code j} the start and
   * end versions, {@code a()} build.
   */
  public static final class a<T extends k> {
    public final RoomDatabase.Builder<T> builder;
    public final c_2 i = new c_2();
    public Set<Integer> j;

    public a(RoomDatabase.Builder<T> builder) {
      this.builder = builder;
    }

    public T a() {
      for (TreeMap<Integer, e.u.r.a> targets : i.a.values()) {
        builder.addMigrations(targets.values().toArray(new Migration[0]));
      }
      return builder.build();
    }
  }

  /** Stand-in for RoomDatabase.MigrationContainer: migrations by start, then end version. */
  public static final class c_2 {
    public final HashMap<Integer, TreeMap<Integer, e.u.r.a>> a = new HashMap<>();
  }
}
