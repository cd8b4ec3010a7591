package e.w.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under its R8 name, holding the real
 * helper in {@code a}; {@code b_2} its Configuration, {@code c} its Factory ({@code a} create).
 */
public final class c_2 {
  public final SupportSQLiteOpenHelper a;

  public c_2(SupportSQLiteOpenHelper helper) {
    this.a = helper;
  }

  public static final class b_2 {
    public final SupportSQLiteOpenHelper.Configuration a;

    public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
        boolean useNoBackupDirectory) {
      this.a = SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
          .callback(callback).noBackupDirectory(useNoBackupDirectory).build();
    }
  }

  public static final class c {
    private final SupportSQLiteOpenHelper.Factory factory;

    public c(SupportSQLiteOpenHelper.Factory factory) {
      this.factory = factory;
    }

    public c_2 a(b_2 configuration) {
      return new c_2(factory.create(configuration.a));
    }
  }
}
