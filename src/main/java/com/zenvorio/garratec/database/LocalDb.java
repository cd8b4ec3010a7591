/*
 * Defines the Room database for fuel records and vehicles, the schema migrations from version 1 to
 * 3, and a lazily built process-wide instance. Callers go through COMPANION.getInstance, which
 * builds the database once from the application context and registers both migrations. An older
 * database file is upgraded by running the migrations in order, 1→2 and then 2→3. Each migration
 * rebuilds fuel_record by creating a new table, copying rows, dropping the old table and renaming
 * the new one. The DAO accessors are abstract and are supplied by the generated subclass.
 */
package com.zenvorio.garratec.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.fuel.repo.GarraTecDao;
import app.fuel.repo.VehicleRecordDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocalDb extends RoomDatabase {

  /**
   * Holds the shared database, or null until the first getInstance call. It is only written under
   * the COMPANION lock. Because it is volatile, the unlocked read in getInstance sees a fully
   * built database.
   */
  public static volatile LocalDb INSTANCE;

  public abstract GarraTecDao garraTecDao();

  public abstract VehicleRecordDao vehicleRecordDao();

  /**
   * SQLite's ALTER TABLE cannot add a primary key, so the table is rebuilt with copy, drop and
   * rename. The id column is not in the copy list, so SQLite assigns each copied row a new rowid.
   */
  public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      Intrinsics.checkNotNullParameter(database, "database");
      database.execSQL("CREATE TABLE fuel_record_new (" +
          "id INTEGER NOT NULL, " +
          "date INTEGER, " +
          "distance REAL, " +
          "fuel REAL, " +
          "price REAL, " +
          "PRIMARY KEY(id)" +
          ")");
      // The copy must run before the DROP, or the rows are lost. The rename comes last so the
      // table ends up under the name the DAOs query.
      database.execSQL("INSERT INTO fuel_record_new (" +
          "date, " +
          "distance, " +
          "fuel, " +
          "price) " +
          "SELECT " +
          "date, " +
          "distance, " +
          "fuel, " +
          "price " +
          "FROM fuel_record");
      database.execSQL("DROP TABLE fuel_record");
      database.execSQL("ALTER TABLE fuel_record_new RENAME TO fuel_record");
    }
  };

  public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      Intrinsics.checkNotNullParameter(database, "database");
      database.execSQL("CREATE TABLE vehicle_record (" +
          "id INTEGER NOT NULL, " +
          "name TEXT NOT NULL, " +
          "PRIMARY KEY(id)" +
          ")");
      // vehicle_record was created empty just above, so this row receives id 1.
      database.execSQL("INSERT INTO vehicle_record (name) VALUES ('Car 1')");

      database.execSQL("CREATE TABLE fuel_record_new (" +
          "id INTEGER NOT NULL, " +
          "vehicleId INTEGER NOT NULL, " +
          "date INTEGER, " +
          "distance REAL, " +
          "fuel REAL, " +
          "price REAL, " +
          "PRIMARY KEY(id), " +
          "FOREIGN KEY(vehicleId) REFERENCES vehicle_record(id) ON DELETE CASCADE" +
          ")");
      // The literal 1 assigns every existing fuel record to the default vehicle inserted above.
      // That row already exists, so every copied vehicleId refers to a real row.
      database.execSQL("INSERT INTO fuel_record_new (" +
          "date, " +
          "vehicleId, " +
          "distance, " +
          "fuel, " +
          "price) " +
          "SELECT " +
          "date, " +
          "1, " +
          "distance, " +
          "fuel, " +
          "price " +
          "FROM fuel_record");
      database.execSQL("DROP TABLE fuel_record");
      database.execSQL("ALTER TABLE fuel_record_new RENAME TO fuel_record");
    }
  };

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * Opens the database file "local_db". A version-1 file is upgraded by chaining MIGRATION_1_2
     * and then MIGRATION_2_3.
     */
    public final LocalDb buildDatabase(Context context) {
      RoomDatabase.Builder<LocalDb> builder = Room.databaseBuilder(context, LocalDb.class, "local_db");

      // Register every migration under its start and end version
      builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3);

      RoomDatabase database = builder.build();

      Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(app\u2026\n                .build()");
      // build() creates the generated LocalDb subclass, so the cast narrows it back to LocalDb.
      return (LocalDb) database;
    }

    /**
     * Double-checked locking: the unlocked read is the fast path after the first call. The second
     * read inside the lock stops two threads that both saw null from each building a database.
     */
    public final LocalDb getInstance(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      LocalDb localDb = LocalDb.INSTANCE;
      if (localDb == null) {
        synchronized (this) {
          localDb = LocalDb.INSTANCE;
          if (localDb == null) {
            LocalDb.Companion companion = LocalDb.COMPANION;
            // The application context is used so the long-lived singleton does not keep an
            // Activity alive.
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            localDb = LocalDb.INSTANCE = companion.buildDatabase(applicationContext);
          }
        }
      }
      return localDb;
    }
  }

  /**
   * This single Companion is the monitor that getInstance synchronizes on.
   */
  public static final Companion COMPANION = new Companion(null);
}
