package e.w.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its R8 name: {@code m} bindLong,
 * {@code t} bindNull, {@code w} bindDouble, {@code l} bindString, {@code o} executeUpdateDelete,
 * {@code z} executeInsert.
 */
public final class f_2 {
  private final SupportSQLiteStatement statement;

  public f_2(SupportSQLiteStatement statement) {
    this.statement = statement;
  }

  public void m(int index, long value) {
    statement.bindLong(index, value);
  }

  public void t(int index) {
    statement.bindNull(index);
  }

  public void w(int index, double value) {
    statement.bindDouble(index, value);
  }

  public void l(int index, String value) {
    statement.bindString(index, value);
  }

  public int o() {
    return statement.executeUpdateDelete();
  }

  public long z() {
    return statement.executeInsert();
  }
}
