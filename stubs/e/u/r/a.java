package e.u.r;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for androidx.room.migration.Migration under its R8 name: {@code a} and {@code b} the
 * start and end versions, {@code a(database)} migrate.
 */
public abstract class a extends Migration {
  public final int a;
  public final int b;

  public a(int startVersion, int endVersion) {
    super(startVersion, endVersion);
    this.a = startVersion;
    this.b = endVersion;
  }

  public abstract void a(e.w.a.b_2 database);

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    a(new e.w.a.b_2(database));
  }
}
