/*
 * Room's concrete settings database. createOpenHelper wraps a RoomOpenHelper delegate that builds,
 * drops, opens and validates the app_rate_request table at schema version 1. The invalidation
 * tracker watches that table, and appRateRequestDao hands out one AppRateRequestDaoImpl per
 * database. When mCallbacks is non-null, create, open and destructive-migration events are passed
 * to its callbacks in list order.
 */
package com.zenvorio.scaffolding.settings.localdb;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.rate.model.AppRateRequestDao;
import app.rate.model.AppRateRequestDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalSettingsDb_Impl extends LocalSettingsDb {
  /**
   * Volatile, so the unlocked first check in appRateRequestDao sees a fully built DAO published by
   * another thread.
   */
  public volatile AppRateRequestDao _appRateRequestDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) sets the schema version. The two equal strings after the delegate are the
    // identity hash and the legacy hash that RoomOpenHelper checks against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row at most: every save writes id 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_rate_request` (`status` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in row 42, the row Room reads back on later opens to detect a
        // schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad1f677e96c2dab86f7215d122347912')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the table is dropped here; in a destructive migration Room calls createAllTables
        // afterwards to rebuild it.
        _db.execSQL("DROP TABLE IF EXISTS `app_rate_request`");
        if (LocalSettingsDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocalSettingsDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LocalSettingsDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (LocalSettingsDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocalSettingsDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LocalSettingsDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before the callbacks run,
        // so a callback's onOpen already works against a ready database.
        LocalSettingsDb_Impl.this.mDatabase = _db;
        LocalSettingsDb_Impl.this.internalInitInvalidationTracker(_db);
        if (LocalSettingsDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocalSettingsDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LocalSettingsDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers left after a migration; the tracker below declares no FTS
        // shadow tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppRateRequest = new HashMap<String, TableInfo.Column>(3);
        _columnsAppRateRequest.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsAppRateRequest.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        // The fourth argument of TableInfo.Column is the primary key position: 1 for id and 0 for
        // the other two columns, all three NOT NULL INTEGERs.
        _columnsAppRateRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppRateRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppRateRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppRateRequest = new TableInfo("app_rate_request", _columnsAppRateRequest, _foreignKeysAppRateRequest, _indicesAppRateRequest);
        final TableInfo _existingAppRateRequest = TableInfo.read(_db, "app_rate_request");
        // Any difference from the table on disk, in columns, foreign keys or indices, fails
        // validation, and the message carries both forms; Room then refuses to open the database.
        if (! _infoAppRateRequest.equals(_existingAppRateRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "app_rate_request(app.rate.model.AppRateRequest).\n"
                  + " Expected:\n" + _infoAppRateRequest + "\n"
                  + " Found:\n" + _existingAppRateRequest);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ad1f677e96c2dab86f7215d122347912", "ad1f677e96c2dab86f7215d122347912");
    final Context _context = config.context;
    final String _name = config.name;
    // This null check runs after the delegate is built but before any helper is created, so a
    // configuration without a context fails here.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of app_rate_request learn of writes to it through this tracker; the empty maps
    // mean there are no FTS shadow tables and no views to translate.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_rate_request");
  }

  // Nothing in the app clears the tables, so this stays unsupported.
  @Override
  public void clearAllTables() {
    throw new UnsupportedOperationException("clearAllTables");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converter classes supplied at build time, so its list is empty.
    _typeConvertersMap.put(AppRateRequestDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public AppRateRequestDao appRateRequestDao() {
    if (_appRateRequestDao != null) {
      return _appRateRequestDao;
    }
    // Double-checked locking: the second null test under the lock stops two threads that both saw
    // null from building two DAOs.
    synchronized (this) {
      if (_appRateRequestDao == null) {
        _appRateRequestDao = new AppRateRequestDaoImpl(this);
      }
      return _appRateRequestDao;
    }
  }
}
