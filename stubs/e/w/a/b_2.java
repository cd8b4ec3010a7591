package e.w.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under its R8 name; {@code k} is execSQL. */
public final class b_2 {
  public final SupportSQLiteDatabase a;

  public b_2(SupportSQLiteDatabase database) {
    this.a = database;
  }

  public void k(String sql) {
    a.execSQL(sql);
  }
}
