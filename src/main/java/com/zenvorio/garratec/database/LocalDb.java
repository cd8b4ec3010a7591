package com.zenvorio.garratec.database;

import android.content.Context;
import android.util.Log;

import app.fuel.repo.GarraTecDao;
import app.fuel.repo.VehicleRecordDao;

import e.u.k;

import f.l.b.d_2;
import f.l.b.f_2;

import java.util.HashSet;
import java.util.TreeMap;

public abstract class LocalDb extends k {

  public static volatile LocalDb INSTANCE;

  public abstract GarraTecDao garraTecDao();

  public abstract VehicleRecordDao vehicleRecordDao();

  /**
   * Upgrades fuel_record by building a copy table, filling it and swapping names, because SQLite
   * cannot change column definitions in place. The id column is not copied, so every row gets a
   * new id from the INTEGER PRIMARY KEY.
   */
  public static final e.u.r.a MIGRATION_1_2 = new e.u.r.a(1, 2) {
    @Override
    public void a(e.w.a.b_2 database) {
      f_2.e(database, "database");
      database.k("CREATE TABLE fuel_record_new (" +
          "id INTEGER NOT NULL, " +
          "date INTEGER, " +
          "distance REAL, " +
          "fuel REAL, " +
          "price REAL, " +
          "PRIMARY KEY(id)" +
          ")");
      database.k("INSERT INTO fuel_record_new (" +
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
      // The old table must be dropped before the rename, because the target name has to be free.
      database.k("DROP TABLE fuel_record");
      database.k("ALTER TABLE fuel_record_new RENAME TO fuel_record");
    }
  };

  /**
   * Creates vehicle_record and seeds it with one row. Because the table starts empty, that row
   * gets id 1, which the hard-coded vehicleId below relies on. The seed must come before the copy
   * that refers to it.
   */
  public static final e.u.r.a MIGRATION_2_3 = new e.u.r.a(2, 3) {
    @Override
    public void a(e.w.a.b_2 database) {
      f_2.e(database, "database");
      database.k("CREATE TABLE vehicle_record (" +
          "id INTEGER NOT NULL, " +
          "name TEXT NOT NULL, " +
          "PRIMARY KEY(id)" +
          ")");
      database.k("INSERT INTO vehicle_record (name) VALUES ('Car 1')");

      database.k("CREATE TABLE fuel_record_new (" +
          "id INTEGER NOT NULL, " +
          "vehicleId INTEGER NOT NULL, " +
          "date INTEGER, " +
          "distance REAL, " +
          "fuel REAL, " +
          "price REAL, " +
          "PRIMARY KEY(id), " +
          "FOREIGN KEY(vehicleId) REFERENCES vehicle_record(id) ON DELETE CASCADE" +
          ")");
      // Every existing fuel record is assigned to the seeded vehicle, id 1, to satisfy the NOT
      // NULL foreign key.
      database.k("INSERT INTO fuel_record_new (" +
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
      database.k("DROP TABLE fuel_record");
      database.k("ALTER TABLE fuel_record_new RENAME TO fuel_record");
    }
  };

  public static final class Companion {
    public Companion(d_2 marker) {
    }

    public final LocalDb buildDatabase(Context context) {
      k.a builder = e.r.u.b_2.d(context, LocalDb.class, "local_db");
      e.u.r.a[] migrations = new e.u.r.a[]{MIGRATION_1_2, MIGRATION_2_3};

      // Remember the start and end version of every migration
      if (builder.j == null) {
        builder.j = new HashSet<>();
      }
      // Records both the start and the end version of every migration.
      for (e.u.r.a migration : migrations) {
        builder.j.add(migration.a);
        builder.j.add(migration.b);
      }

      // Register every migration under its start and end version
      k.c_2 container = builder.i;
      for (e.u.r.a migration : migrations) {
        int start = migration.a;
        int end = migration.b;
        TreeMap<Integer, e.u.r.a> targetMap = container.a.get(start);
        if (targetMap == null) {
          targetMap = new TreeMap<>();
          container.a.put(start, targetMap);
        }
        e.u.r.a existing = targetMap.get(end);
        if (existing != null) {
          Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
        }
        targetMap.put(end, migration);
      }

      k database = builder.a();

      f_2.d(database, "Room.databaseBuilder(app\u2026\n                .build()");
      return (LocalDb) database;
    }

    /**
     * Double-checked locking on the volatile INSTANCE, so the database is built at most once. It
     * is built from the application context so that it never holds the calling context.
     */
    public final LocalDb getInstance(Context context) {
      f_2.e(context, "context");
      LocalDb localDb = LocalDb.INSTANCE;
      if (localDb == null) {
        synchronized (this) {
          localDb = LocalDb.INSTANCE;
          if (localDb == null) {
            LocalDb.Companion companion = LocalDb.COMPANION;
            Context applicationContext = context.getApplicationContext();
            f_2.d(applicationContext, "context.applicationContext");
            localDb = LocalDb.INSTANCE = companion.buildDatabase(applicationContext);
          }
        }
      }
      return localDb;
    }
  }

  public static final Companion COMPANION = new Companion(null);
}
