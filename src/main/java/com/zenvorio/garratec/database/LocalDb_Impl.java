/*
 * Implements LocalDb at schema version 3 on top of Room's open helper. On a fresh file,
 * createAllTables builds both tables and records the schema's identity hash. On every open, onOpen
 * enables foreign keys and starts invalidation tracking. After migrations, onValidateSchema
 * compares the real tables with the expected column and foreign-key layout and rejects any
 * mismatch. Both DAOs are created lazily on first request and then reused under the database's own
 * lock.
 */
package com.zenvorio.garratec.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.fuel.repo.GarraTecDao;
import app.fuel.repo.GarraTecDaoImpl;
import app.fuel.repo.VehicleRecordDao;
import app.fuel.repo.VehicleRecordDaoImpl;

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
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 must equal the highest migration target in LocalDb. The two hash strings after the
    // delegate are the current and legacy identity hashes that RoomOpenHelper compares with the
    // value stored in room_master_table.
    RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This runs only when no database file exists. SQLite resolves the vehicle_record
        // reference when rows are written, so creating fuel_record first is accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fuel_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` INTEGER NOT NULL, `date` INTEGER, `distance` REAL, `fuel` REAL, `price` REAL, FOREIGN KEY(`vehicleId`) REFERENCES `vehicle_record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // The row with fixed id 42 holds the identity hash. INSERT OR REPLACE keeps exactly one
        // such row when this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06b70838643ee5655c4575fa24cc84a2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `fuel_record`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle_record`");
        if (LocalDb_Impl.this.mCallbacks != null) {
          int size = LocalDb_Impl.this.mCallbacks.size();
          for (int i2 = 0; i2 < size; i2++) {
            LocalDb_Impl.this.mCallbacks.get(i2).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (LocalDb_Impl.this.mCallbacks != null) {
          int size = LocalDb_Impl.this.mCallbacks.size();
          for (int i2 = 0; i2 < size; i2++) {
            LocalDb_Impl.this.mCallbacks.get(i2).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        LocalDb_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The invalidation tracker needs the open database to set up its change tracking before
        // any query observers run.
        LocalDb_Impl.this.internalInitInvalidationTracker(_db);
        if (LocalDb_Impl.this.mCallbacks != null) {
          int size = LocalDb_Impl.this.mCallbacks.size();
          for (int i2 = 0; i2 < size; i2++) {
            LocalDb_Impl.this.mCallbacks.get(i2).getClass();
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, not-null, primary-key position, default and origin.
        // Only id has position 1. The table produced by MIGRATION_2_3 (id INTEGER NOT NULL,
        // vehicleId INTEGER NOT NULL, the rest nullable) therefore compares equal. TableInfo does
        // not compare AUTOINCREMENT, so that missing keyword in the migration does not cause a
        // mismatch.
        HashMap _columnsGarraTec = new HashMap(6);
        _columnsGarraTec.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGarraTec.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, 1));
        _columnsGarraTec.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsGarraTec.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
        _columnsGarraTec.put("fuel", new TableInfo.Column("fuel", "REAL", false, 0, null, 1));
        _columnsGarraTec.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        HashSet _foreignKeysGarraTec = new HashSet(1);
        // Arguments are the referenced table, ON DELETE, ON UPDATE, local columns and referenced
        // columns. The migration omits ON UPDATE, which SQLite reports as NO ACTION, so the
        // migrated table still matches.
        _foreignKeysGarraTec.add(new TableInfo.ForeignKey("vehicle_record", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"vehicleId"}), Arrays.asList(new String[]{"id"})));
        HashSet _indicesGarraTec = new HashSet<>(0);
        TableInfo _infoGarraTec = new TableInfo("fuel_record", _columnsGarraTec, _foreignKeysGarraTec, _indicesGarraTec);
        TableInfo _existingGarraTec = TableInfo.read(_db, "fuel_record");
        // On a mismatch, RoomOpenHelper aborts the open with this expected-versus-found text.
        // fuel_record is checked first, so only its mismatch is reported when both tables differ.
        if (!_infoGarraTec.equals(_existingGarraTec)) {
          return new RoomOpenHelper.ValidationResult(false, "fuel_record(com.zenvorio.garratec.database.GarraTec).\n Expected:\n" + _infoGarraTec + "\n" + " Found:\n" + _existingGarraTec);
        }
        HashMap _columnsVehicleRecord = new HashMap(2);
        _columnsVehicleRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVehicleRecord.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysVehicleRecord = new HashSet(0);
        HashSet _indicesVehicleRecord = new HashSet<>(0);
        TableInfo _infoVehicleRecord = new TableInfo("vehicle_record", _columnsVehicleRecord, _foreignKeysVehicleRecord, _indicesVehicleRecord);
        TableInfo _existingVehicleRecord = TableInfo.read(_db, "vehicle_record");
        if (!_infoVehicleRecord.equals(_existingVehicleRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_record(com.zenvorio.garratec.database.VehicleRecord).\n Expected:\n" + _infoVehicleRecord + "\n" + " Found:\n" + _existingVehicleRecord);
        }
        // The null message is used only because the validation succeeded.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "06b70838643ee5655c4575fa24cc84a2", "fb1e9b3be5174eeb5f8875ff7f7e6cc6");
    Context context = configuration.context;
    String name = configuration.name;
    // Without a context, no SQLite helper can locate the database file, so building the
    // configuration stops here.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The callback wired in here is what makes the create, open, migrate and validate steps above
    // run when the file is first opened.
    SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(config);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs a type converter, so each maps to an empty list.
    HashMap hashMap = new HashMap();
    hashMap.put(GarraTecDao.class, Collections.emptyList());
    hashMap.put(VehicleRecordDao.class, Collections.emptyList());
    return hashMap;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Both tables are watched so that observers of queries on either table are notified after
    // writes. There are no shadow tables and no views to map.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "fuel_record", "vehicle_record");
  }

  // Nothing in the app clears the tables, so this stays unsupported.
  @Override
  public void clearAllTables() {
    throw new UnsupportedOperationException("clearAllTables");
  }

  /**
   * Lazy creation with double-checked locking on this database instance. The volatile field lets
   * the unlocked fast path return an already built DAO. The second null check inside the lock
   * ensures only one GarraTecDaoImpl is created.
   */
  @Override
  public GarraTecDao garraTecDao() {
    GarraTecDao garraTecDao;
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

  /**
   * Uses the same double-checked pattern and the same lock (this) as garraTecDao, so the two DAOs
   * are never created concurrently.
   */
  @Override
  public VehicleRecordDao vehicleRecordDao() {
    VehicleRecordDao vehicleRecordDao;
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
