package ir.normevia.idpay.services.repository.db;

import android.content.Context;

import app.dao.CacheDaoImpl;
import app.dao.ModelIndexDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.callbacks2.g_2;
import app.callbacks2.n;
import app.callbacks2.s_2;
import app.callbacks2.t_2;

/**
 * Schema, validation, clearing and DAO creation for the six tables listed in d().
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDB_Impl extends AppDB {
  // Volatile so the unlocked read in getDao() sees a DAO that is fully built.
  public volatile ModelIndexDao _cacheDao;

  @Override
  public p1.d_2 e(g_2 configuration) {
    final t_2 openHelperCallback = new t_2(configuration, new t_2.a_2(9) {
      @Override
      public void a(p1.b_2 db) {
        // IF NOT EXISTS keeps creation from failing when a table is already present.
        db.u("CREATE TABLE IF NOT EXISTS `tab_account` (`timeStamp` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idp` TEXT, `resource` TEXT, `updated` TEXT, `name` TEXT, `nationalCode` TEXT, `tel` TEXT, `postcode` TEXT, `address` TEXT, `province` TEXT)");
        db.u("CREATE TABLE IF NOT EXISTS `tab_refresh` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `className` TEXT, `stateName` INTEGER NOT NULL)");
        db.u("CREATE TABLE IF NOT EXISTS `dataProfile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `className` TEXT, `attachment` TEXT, `records` TEXT)");
        db.u("CREATE TABLE IF NOT EXISTS `dataBusiness` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `className` TEXT, `attachment` TEXT, `records` TEXT)");
        db.u("CREATE TABLE IF NOT EXISTS `dataDashboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `className` TEXT, `attachment` TEXT, `records` TEXT, `filters` TEXT)");
        db.u("CREATE TABLE IF NOT EXISTS `cardKeyId` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `className` TEXT, `index` TEXT, `keyData` TEXT)");
        // This row's hash must equal the first string passed with the callback, or the two will
        // not agree.
        db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0555aa6943226731a56dfa190f580f0b')");
      }

      @Override
      public void b(p1.b_2 db) {
        // Drops exactly the six tables created in a(); a new table must be added to both.
        db.u("DROP TABLE IF EXISTS `tab_account`");
        db.u("DROP TABLE IF EXISTS `tab_refresh`");
        db.u("DROP TABLE IF EXISTS `dataProfile`");
        db.u("DROP TABLE IF EXISTS `dataBusiness`");
        db.u("DROP TABLE IF EXISTS `dataDashboard`");
        db.u("DROP TABLE IF EXISTS `cardKeyId`");
        List<s_2.b_2> callbacks = AppDB_Impl.this.g;
        if (callbacks != null) {
          int _size = callbacks.size();
    for(int i = 0;i < _size; i ++) {
            callbacks.get(i);
          };
        };
      }

      @Override
      public void c(p1.b_2 db) {
        List<s_2.b_2> callbacks = AppDB_Impl.this.g;
        if (callbacks != null) {
          int _size = callbacks.size();
    for(int i = 0;i < _size; i ++) {
            callbacks.get(i);
          };
        };
      }

      @Override
      public void d(p1.b_2 db) {
        // The handle is stored before l(db) and the callbacks run, so both can reach it through
        // the field.
        AppDB_Impl.this.a = db;
        AppDB_Impl.this.l(db);
        List<s_2.b_2> callbacks = AppDB_Impl.this.g;
        if (callbacks != null) {
          int _size = callbacks.size();
    for(int i = 0;i < _size; i ++) {
            callbacks.get(i).a(db);
          };
        };
      }

      @Override
      public void f(p1.b_2 db) {
        n1.c_2.a(db);
      }

      @Override
      public t_2.b_2 g(p1.b_2 db) {
        // Capacity 11 equals the column count of tab_account in the CREATE statement.
        final HashMap<String, n1.d_2.a_2> map = new HashMap<String, n1.d_2.a_2>(11);
        map.put("timeStamp", new n1.d_2.a_2("timeStamp", "TEXT", false, 0, null, 1));
        // Only id is marked true with position 1; every other column is false with 0.
        map.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        map.put("idp", new n1.d_2.a_2("idp", "TEXT", false, 0, null, 1));
        map.put("resource", new n1.d_2.a_2("resource", "TEXT", false, 0, null, 1));
        map.put("updated", new n1.d_2.a_2("updated", "TEXT", false, 0, null, 1));
        map.put("name", new n1.d_2.a_2("name", "TEXT", false, 0, null, 1));
        map.put("nationalCode", new n1.d_2.a_2("nationalCode", "TEXT", false, 0, null, 1));
        map.put("tel", new n1.d_2.a_2("tel", "TEXT", false, 0, null, 1));
        map.put("postcode", new n1.d_2.a_2("postcode", "TEXT", false, 0, null, 1));
        map.put("address", new n1.d_2.a_2("address", "TEXT", false, 0, null, 1));
        map.put("province", new n1.d_2.a_2("province", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.b_2> foreignKeys = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> indices = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _info = new n1.d_2("tab_account", map, foreignKeys, indices);
        final n1.d_2 _existing = n1.d_2.a(db, "tab_account");
        // The first table that differs from its expected shape ends the check, and later tables
        // are not compared.
        if (!_info.equals(_existing)) {
          return new t_2.b_2(false, "tab_account(ir.normevia.idpay.services.model.entity.ModelRecordShowEnt).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        final HashMap<String, n1.d_2.a_2> map1 = new HashMap<String, n1.d_2.a_2>(3);
        map1.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        map1.put("className", new n1.d_2.a_2("className", "TEXT", false, 0, null, 1));
        // True here matches NOT NULL on stateName in the CREATE statement; keep both in step.
        map1.put("stateName", new n1.d_2.a_2("stateName", "INTEGER", true, 0, null, 1));
        final HashSet<n1.d_2.b_2> foreignKeys1 = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> indices1 = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _info1 = new n1.d_2("tab_refresh", map1, foreignKeys1, indices1);
        final n1.d_2 _existing1 = n1.d_2.a(db, "tab_refresh");
        if (!_info1.equals(_existing1)) {
          return new t_2.b_2(false, "tab_refresh(ir.normevia.idpay.services.model.entity.ModelRequestRefreshEnt).\n"
                  + " Expected:\n" + _info1 + "\n"
                  + " Found:\n" + _existing1);
        }
        final HashMap<String, n1.d_2.a_2> map2 = new HashMap<String, n1.d_2.a_2>(4);
        map2.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        map2.put("className", new n1.d_2.a_2("className", "TEXT", false, 0, null, 1));
        map2.put("attachment", new n1.d_2.a_2("attachment", "TEXT", false, 0, null, 1));
        map2.put("records", new n1.d_2.a_2("records", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.b_2> foreignKeys2 = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> indices2 = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _info2 = new n1.d_2("dataProfile", map2, foreignKeys2, indices2);
        final n1.d_2 _existing2 = n1.d_2.a(db, "dataProfile");
        if (!_info2.equals(_existing2)) {
          return new t_2.b_2(false, "dataProfile(ir.normevia.idpay.services.model.entity.ModelListIndexProfileEnt).\n"
                  + " Expected:\n" + _info2 + "\n"
                  + " Found:\n" + _existing2);
        }
        final HashMap<String, n1.d_2.a_2> map3 = new HashMap<String, n1.d_2.a_2>(4);
        map3.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        map3.put("className", new n1.d_2.a_2("className", "TEXT", false, 0, null, 1));
        map3.put("attachment", new n1.d_2.a_2("attachment", "TEXT", false, 0, null, 1));
        map3.put("records", new n1.d_2.a_2("records", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.b_2> foreignKeys3 = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> indices3 = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _info3 = new n1.d_2("dataBusiness", map3, foreignKeys3, indices3);
        final n1.d_2 _existing3 = n1.d_2.a(db, "dataBusiness");
        if (!_info3.equals(_existing3)) {
          return new t_2.b_2(false, "dataBusiness(ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt).\n"
                  + " Expected:\n" + _info3 + "\n"
                  + " Found:\n" + _existing3);
        }
        // dataDashboard has the profile and business columns plus filters, so 5 entries.
        final HashMap<String, n1.d_2.a_2> map4 = new HashMap<String, n1.d_2.a_2>(5);
        map4.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        map4.put("className", new n1.d_2.a_2("className", "TEXT", false, 0, null, 1));
        map4.put("attachment", new n1.d_2.a_2("attachment", "TEXT", false, 0, null, 1));
        map4.put("records", new n1.d_2.a_2("records", "TEXT", false, 0, null, 1));
        map4.put("filters", new n1.d_2.a_2("filters", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.b_2> foreignKeys4 = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> indices4 = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _info4 = new n1.d_2("dataDashboard", map4, foreignKeys4, indices4);
        final n1.d_2 _existing4 = n1.d_2.a(db, "dataDashboard");
        if (!_info4.equals(_existing4)) {
          return new t_2.b_2(false, "dataDashboard(ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt).\n"
                  + " Expected:\n" + _info4 + "\n"
                  + " Found:\n" + _existing4);
        }
        final HashMap<String, n1.d_2.a_2> map5 = new HashMap<String, n1.d_2.a_2>(4);
        map5.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        map5.put("className", new n1.d_2.a_2("className", "TEXT", false, 0, null, 1));
        map5.put("index", new n1.d_2.a_2("index", "TEXT", false, 0, null, 1));
        map5.put("keyData", new n1.d_2.a_2("keyData", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.b_2> foreignKeys5 = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> indices5 = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _info5 = new n1.d_2("cardKeyId", map5, foreignKeys5, indices5);
        final n1.d_2 _existing5 = n1.d_2.a(db, "cardKeyId");
        if (!_info5.equals(_existing5)) {
          return new t_2.b_2(false, "cardKeyId(ir.normevia.idpay.services.model.entity.CardKeyIdEnt).\n"
                  + " Expected:\n" + _info5 + "\n"
                  + " Found:\n" + _existing5);
        }
        // Reached only when all six tables matched.
        return new t_2.b_2(true, null);
      }

      @Override
      public void e(p1.b_2 db) {
      }
    }, "0555aa6943226731a56dfa190f580f0b", "c322cf17d287b918dd98c345aa7791a4");
    // The context is checked before the helper configuration is built; the name may still be null.
    Context context = configuration.b;
    String name = configuration.c;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    p1.d_2.b_2 helperConfig = new p1.d_2.b_2(context, name, openHelperCallback, false);
    return configuration.a.a(helperConfig);
  }

  @Override
  public n d() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These six names must match the tables created, dropped and cleared in this class.
    return new n(this, shadowTablesMap, viewTables, "tab_account","tab_refresh","dataProfile","dataBusiness","dataDashboard","cardKeyId");
  }

  @Override
  public void c() {
    super.a();
    final p1.b_2 _db = d.u0();
    try {
      super.a();
      super.j();
      // No foreign keys are declared (every foreign-key set is empty), so the delete order does
      // not matter.
      _db.u("DELETE FROM `tab_account`");
      _db.u("DELETE FROM `tab_refresh`");
      _db.u("DELETE FROM `dataProfile`");
      _db.u("DELETE FROM `dataBusiness`");
      _db.u("DELETE FROM `dataDashboard`");
      _db.u("DELETE FROM `cardKeyId`");
      super.o();
    } finally {
      // Runs even if a DELETE throws, so k() is always paired with the earlier setup calls.
      super.k();
      // A FULL checkpoint copies the write-ahead log into the main file so VACUUM can shrink it.
      _db.w0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when N() is false; SQLite refuses VACUUM inside an open transaction.
      if (!_db.N()) {
        _db.u("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list, so it uses no type converters.
    _typeConvertersMap.put(ModelIndexDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends m1.a_2>> g() {
    // No automatic migration specs, so the set is always empty.
    final HashSet<Class<? extends m1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<m1.b_2> f(
      final Map<Class<? extends m1.a_2>, m1.a_2> autoMigrationSpecs) {
    // No automatic migrations are supplied, so the list is always empty.
    return Arrays.asList();
  }

  @Override
  public ModelIndexDao getDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock keeps two threads from each building one.
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDaoImpl(this);
        }
        return _cacheDao;
      }
    }
  }
}
