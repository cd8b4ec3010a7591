package com.zenvorio.scaffolding.settings.localdb;

import android.content.Context;

import app.rate.model.AppRateRequestDao;
import app.rate.model.AppRateRequestDaoImpl;

import e.u.j;
import e.u.l;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalSettingsDb_Impl extends LocalSettingsDb {
  public volatile AppRateRequestDao _appRateRequestDao;

  @Override
  public e.w.a.c_2 e(e.u.c_2 config) {
    final l _openCallback = new l(config, new l.a(1) {
      @Override
      public void a(e.w.a.b_2 _db) {
        // One row at most: every save writes id 1.
        _db.k("CREATE TABLE IF NOT EXISTS `app_rate_request` (`status` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad1f677e96c2dab86f7215d122347912')");
      }

      @Override
      public void b(e.w.a.b_2 _db) {
        _db.k("DROP TABLE IF EXISTS `app_rate_request`");
        if (LocalSettingsDb_Impl.this.h != null) {
          for (int _i = 0, _size = LocalSettingsDb_Impl.this.h.size(); _i < _size; _i++) {
            LocalSettingsDb_Impl.this.h.get(_i).onDestructiveMigration(_db.a);
          }
        }
      }

      @Override
      public void c(e.w.a.b_2 _db) {
        if (LocalSettingsDb_Impl.this.h != null) {
          for (int _i = 0, _size = LocalSettingsDb_Impl.this.h.size(); _i < _size; _i++) {
            LocalSettingsDb_Impl.this.h.get(_i).onCreate(_db.a);
          }
        }
      }

      @Override
      public void d(e.w.a.b_2 _db) {
        LocalSettingsDb_Impl.this.a_4 = _db;
        LocalSettingsDb_Impl.this.k(_db);
        if (LocalSettingsDb_Impl.this.h != null) {
          for (int _i = 0, _size = LocalSettingsDb_Impl.this.h.size(); _i < _size; _i++) {
            LocalSettingsDb_Impl.this.h.get(_i).onOpen(_db.a);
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

      @Override
      public l.b_2 g(e.w.a.b_2 _db) {
        final HashMap<String, e.u.s.c_2.a> _columnsAppRateRequest = new HashMap<String, e.u.s.c_2.a>(3);
        _columnsAppRateRequest.put("status", new e.u.s.c_2.a("status", "INTEGER", true, 0, null, 1));
        _columnsAppRateRequest.put("updated", new e.u.s.c_2.a("updated", "INTEGER", true, 0, null, 1));
        _columnsAppRateRequest.put("id", new e.u.s.c_2.a("id", "INTEGER", true, 1, null, 1));
        final HashSet<e.u.s.c_2.b_2> _foreignKeysAppRateRequest = new HashSet<e.u.s.c_2.b_2>(0);
        final HashSet<e.u.s.c_2.d_2> _indicesAppRateRequest = new HashSet<e.u.s.c_2.d_2>(0);
        final e.u.s.c_2 _infoAppRateRequest = new e.u.s.c_2("app_rate_request", _columnsAppRateRequest, _foreignKeysAppRateRequest, _indicesAppRateRequest);
        final e.u.s.c_2 _existingAppRateRequest = e.u.s.c_2.a(_db, "app_rate_request");
        if (! _infoAppRateRequest.equals(_existingAppRateRequest)) {
          return new l.b_2(false, "app_rate_request(app.rate.model.AppRateRequest).\n"
                  + " Expected:\n" + _infoAppRateRequest + "\n"
                  + " Found:\n" + _existingAppRateRequest);
        }
        return new l.b_2(true, null);
      }
    }, "ad1f677e96c2dab86f7215d122347912", "ad1f677e96c2dab86f7215d122347912");
    final Context _context = config.b;
    final String _name = config.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final e.w.a.c_2.b_2 _sqliteConfig = new e.w.a.c_2.b_2(_context, _name, _openCallback, false);
    return config.a.a(_sqliteConfig);
  }

  @Override
  public j d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new j(this, _shadowTablesMap, _viewTables, "app_rate_request");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppRateRequestDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public AppRateRequestDao appRateRequestDao() {
    if (_appRateRequestDao != null) {
      return _appRateRequestDao;
    }
    synchronized (this) {
      if (_appRateRequestDao == null) {
        _appRateRequestDao = new AppRateRequestDaoImpl(this);
      }
      return _appRateRequestDao;
    }
  }
}
