package e.u.s;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

/** Stand-in for androidx.room.util.DBUtil under its R8 name: {@code a} drops FTS triggers, {@code b} queries. */
public final class b_2 {
  private b_2() {
  }

  public static void a(e.w.a.b_2 database) {
    DBUtil.dropFtsSyncTriggers(database.a);
  }

  public static Cursor b(e.u.k database, e.u.m query, boolean maybeCopy, CancellationSignal signal) {
    return DBUtil.query(database, query.a, maybeCopy, signal);
  }
}
