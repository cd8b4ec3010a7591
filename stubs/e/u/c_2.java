package e.u;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * Stand-in for androidx.room.DatabaseConfiguration under its R8 name: {@code a} the open helper
 * factory, {@code b} the context, {@code c} the name.
 */
public final class c_2 {
  public final DatabaseConfiguration configuration;
  public final e.w.a.c_2.c a;
  public final Context b;
  public final String c;

  public c_2(DatabaseConfiguration configuration) {
    this.configuration = configuration;
    this.a = new e.w.a.c_2.c(configuration.sqliteOpenHelperFactory);
    this.b = configuration.context;
    this.c = configuration.name;
  }
}
