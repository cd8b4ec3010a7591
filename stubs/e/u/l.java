package e.u;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for androidx.room.RoomOpenHelper under its R8 name, a real RoomOpenHelper. Its
 * delegate {@code a}: {@code a} create tables, {@code b} drop them, {@code c} onCreate,
 * {@code d} onOpen, {@code e} before and {@code f} after a migration, {@code g} the schema check,
 * which answers a {@code b_2} (ValidationResult).
 */
public class l extends RoomOpenHelper {

  public l(e.u.c_2 configuration, a delegate, String identityHash, String legacyHash) {
    super(configuration.configuration, delegate, identityHash, legacyHash);
  }

  public abstract static class a extends RoomOpenHelper.Delegate {
    public a(int version) {
      super(version);
    }

    public abstract void a(e.w.a.b_2 database);

    public abstract void b(e.w.a.b_2 database);

    public abstract void c(e.w.a.b_2 database);

    public abstract void d(e.w.a.b_2 database);

    public abstract void e(e.w.a.b_2 database);

    public abstract void f(e.w.a.b_2 database);

    public abstract b_2 g(e.w.a.b_2 database);

    @Override
    protected void createAllTables(SupportSQLiteDatabase database) {
      a(new e.w.a.b_2(database));
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase database) {
      b(new e.w.a.b_2(database));
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase database) {
      c(new e.w.a.b_2(database));
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase database) {
      d(new e.w.a.b_2(database));
    }

    @Override
    protected void onPreMigrate(SupportSQLiteDatabase database) {
      e(new e.w.a.b_2(database));
    }

    @Override
    protected void onPostMigrate(SupportSQLiteDatabase database) {
      f(new e.w.a.b_2(database));
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
      return g(new e.w.a.b_2(database));
    }
  }

  public static class b_2 extends RoomOpenHelper.ValidationResult {
    public b_2(boolean isValid, String expectedFoundMsg) {
      super(isValid, expectedFoundMsg);
    }
  }
}
