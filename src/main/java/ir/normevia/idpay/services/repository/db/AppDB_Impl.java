/*
 * Builds and maintains the SQLite database behind AppDB through Room's open-helper machinery.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop, validate and open
 * six tables, then passes the configuration to the supplied SQLiteOpenHelper factory. Once the
 * database opens, the delegate records it in mDatabase and starts the invalidation tracker, which
 * createInvalidationTracker set up to watch those same six tables. clearAllTables empties them in
 * one transaction and then compacts the file, and getDao lazily creates a single CacheDaoImpl
 * shared by all callers. The table names, column lists and schema version here must stay in step,
 * or validation on open fails.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDB_Impl extends AppDB {
  // Holds the one DAO instance once built; volatile so that a thread seeing it non-null in
  // getDao's unlocked check also sees the fully constructed object.
  public volatile ModelIndexDao _cacheDao;

  // Called by Room when the database is first needed; the returned helper opens the file only when
  // a database handle is requested, and that opening drives the delegate callbacks below.
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 9 is the schema version compared with the file's stored user version to choose
    // between creating tables and migrating; the two strings after the delegate are the identity
    // hash written by createAllTables and a second hash that RoomOpenHelper also accepts when
    // checking room_master_table.
    final RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Runs when the file has no schema yet, and IF NOT EXISTS keeps a rerun harmless. Every
        // table uses an AUTOINCREMENT integer id, so SQLite never reuses an id after its row is
        // deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_account` (`timeStamp` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idp` TEXT, `resource` TEXT, `updated` TEXT, `name` TEXT, `nationalCode` TEXT, `tel` TEXT, `postcode` TEXT, `address` TEXT, `province` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_refresh` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `className` TEXT, `stateName` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dataProfile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `className` TEXT, `attachment` TEXT, `records` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dataBusiness` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `className` TEXT, `attachment` TEXT, `records` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dataDashboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `className` TEXT, `attachment` TEXT, `records` TEXT, `filters` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cardKeyId` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `className` TEXT, `index` TEXT, `keyData` TEXT)");
        // Room's bookkeeping table: the row with id 42 holds the identity hash, which
        // RoomOpenHelper reads on each open and compares with the hashes given to its constructor,
        // failing when neither matches.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0555aa6943226731a56dfa190f580f0b')");
      }

      // Invoked when Room falls back to a destructive migration; dropping every table leaves an
      // empty database that createAllTables can rebuild, and registered callbacks learn of the
      // data loss afterwards.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tab_account`");
        db.execSQL("DROP TABLE IF EXISTS `tab_refresh`");
        db.execSQL("DROP TABLE IF EXISTS `dataProfile`");
        db.execSQL("DROP TABLE IF EXISTS `dataBusiness`");
        db.execSQL("DROP TABLE IF EXISTS `dataDashboard`");
        db.execSQL("DROP TABLE IF EXISTS `cardKeyId`");
        // mCallbacks is null when no callbacks were registered on the builder, hence the guard
        // here and in the other event methods.
        List<RoomDatabase.Callback> callbacks = AppDB_Impl.this.mCallbacks;
        if (callbacks != null) {
          int _size = callbacks.size();
    // The size is read once before the loop, so a callback added while the loop runs is not
    // notified this time.
    for(int i = 0;i < _size; i ++) {
            callbacks.get(i).onDestructiveMigration(db);
          };
        };
      }

      // Runs after createAllTables on a fresh database and only forwards the event; the tables
      // already exist by then.
      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = AppDB_Impl.this.mCallbacks;
        if (callbacks != null) {
          int _size = callbacks.size();
    for(int i = 0;i < _size; i ++) {
            callbacks.get(i).onCreate(db);
          };
        };
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Storing the handle first lets the tracker setup and the callbacks below reach the
        // now-open database through this instance.
        AppDB_Impl.this.mDatabase = db;
        // Tracking is initialised before the user onOpen callbacks run, so table-change tracking
        // is in place before they touch any data.
        AppDB_Impl.this.internalInitInvalidationTracker(db);
        List<RoomDatabase.Callback> callbacks = AppDB_Impl.this.mCallbacks;
        if (callbacks != null) {
          int _size = callbacks.size();
    for(int i = 0;i < _size; i ++) {
            callbacks.get(i).onOpen(db);
          };
        };
      }

      // Runs before migrations, dropping any Room full-text sync triggers; none of the tables
      // created above defines one.
      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Called after a migration to confirm the result matches what this code expects. Tables are
      // checked in a fixed order and the first mismatch returns at once, so later tables are not
      // reported in the same message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Capacity 11 equals the column count. Column arguments are name, SQL type, not-null flag,
        // primary-key position (0 for none) and default value; the map must list exactly the
        // columns the CREATE statement makes.
        final HashMap<String, androidx.room.util.TableInfo.Column> map = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        map.put("timeStamp", new androidx.room.util.TableInfo.Column("timeStamp", "TEXT", false, 0, null, 1));
        // id is the only not-null column of this table and sits at primary-key position 1,
        // matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        map.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map.put("idp", new androidx.room.util.TableInfo.Column("idp", "TEXT", false, 0, null, 1));
        map.put("resource", new androidx.room.util.TableInfo.Column("resource", "TEXT", false, 0, null, 1));
        map.put("updated", new androidx.room.util.TableInfo.Column("updated", "TEXT", false, 0, null, 1));
        map.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        map.put("nationalCode", new androidx.room.util.TableInfo.Column("nationalCode", "TEXT", false, 0, null, 1));
        map.put("tel", new androidx.room.util.TableInfo.Column("tel", "TEXT", false, 0, null, 1));
        map.put("postcode", new androidx.room.util.TableInfo.Column("postcode", "TEXT", false, 0, null, 1));
        map.put("address", new androidx.room.util.TableInfo.Column("address", "TEXT", false, 0, null, 1));
        map.put("province", new androidx.room.util.TableInfo.Column("province", "TEXT", false, 0, null, 1));
        // Empty sets mean the live table must have no foreign keys or indices either; adding one
        // in SQL without adding it here makes validation fail.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> indices = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _info = new androidx.room.util.TableInfo("tab_account", map, foreignKeys, indices);
        // Reads the table's real columns, keys and indices from the open database, giving an empty
        // description when the table is missing.
        final androidx.room.util.TableInfo _existing = androidx.room.util.TableInfo.read(db, "tab_account");
        // A missing table, a renamed column, or a changed type or nullability all make equals
        // false. The message names the entity class mapped to the table and prints both
        // descriptions for comparison.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_account(ir.normevia.idpay.services.model.entity.ModelRecordShowEnt).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> map1 = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        map1.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map1.put("className", new androidx.room.util.TableInfo.Column("className", "TEXT", false, 0, null, 1));
        // stateName is declared NOT NULL in tab_refresh, so its expected column is marked not-null
        // as well; a nullable column with the same name and type would still fail.
        map1.put("stateName", new androidx.room.util.TableInfo.Column("stateName", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys1 = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> indices1 = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _info1 = new androidx.room.util.TableInfo("tab_refresh", map1, foreignKeys1, indices1);
        final androidx.room.util.TableInfo _existing1 = androidx.room.util.TableInfo.read(db, "tab_refresh");
        if (!_info1.equals(_existing1)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_refresh(ir.normevia.idpay.services.model.entity.ModelRequestRefreshEnt).\n"
                  + " Expected:\n" + _info1 + "\n"
                  + " Found:\n" + _existing1);
        }
        // dataProfile and dataBusiness share an identical four-column layout, differing only in
        // table name and mapped entity.
        final HashMap<String, androidx.room.util.TableInfo.Column> map2 = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        map2.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map2.put("className", new androidx.room.util.TableInfo.Column("className", "TEXT", false, 0, null, 1));
        map2.put("attachment", new androidx.room.util.TableInfo.Column("attachment", "TEXT", false, 0, null, 1));
        map2.put("records", new androidx.room.util.TableInfo.Column("records", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys2 = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> indices2 = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _info2 = new androidx.room.util.TableInfo("dataProfile", map2, foreignKeys2, indices2);
        final androidx.room.util.TableInfo _existing2 = androidx.room.util.TableInfo.read(db, "dataProfile");
        if (!_info2.equals(_existing2)) {
          return new RoomOpenHelper.ValidationResult(false, "dataProfile(ir.normevia.idpay.services.model.entity.ModelListIndexProfileEnt).\n"
                  + " Expected:\n" + _info2 + "\n"
                  + " Found:\n" + _existing2);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> map3 = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        map3.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map3.put("className", new androidx.room.util.TableInfo.Column("className", "TEXT", false, 0, null, 1));
        map3.put("attachment", new androidx.room.util.TableInfo.Column("attachment", "TEXT", false, 0, null, 1));
        map3.put("records", new androidx.room.util.TableInfo.Column("records", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys3 = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> indices3 = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _info3 = new androidx.room.util.TableInfo("dataBusiness", map3, foreignKeys3, indices3);
        final androidx.room.util.TableInfo _existing3 = androidx.room.util.TableInfo.read(db, "dataBusiness");
        if (!_info3.equals(_existing3)) {
          return new RoomOpenHelper.ValidationResult(false, "dataBusiness(ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt).\n"
                  + " Expected:\n" + _info3 + "\n"
                  + " Found:\n" + _existing3);
        }
        // dataDashboard repeats that layout plus a filters column, hence capacity 5.
        final HashMap<String, androidx.room.util.TableInfo.Column> map4 = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        map4.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map4.put("className", new androidx.room.util.TableInfo.Column("className", "TEXT", false, 0, null, 1));
        map4.put("attachment", new androidx.room.util.TableInfo.Column("attachment", "TEXT", false, 0, null, 1));
        map4.put("records", new androidx.room.util.TableInfo.Column("records", "TEXT", false, 0, null, 1));
        map4.put("filters", new androidx.room.util.TableInfo.Column("filters", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys4 = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> indices4 = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _info4 = new androidx.room.util.TableInfo("dataDashboard", map4, foreignKeys4, indices4);
        final androidx.room.util.TableInfo _existing4 = androidx.room.util.TableInfo.read(db, "dataDashboard");
        if (!_info4.equals(_existing4)) {
          return new RoomOpenHelper.ValidationResult(false, "dataDashboard(ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt).\n"
                  + " Expected:\n" + _info4 + "\n"
                  + " Found:\n" + _existing4);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> map5 = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        map5.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map5.put("className", new androidx.room.util.TableInfo.Column("className", "TEXT", false, 0, null, 1));
        // index is a SQL keyword, which is one reason the CREATE statements quote every column
        // name with backticks.
        map5.put("index", new androidx.room.util.TableInfo.Column("index", "TEXT", false, 0, null, 1));
        map5.put("keyData", new androidx.room.util.TableInfo.Column("keyData", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys5 = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> indices5 = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _info5 = new androidx.room.util.TableInfo("cardKeyId", map5, foreignKeys5, indices5);
        final androidx.room.util.TableInfo _existing5 = androidx.room.util.TableInfo.read(db, "cardKeyId");
        if (!_info5.equals(_existing5)) {
          return new RoomOpenHelper.ValidationResult(false, "cardKeyId(ir.normevia.idpay.services.model.entity.CardKeyIdEnt).\n"
                  + " Expected:\n" + _info5 + "\n"
                  + " Found:\n" + _existing5);
        }
        // Reached only when all six tables matched, so there is no message to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because nothing needs restoring after migrations; no triggers were dropped in
      // onPreMigrate.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      }
    }, "0555aa6943226731a56dfa190f580f0b", "c322cf17d287b918dd98c345aa7791a4");
    // Context and name come from the builder; a null name makes the helper open an in-memory
    // database instead of a file.
    Context context = configuration.context;
    String name = configuration.name;
    // Without a context the helper cannot locate or create the database file, so construction
    // stops here.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The open-helper callback is the RoomOpenHelper built above, so every create, upgrade and
    // open event passes through the delegate.
    androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration helperConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelperCallback).build();
    return configuration.sqliteOpenHelperFactory.create(helperConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no full-text shadow tables or views depend on these tables.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Only changes to the tables named here notify observers; a new table has to be added here as
    // well as in createAllTables, dropAllTables, onValidateSchema and clearAllTables.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "tab_account","tab_refresh","dataProfile","dataBusiness","dataDashboard","cardKeyId");
  }

  // Deletes every row while keeping the tables, then reclaims disk space.
  @Override
  public void clearAllTables() {
    // Blocking database work is refused on the main thread, checked before the writable handle is
    // even obtained.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      super.assertNotMainThread();
      // One transaction makes the six deletes all-or-nothing: if any throws,
      // setTransactionSuccessful is skipped and endTransaction in finally rolls them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tab_account`");
      _db.execSQL("DELETE FROM `tab_refresh`");
      _db.execSQL("DELETE FROM `dataProfile`");
      _db.execSQL("DELETE FROM `dataBusiness`");
      _db.execSQL("DELETE FROM `dataDashboard`");
      _db.execSQL("DELETE FROM `cardKeyId`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces the write-ahead log into the main file so the following VACUUM compacts a file that
      // already contains every deletion.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The DAO needs no type converters, so its entry maps to an empty list.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ModelIndexDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No automatic migrations exist, so moving from an older schema version depends on migrations or
  // destructive fallback configured on the builder.
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked locking: the unlocked read serves the common case cheaply, and the recheck
  // inside the lock stops two threads that both saw null from building two instances.
  @Override
  public ModelIndexDao getDao() {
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
