package com.zenvorio.garratec.database;

import android.content.Context;

import app.fuel.repo.GarraTecDao;
import app.fuel.repo.GarraTecDaoImpl;
import app.fuel.repo.VehicleRecordDao;
import app.fuel.repo.VehicleRecordDaoImpl;

import e.u.j;
import e.u.l;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalDb_Impl extends LocalDb {
  public volatile GarraTecDao _garraTecDao;
  public volatile VehicleRecordDao _vehicleRecordDao;

  @Override
  public e.w.a.c_2 e(e.u.c_2 configuration) {
    // The version 3 here must match the end version of the last migration. The first hash string
    // must equal the one written into room_master_table below.
    l openCallback = new l(configuration, new l.a(3) {
      @Override
      public void a(e.w.a.b_2 _db) {
        // fuel_record may be created before the table it references, because SQLite resolves
        // foreign keys only when rows are written.
        _db.k("CREATE TABLE IF NOT EXISTS `fuel_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` INTEGER NOT NULL, `date` INTEGER, `distance` REAL, `fuel` REAL, `price` REAL, FOREIGN KEY(`vehicleId`) REFERENCES `vehicle_record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.k("CREATE TABLE IF NOT EXISTS `vehicle_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        _db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row, however often
        // this runs.
        _db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06b70838643ee5655c4575fa24cc84a2')");
      }

      @Override
      public void b(e.w.a.b_2 _db) {
        // Drops both tables, so every fuel and vehicle record is lost.
        _db.k("DROP TABLE IF EXISTS `fuel_record`");
        _db.k("DROP TABLE IF EXISTS `vehicle_record`");
        if (LocalDb_Impl.this.h != null) {
          int size = LocalDb_Impl.this.h.size();
          for (int i2 = 0; i2 < size; i2++) {
            LocalDb_Impl.this.h.get(i2).getClass();
          }
        }
      }

      @Override
      public void c(e.w.a.b_2 _db) {
        if (LocalDb_Impl.this.h != null) {
          int size = LocalDb_Impl.this.h.size();
          for (int i2 = 0; i2 < size; i2++) {
            LocalDb_Impl.this.h.get(i2).getClass();
          }
        }
      }

      @Override
      public void d(e.w.a.b_2 _db) {
        LocalDb_Impl.this.a_4 = _db;
        // SQLite turns foreign keys off on each new connection. Without this line, deleting a
        // vehicle would leave its fuel records behind instead of cascading.
        _db.k("PRAGMA foreign_keys = ON");
        LocalDb_Impl.this.k(_db);
        if (LocalDb_Impl.this.h != null) {
          int size = LocalDb_Impl.this.h.size();
          for (int i2 = 0; i2 < size; i2++) {
            LocalDb_Impl.this.h.get(i2).getClass();
          }
        }
      }

      @Override
      public void e(e.w.a.b_2 _db) {
      }

      @Override
      public void f(e.w.a.b_2 _db) {
        e.u.s.b_2.a(_db);
      }

      // Compares the schema on disk with the expected one, table by table. It returns false with
      // both descriptions at the first table that differs.
      @Override
      public l.b_2 g(e.w.a.b_2 _db) {
        HashMap _columnsGarraTec = new HashMap(6);
        _columnsGarraTec.put("id", new e.u.s.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsGarraTec.put("vehicleId", new e.u.s.c_2.a("vehicleId", "INTEGER", true, 0, null, 1));
        _columnsGarraTec.put("date", new e.u.s.c_2.a("date", "INTEGER", false, 0, null, 1));
        _columnsGarraTec.put("distance", new e.u.s.c_2.a("distance", "REAL", false, 0, null, 1));
        _columnsGarraTec.put("fuel", new e.u.s.c_2.a("fuel", "REAL", false, 0, null, 1));
        _columnsGarraTec.put("price", new e.u.s.c_2.a("price", "REAL", false, 0, null, 1));
        HashSet _foreignKeysGarraTec = new HashSet(1);
        // The expected update action is NO ACTION. The migration SQL leaves ON UPDATE out, and
        // SQLite's default is NO ACTION, so migrated tables still match.
        _foreignKeysGarraTec.add(new e.u.s.c_2.b_2("vehicle_record", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"vehicleId"}), Arrays.asList(new String[]{"id"})));
        HashSet _indicesGarraTec = new HashSet<>(0);
        e.u.s.c_2 _infoGarraTec = new e.u.s.c_2("fuel_record", _columnsGarraTec, _foreignKeysGarraTec, _indicesGarraTec);
        e.u.s.c_2 _existingGarraTec = e.u.s.c_2.a(_db, "fuel_record");
        // On a mismatch, vehicle_record is never checked.
        if (!_infoGarraTec.equals(_existingGarraTec)) {
          return new l.b_2(false, "fuel_record(com.zenvorio.garratec.database.GarraTec).\n Expected:\n" + _infoGarraTec + "\n" + " Found:\n" + _existingGarraTec);
        }
        HashMap _columnsVehicleRecord = new HashMap(2);
        _columnsVehicleRecord.put("id", new e.u.s.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsVehicleRecord.put("name", new e.u.s.c_2.a("name", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysVehicleRecord = new HashSet(0);
        HashSet _indicesVehicleRecord = new HashSet<>(0);
        e.u.s.c_2 _infoVehicleRecord = new e.u.s.c_2("vehicle_record", _columnsVehicleRecord, _foreignKeysVehicleRecord, _indicesVehicleRecord);
        e.u.s.c_2 _existingVehicleRecord = e.u.s.c_2.a(_db, "vehicle_record");
        if (!_infoVehicleRecord.equals(_existingVehicleRecord)) {
          return new l.b_2(false, "vehicle_record(com.zenvorio.garratec.database.VehicleRecord).\n Expected:\n" + _infoVehicleRecord + "\n" + " Found:\n" + _existingVehicleRecord);
        }
        return new l.b_2(true, null);
      }
    }, "06b70838643ee5655c4575fa24cc84a2", "fb1e9b3be5174eeb5f8875ff7f7e6cc6");
    Context context = configuration.b;
    String name = configuration.c;
    // Fails early because the open helper cannot be configured without a context.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    e.w.a.c_2.b_2 config = new e.w.a.c_2.b_2(context, name, openCallback, false);
    return configuration.a.a(config);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    HashMap hashMap = new HashMap();
    hashMap.put(GarraTecDao.class, Collections.emptyList());
    hashMap.put(VehicleRecordDao.class, Collections.emptyList());
    return hashMap;
  }

  @Override
  public j d() {
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Only these two tables are tracked. There are no views or shadow tables.
    return new j(this, shadowTablesMap, _viewTables, "fuel_record", "vehicle_record");
  }

  @Override
  public GarraTecDao garraTecDao() {
    GarraTecDao garraTecDao;
    // Fast path without locking. The DAO is created lazily under the lock, so each database
    // instance has at most one.
    if (this._garraTecDao != null) {
      return this._garraTecDao;
    }
    synchronized (this) {
      if (this._garraTecDao == null) {
        this._garraTecDao = new GarraTecDaoImpl(this);
      }
      garraTecDao = this._garraTecDao;
    }
    return garraTecDao;
  }

  @Override
  public VehicleRecordDao vehicleRecordDao() {
    VehicleRecordDao vehicleRecordDao;
    // Same lazy, double-checked creation as the fuel record DAO.
    if (this._vehicleRecordDao != null) {
      return this._vehicleRecordDao;
    }
    synchronized (this) {
      if (this._vehicleRecordDao == null) {
        this._vehicleRecordDao = new VehicleRecordDaoImpl(this);
      }
      vehicleRecordDao = this._vehicleRecordDao;
    }
    return vehicleRecordDao;
  }
}
