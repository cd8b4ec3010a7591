package e.r.u;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.util.CursorUtil;

/** Stand-in for Room statics R8 merged under this name: {@code d} databaseBuilder, {@code f} getColumnIndexOrThrow. */
public final class b_2 {
  private b_2() {
  }

  public static <T extends e.u.k> e.u.k.a<T> d(Context context, Class<T> databaseClass, String name) {
    return new e.u.k.a<>(Room.databaseBuilder(context, databaseClass, name));
  }

  public static int f(Cursor cursor, String column) {
    return CursorUtil.getColumnIndexOrThrow(cursor, column);
  }
}
