package com.zenvorio.scaffolding.billing.localdb;

import android.content.Context;

import app.core.scaffold.billing.model.PremiumModel;
import app.core.scaffold.billing.model.PurchaseModel;
import app.core.scaffold.billing.model.SkuModel;

import e.u.j;
import e.u.l;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalBillingDb_Impl extends LocalBillingDb {
  @Override
  public e.w.a.c_2 e(e.u.c_2 config) {
    final l _openCallback = new l(config, new l.a(1) {
      @Override
      public void a(e.w.a.b_2 _db) {
        // IF NOT EXISTS lets this run against a file that already has the table. sku is the
        // primary key, so each sku has at most one row.
        _db.k("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT NOT NULL, PRIMARY KEY(`sku`))");
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row.
        _db.k("CREATE TABLE IF NOT EXISTS `purchase_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
        _db.k("CREATE TABLE IF NOT EXISTS `premium_status` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed below as the first hash. Changing one
        // without the other makes the stored schema appear different.
        _db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0faaabd7baf6f5d43e538c7cac0561e7')");
      }

      @Override
      public void b(e.w.a.b_2 _db) {
        _db.k("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
        _db.k("DROP TABLE IF EXISTS `purchase_table`");
        _db.k("DROP TABLE IF EXISTS `premium_status`");
        if (LocalBillingDb_Impl.this.h != null) {
          for (int _i = 0, _size = LocalBillingDb_Impl.this.h.size(); _i < _size; _i++) {
            LocalBillingDb_Impl.this.h.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(e.w.a.b_2 _db) {
        if (LocalBillingDb_Impl.this.h != null) {
          for (int _i = 0, _size = LocalBillingDb_Impl.this.h.size(); _i < _size; _i++) {
            LocalBillingDb_Impl.this.h.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(e.w.a.b_2 _db) {
        LocalBillingDb_Impl.this.a_4 = _db;
        LocalBillingDb_Impl.this.k(_db);
        if (LocalBillingDb_Impl.this.h != null) {
          for (int _i = 0, _size = LocalBillingDb_Impl.this.h.size(); _i < _size; _i++) {
            LocalBillingDb_Impl.this.h.get(_i).getClass();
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
        final HashMap<String, e.u.s.c_2.a> _columnsAugmentedSkuDetails = new HashMap<String, e.u.s.c_2.a>(7);
        // The arguments are name, type, not-null, then primary-key position. For example, sku is
        // TEXT, true, 1 (the first key column), matching "sku TEXT NOT NULL ... PRIMARY KEY(sku)".
        // A 0 marks a column outside the key.
        _columnsAugmentedSkuDetails.put("canPurchase", new e.u.s.c_2.a("canPurchase", "INTEGER", true, 0, null, 1));
        _columnsAugmentedSkuDetails.put("sku", new e.u.s.c_2.a("sku", "TEXT", true, 1, null, 1));
        _columnsAugmentedSkuDetails.put("type", new e.u.s.c_2.a("type", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("price", new e.u.s.c_2.a("price", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("title", new e.u.s.c_2.a("title", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("description", new e.u.s.c_2.a("description", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("originalJson", new e.u.s.c_2.a("originalJson", "TEXT", true, 0, null, 1));
        // No foreign keys or indices are declared, so a table in the file that has any of them
        // fails the comparison.
        final HashSet<e.u.s.c_2.b_2> _foreignKeysAugmentedSkuDetails = new HashSet<e.u.s.c_2.b_2>(0);
        final HashSet<e.u.s.c_2.d_2> _indicesAugmentedSkuDetails = new HashSet<e.u.s.c_2.d_2>(0);
        final e.u.s.c_2 _infoAugmentedSkuDetails = new e.u.s.c_2("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
        final e.u.s.c_2 _existingAugmentedSkuDetails = e.u.s.c_2.a(_db, "AugmentedSkuDetails");
        // The whole table description is compared, so a column that is added, retyped or changed
        // in nullability breaks the match.
        if (! _infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
          return new l.b_2(false, "AugmentedSkuDetails(com.zenvorio.scaffolding.billing.localdb.AugmentedSkuDetails).\n"
                  + " Expected:\n" + _infoAugmentedSkuDetails + "\n"
                  + " Found:\n" + _existingAugmentedSkuDetails);
        }
        final HashMap<String, e.u.s.c_2.a> _columnsPurchaseTable = new HashMap<String, e.u.s.c_2.a>(2);
        _columnsPurchaseTable.put("id", new e.u.s.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsPurchaseTable.put("data", new e.u.s.c_2.a("data", "TEXT", true, 0, null, 1));
        final HashSet<e.u.s.c_2.b_2> _foreignKeysPurchaseTable = new HashSet<e.u.s.c_2.b_2>(0);
        final HashSet<e.u.s.c_2.d_2> _indicesPurchaseTable = new HashSet<e.u.s.c_2.d_2>(0);
        final e.u.s.c_2 _infoPurchaseTable = new e.u.s.c_2("purchase_table", _columnsPurchaseTable, _foreignKeysPurchaseTable, _indicesPurchaseTable);
        final e.u.s.c_2 _existingPurchaseTable = e.u.s.c_2.a(_db, "purchase_table");
        if (! _infoPurchaseTable.equals(_existingPurchaseTable)) {
          return new l.b_2(false, "purchase_table(com.zenvorio.scaffolding.billing.localdb.CachedPurchase).\n"
                  + " Expected:\n" + _infoPurchaseTable + "\n"
                  + " Found:\n" + _existingPurchaseTable);
        }
        final HashMap<String, e.u.s.c_2.a> _columnsPremiumStatus = new HashMap<String, e.u.s.c_2.a>(2);
        _columnsPremiumStatus.put("entitled", new e.u.s.c_2.a("entitled", "INTEGER", true, 0, null, 1));
        _columnsPremiumStatus.put("id", new e.u.s.c_2.a("id", "INTEGER", true, 1, null, 1));
        final HashSet<e.u.s.c_2.b_2> _foreignKeysPremiumStatus = new HashSet<e.u.s.c_2.b_2>(0);
        final HashSet<e.u.s.c_2.d_2> _indicesPremiumStatus = new HashSet<e.u.s.c_2.d_2>(0);
        final e.u.s.c_2 _infoPremiumStatus = new e.u.s.c_2("premium_status", _columnsPremiumStatus, _foreignKeysPremiumStatus, _indicesPremiumStatus);
        final e.u.s.c_2 _existingPremiumStatus = e.u.s.c_2.a(_db, "premium_status");
        if (! _infoPremiumStatus.equals(_existingPremiumStatus)) {
          return new l.b_2(false, "premium_status(com.zenvorio.scaffolding.billing.localdb.PremiumStatus).\n"
                  + " Expected:\n" + _infoPremiumStatus + "\n"
                  + " Found:\n" + _existingPremiumStatus);
        }
        // Reached only when all three tables match.
        return new l.b_2(true, null);
      }
    }, "0faaabd7baf6f5d43e538c7cac0561e7", "f7251667db0481e9ab621beb4ceacd85");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context is rejected before the SQLite helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final e.w.a.c_2.b_2 _sqliteConfig = new e.w.a.c_2.b_2(_context, _name, _openCallback, false);
    final e.w.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public j d() {
    // No shadow tables or views exist. Only the three listed table names are passed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new j(this, _shadowTablesMap, _viewTables, "AugmentedSkuDetails","purchase_table","premium_status");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each of the three model classes is registered with an empty list.
    _typeConvertersMap.put(SkuModel.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PurchaseModel.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PremiumModel.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
