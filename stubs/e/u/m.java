package e.u;

import androidx.room.RoomSQLiteQuery;

/**
 * Stand-in for androidx.room.RoomSQLiteQuery under its R8 name: {@code e} acquire, {@code m}
 * bindLong, {@code f} release.
 */
public final class m {
  public final RoomSQLiteQuery a;

  private m(RoomSQLiteQuery query) {
    this.a = query;
  }

  public static m e(String sql, int argumentCount) {
    return new m(RoomSQLiteQuery.acquire(sql, argumentCount));
  }

  public void m(int index, long value) {
    a.bindLong(index, value);
  }

  public void f() {
    a.release();
  }
}
