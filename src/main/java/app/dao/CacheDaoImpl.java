/*
 * Caches records in five SQLite tables through Room: tab_refresh, dataProfile, dataBusiness,
 * dataDashboard and cardKeyId. The constructor builds an insert adapter for each table, update
 * adapters for all tables except cardKeyId, and two delete-by-className statements. Every DAO
 * method reuses these compiled statements instead of building SQL per call. Most reads bind a
 * className into a pooled RoomSQLiteQuery, map the first cursor row to an entity or read one
 * integer, and release the cursor and query in finally. Writes assert they are off the main thread
 * and run inside a transaction, so a failing statement rolls back. observeRefresh is the only read
 * that returns LiveData, and it re-queries whenever tab_refresh changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import ir.normevia.idpay.services.model.entity.CardKeyIdEnt;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.services.model.entity.ModelListIndexProfileEnt;
import ir.normevia.idpay.services.model.entity.ModelRequestRefreshEnt;

import java.util.Locale;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every adapter below is created with a raw type and assigned to a generic field, which is an
 * unchecked conversion; the annotation silences those warnings. All fields are built once in the
 * constructor and are shared by every call on this instance.
 */
@SuppressWarnings("unchecked")
public final class CacheDaoImpl implements ModelIndexDao {
    /**
     * Supplies statements, transactions and the invalidation tracker used by observeRefresh. The
     * adapters and shared statements are all bound to this same database.
     */
    public final RoomDatabase database;
    /**
     * Insert adapters, one per table. Each compiles its INSERT once and, on every insert call,
     * binds the entity's fields in the same order as its column list.
     */
    public final EntityInsertionAdapter<ModelRequestRefreshEnt> refreshInsert;
    public final EntityInsertionAdapter<ModelListIndexProfileEnt> profileInsert;
    public final EntityInsertionAdapter<ModelListIndexBusinessEnt> businessInsert;
    public final EntityInsertionAdapter<ModelListIndexDashboardEnt> dashboardInsert;
    public final EntityInsertionAdapter<CardKeyIdEnt> cardKeyInsert;
    /**
     * Update adapters keyed on id. Each bind writes every column and then binds the same id again
     * as the WHERE argument, so an update never changes which row it targets or that row's id.
     */
    public final EntityDeletionOrUpdateAdapter<ModelRequestRefreshEnt> refreshUpdate;
    public final EntityDeletionOrUpdateAdapter<ModelListIndexProfileEnt> profileUpdate;
    public final EntityDeletionOrUpdateAdapter<ModelListIndexBusinessEnt> businessUpdate;
    public final EntityDeletionOrUpdateAdapter<ModelListIndexDashboardEnt> dashboardUpdate;
    /**
     * Reused DELETE statements. deleteBusiness acquires profileDelete and deleteProfile acquires
     * businessDelete, so each caller must release the same statement it acquired.
     */
    public final SharedSQLiteStatement profileDelete;
    public final SharedSQLiteStatement businessDelete;

    /**
     * Creates the adapters only. A SharedSQLiteStatement compiles its SQL when it is first
     * acquired, so no statement runs until a DAO method uses it.
     */
    public CacheDaoImpl(RoomDatabase _db) {
        this.database = _db;
        this.refreshInsert = new EntityInsertionAdapter(_db) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE skips a row that breaks a constraint, such as an id already
                // stored, instead of throwing. nullif(?, 0) binds an id of 0 as NULL, so an
                // unsaved model with id 0 gets its key from the database.
                return "INSERT OR IGNORE INTO `tab_refresh` (`id`,`className`,`stateName`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                ModelRequestRefreshEnt value = (ModelRequestRefreshEnt) item;
                stmt.bindLong(1, value.getId());
                // Nullable text columns need an explicit bindNull, so a null className is stored
                // as SQL NULL rather than as a string.
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
                final int _tmp;
                // SQLite has no boolean type, so stateName is stored as 1 for true and 0 for
                // false.
                _tmp = value.isStateName() ? 1 : 0;
                stmt.bindLong(3, _tmp);
            }
        };
        this.profileInsert = new EntityInsertionAdapter(_db) {
            @Override
            public String createQuery() {
                // Same conflict rule as tab_refresh. Inserting a model whose non-zero id already
                // exists in dataProfile leaves the stored row unchanged and raises no error.
                return "INSERT OR IGNORE INTO `dataProfile` (`id`,`className`,`attachment`,`records`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                ModelListIndexProfileEnt value = (ModelListIndexProfileEnt) item;
                stmt.bindLong(1, value.getId());
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
                if (value.getAttachment() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAttachment());
                }
                if (value.getRecords() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRecords());
                }
            }
        };
        this.businessInsert = new EntityInsertionAdapter(_db) {
            @Override
            public String createQuery() {
                // After businessUpdate has rewritten a stored id, this insert is ignored for that
                // id. With id 0, nullif makes the id NULL and a new row is added.
                return "INSERT OR IGNORE INTO `dataBusiness` (`id`,`className`,`attachment`,`records`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                ModelListIndexBusinessEnt value = (ModelListIndexBusinessEnt) item;
                stmt.bindLong(1, value.getId());
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
                if (value.getAttachment() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAttachment());
                }
                if (value.getRecords() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRecords());
                }
            }
        };
        this.dashboardInsert = new EntityInsertionAdapter(_db) {
            @Override
            public String createQuery() {
                // dataDashboard carries a fifth column, filters. insertDashboard uses only this
                // adapter, so a second insert with the same non-zero id is dropped.
                return "INSERT OR IGNORE INTO `dataDashboard` (`id`,`className`,`attachment`,`records`,`filters`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                ModelListIndexDashboardEnt value = (ModelListIndexDashboardEnt) item;
                stmt.bindLong(1, value.getId());
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
                if (value.getAttachment() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAttachment());
                }
                if (value.getRecords() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRecords());
                }
                if (value.getFilters() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFilters());
                }
            }
        };
        this.cardKeyInsert = new EntityInsertionAdapter(_db) {
            @Override
            public String createQuery() {
                // `index` is back-quoted because INDEX is an SQL keyword. No update adapter exists
                // for this table, so inserting an existing id keeps the old keyData.
                return "INSERT OR IGNORE INTO `cardKeyId` (`id`,`className`,`index`,`keyData`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                CardKeyIdEnt value = (CardKeyIdEnt) item;
                stmt.bindLong(1, value.getId());
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
                if (value.getIndex() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIndex());
                }
                if (value.getKeyData() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getKeyData());
                }
            }
        };
        this.refreshUpdate = new EntityDeletionOrUpdateAdapter(_db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT throws on a constraint violation and undoes only this statement.
                // An id with no stored row matches zero rows and raises no error.
                return "UPDATE OR ABORT `tab_refresh` SET `id` = ?,`className` = ?,`stateName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                ModelRequestRefreshEnt value = (ModelRequestRefreshEnt) item;
                // The id is bound twice: position 1 sets it to the value it already has, and
                // position 4 selects the row.
                stmt.bindLong(1, value.getId());
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
                final int _tmp;
                // Must match the 1/0 encoding used by refreshInsert so that observeRefresh decodes
                // both writes the same way.
                _tmp = value.isStateName() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                stmt.bindLong(4, value.getId());
            }
        };
        this.profileUpdate = new EntityDeletionOrUpdateAdapter(_db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `dataProfile` SET `id` = ?,`className` = ?,`attachment` = ?,`records` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                ModelListIndexProfileEnt value = (ModelListIndexProfileEnt) item;
                stmt.bindLong(1, value.getId());
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
                if (value.getAttachment() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAttachment());
                }
                if (value.getRecords() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRecords());
                }
                // The WHERE id takes the last placeholder, 5, after the four SET values.
                stmt.bindLong(5, value.getId());
            }
        };
        this.businessUpdate = new EntityDeletionOrUpdateAdapter(_db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `dataBusiness` SET `id` = ?,`className` = ?,`attachment` = ?,`records` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                ModelListIndexBusinessEnt value = (ModelListIndexBusinessEnt) item;
                stmt.bindLong(1, value.getId());
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
                if (value.getAttachment() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAttachment());
                }
                if (value.getRecords() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRecords());
                }
                // The same layout as profileUpdate: four SET values, then the id for WHERE at
                // position 5.
                stmt.bindLong(5, value.getId());
            }
        };
        this.dashboardUpdate = new EntityDeletionOrUpdateAdapter(_db) {
            @Override
            public String createQuery() {
                // Six placeholders: five SET columns including filters, then the WHERE id.
                return "UPDATE OR ABORT `dataDashboard` SET `id` = ?,`className` = ?,`attachment` = ?,`records` = ?,`filters` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                ModelListIndexDashboardEnt value = (ModelListIndexDashboardEnt) item;
                stmt.bindLong(1, value.getId());
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
                if (value.getAttachment() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAttachment());
                }
                if (value.getRecords() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRecords());
                }
                if (value.getFilters() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFilters());
                }
                // The WHERE id moves to position 6 because filters takes position 5.
                stmt.bindLong(6, value.getId());
            }
        };
        this.profileDelete = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Removes every row with that className, not only the first. With a null className
                // nothing matches, because `= NULL` is never true in SQL.
                return "DELETE From dataProfile WHERE className = ?";
            }
        };
        this.businessDelete = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // The same rule for dataBusiness: every row with the className is deleted, and a
                // null className deletes nothing.
                return "DELETE From dataBusiness WHERE className = ?";
            }
        };
    }

    /**
     * Counts cardKeyId rows whose className matches. COUNT always returns one row, so the fallback
     * to 0 only guards against an empty cursor.
     */
    @Override
    public int indexOfBusiness(String className) {
        final String _sql = "SELECT COUNT (id) FROM cardKeyId WHERE `className` = ?";
        // Takes a pooled query sized for one argument. The release in finally returns it to the
        // pool, so it must not be kept past this call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as NULL, and `className = NULL` matches no row, so the count is
        // 0.
        if (className == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, className);
        }
        // Room check that throws when this blocking query is called from inside a suspending
        // transaction's coroutine context.
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, because the cursor was
            // produced from that query.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps the first dataDashboard row for className to an entity, or returns null when no row
     * matches. LIMIT allows up to 15 rows, but only the first is read.
     */
    @Override
    public ModelListIndexDashboardEnt getDashboard(String className) {
        final String _sql = "SELECT * FROM dataDashboard WHERE className = ? LIMIT '15' ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (className == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, className);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are resolved by name once per call. getColumnIndexOrThrow throws if
            // the table lacks one of these columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
            final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
            final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
            final ModelListIndexDashboardEnt _result;
            // moveToFirst is false for an empty result, which is how a missing className becomes
            // null rather than an empty entity.
            if (_cursor.moveToFirst()) {
                _result = new ModelListIndexDashboardEnt();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setClassName(_cursor.isNull(_cursorIndexOfClassName) ? null : _cursor.getString(_cursorIndexOfClassName));
                _result.setAttachment(_cursor.isNull(_cursorIndexOfAttachment) ? null : _cursor.getString(_cursorIndexOfAttachment));
                _result.setRecords(_cursor.isNull(_cursorIndexOfRecords) ? null : _cursor.getString(_cursorIndexOfRecords));
                _result.setFilters(_cursor.isNull(_cursorIndexOfFilters) ? null : _cursor.getString(_cursorIndexOfFilters));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts dataProfile rows with this className. For example, the same className stored under
     * ids 3 and 8 gives 2, and no match gives 0.
     */
    @Override
    public int indexOfDashboard(String className) {
        final String _sql = "SELECT COUNT (id) FROM dataProfile WHERE className = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (className == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, className);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the id of a dataProfile row matching className, or 0 when nothing matches. With
     * several matches the query has no ORDER BY, so the row returned is whichever SQLite yields
     * first.
     */
    @Override
    public int indexOfProfile(String className) {
        final String _sql = "SELECT id FROM dataProfile WHERE className = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (className == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, className);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The same first-id lookup as indexOfProfile, but run against dataBusiness. It returns 0 when
     * no row matches.
     */
    @Override
    public int indexOfCardKey(String className) {
        final String _sql = "SELECT id FROM dataBusiness WHERE className = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (className == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, className);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Unlike the other reads, the query is not released after it runs. The LiveData re-runs
     * computeFunction on every invalidation, so the same bound statement is reused until finalize.
     */
    @Override
    public LiveData<ModelRequestRefreshEnt> observeRefresh(int id) {
        final String _sql = "SELECT * FROM tab_refresh WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // id is a primitive int, so it is always bound as a long and needs no null branch.
        _statement.bindLong(_argIndex, id);
        final InvalidationTracker tracker = database.getInvalidationTracker();
        // Only writes to tab_refresh trigger recomputation; changes to the other four tables leave
        // the LiveData value as it is.
        final String[] observedTables = {"tab_refresh"};
        // Room calls this off the main thread whenever the LiveData is active and tab_refresh has
        // been invalidated. It emits null while no row has this id.
        final Callable<ModelRequestRefreshEnt> computeFunction = new Callable<ModelRequestRefreshEnt>() {
            @Override
            public ModelRequestRefreshEnt call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
                    final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
                    final ModelRequestRefreshEnt _result;
                    if (_cursor.moveToFirst()) {
                        _result = new ModelRequestRefreshEnt();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setClassName(_cursor.isNull(_cursorIndexOfClassName) ? null : _cursor.getString(_cursorIndexOfClassName));
                        final boolean _tmpStateName;
                        // Decodes 0 as false and any other stored value as true, so the 1 written
                        // by the refresh adapters reads back as true.
                        _tmpStateName = _cursor.getInt(_cursorIndexOfStateName) != 0;
                        _result.setStateName(_tmpStateName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing at garbage collection keeps the pooled query bound for every recompute.
            // Releasing after a single call would let another query take and rebind it.
            @Override
            public void finalize() {
                _statement.release();
            }
        };
        // false means the compute function runs outside a database transaction.
        return tracker.createLiveData(observedTables, false, computeFunction);
    }

    /**
     * Deletes every dataProfile row with this className through profileDelete, inside a
     * transaction. The number of deleted rows returned by executeUpdateDelete is discarded.
     */
    @Override
    public void deleteBusiness(String className) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = profileDelete.acquire();
        int _argIndex = 1;
        if (className == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, className);
        }
        database.assertNotMainThread();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and endTransaction
        // then rolls the delete back.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Returns the shared statement so the next call can reuse the compiled DELETE.
            profileDelete.release(_stmt);
        }
    }

    /**
     * Counts dataDashboard rows whose className matches, with 0 when none match or className is
     * null.
     */
    @Override
    public int indexOfRefreshKey(String className) {
        final String _sql = "SELECT COUNT (id) FROM dataDashboard WHERE className = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (className == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, className);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Both statements run in one transaction: if the UPDATE aborts on a constraint, the INSERT
     * never runs and endTransaction rolls back. With a non-zero id that is not stored, for example
     * 9, the update changes nothing and the insert adds a row with id 9.
     */
    @Override
    public void insertBusiness(ModelListIndexBusinessEnt model) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Runs UPDATE OR ABORT by id, then INSERT OR IGNORE: a row with a known id is
            // replaced, a model without one (id 0) is added; callers use both names for this.
            businessUpdate.handle(model);
            businessInsert.insert(model);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Maps the first dataBusiness row for className to an entity, or returns null. There is no
     * LIMIT here, but only one row is mapped.
     */
    @Override
    public ModelListIndexBusinessEnt getBusiness(String className) {
        final String _sql = "SELECT * FROM dataBusiness WHERE className = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (className == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, className);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
            final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
            final ModelListIndexBusinessEnt _result;
            if (_cursor.moveToFirst()) {
                _result = new ModelListIndexBusinessEnt();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setClassName(_cursor.isNull(_cursorIndexOfClassName) ? null : _cursor.getString(_cursorIndexOfClassName));
                _result.setAttachment(_cursor.isNull(_cursorIndexOfAttachment) ? null : _cursor.getString(_cursorIndexOfAttachment));
                _result.setRecords(_cursor.isNull(_cursorIndexOfRecords) ? null : _cursor.getString(_cursorIndexOfRecords));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs only the id-keyed UPDATE on dataProfile. A model whose id has no stored row, including
     * 0, writes nothing; replaceProfile is the path that inserts.
     */
    @Override
    public void insertProfile(ModelListIndexProfileEnt dto) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            profileUpdate.handle(dto);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Plain INSERT OR IGNORE. A model whose non-zero id already exists is dropped without error,
     * and updateDashboard is the path that changes stored rows.
     */
    @Override
    public void insertDashboard(ModelListIndexDashboardEnt model) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            dashboardInsert.insert(model);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Insert only; re-inserting an id that is already stored keeps the old className, index and
     * keyData.
     */
    @Override
    public void insertCardKeyId(CardKeyIdEnt dto) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            cardKeyInsert.insert(dto);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the first matching dataDashboard id, or 0 when none matches; it is the dataDashboard
     * counterpart of indexOfProfile.
     */
    @Override
    public int indexOfRequest(String className) {
        final String _sql = "SELECT id FROM dataDashboard WHERE className = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (className == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, className);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes every dataBusiness row with this className through businessDelete, in its own
     * transaction.
     */
    @Override
    public void deleteProfile(String className) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = businessDelete.acquire();
        int _argIndex = 1;
        if (className == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, className);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            businessDelete.release(_stmt);
        }
    }

    /**
     * Counts dataBusiness rows with this className. The result is 0 when none match and also when
     * className is null.
     */
    @Override
    public int lookupId(String className) {
        final String _sql = "SELECT COUNT (id) FROM dataBusiness WHERE className = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (className == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, className);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The insert marks tab_refresh as changed, so any active observeRefresh LiveData for the new
     * id re-queries after commit.
     */
    @Override
    public void insertRefresh(ModelRequestRefreshEnt model) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            refreshInsert.insert(model);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Adds a dataProfile row through INSERT OR IGNORE. When the non-zero id already exists, the
     * stored row is left unchanged.
     */
    @Override
    public void replaceProfile(ModelListIndexProfileEnt dto) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            profileInsert.insert(dto);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Rewrites the tab_refresh row that has the model's id. Observers of that id then receive the
     * new className and stateName.
     */
    @Override
    public void updateRefresh(ModelRequestRefreshEnt model) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            refreshUpdate.handle(model);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Maps the first dataProfile row for className to an entity, or returns null when none
     * matches.
     */
    @Override
    public ModelListIndexProfileEnt getProfile(String className) {
        final String _sql = "SELECT * FROM dataProfile WHERE className = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (className == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, className);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
            final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
            final ModelListIndexProfileEnt _result;
            if (_cursor.moveToFirst()) {
                _result = new ModelListIndexProfileEnt();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setClassName(_cursor.isNull(_cursorIndexOfClassName) ? null : _cursor.getString(_cursorIndexOfClassName));
                _result.setAttachment(_cursor.isNull(_cursorIndexOfAttachment) ? null : _cursor.getString(_cursorIndexOfAttachment));
                _result.setRecords(_cursor.isNull(_cursorIndexOfRecords) ? null : _cursor.getString(_cursorIndexOfRecords));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Because it also inserts, calling it with an id that is not stored creates that row instead
     * of leaving the table unchanged.
     */
    @Override
    public void updateBusiness(ModelListIndexBusinessEnt dto) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The same write as insertBusiness: UPDATE by id, then INSERT OR IGNORE with nullif on id.
            businessUpdate.handle(dto);
            businessInsert.insert(dto);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Counts every row in tab_refresh. The query is acquired with 0 arguments because nothing is
     * bound.
     */
    @Override
    public int count() {
        final String _sql = "SELECT COUNT (id) FROM tab_refresh";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Update only: a model with id 0 or an id that is not stored changes no row.
     */
    @Override
    public void updateDashboard(ModelListIndexDashboardEnt model) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            dashboardUpdate.handle(model);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Maps the first cardKeyId row for className, including the back-quoted index column, or
     * returns null when none matches.
     */
    @Override
    public CardKeyIdEnt getCardKeyId(String className) {
        final String _sql = "SELECT * FROM cardKeyId WHERE `className` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (className == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, className);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
            final CardKeyIdEnt _result;
            if (_cursor.moveToFirst()) {
                _result = new CardKeyIdEnt();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setClassName(_cursor.isNull(_cursorIndexOfClassName) ? null : _cursor.getString(_cursorIndexOfClassName));
                _result.setIndex(_cursor.isNull(_cursorIndexOfIndex) ? null : _cursor.getString(_cursorIndexOfIndex));
                _result.setKeyData(_cursor.isNull(_cursorIndexOfKeyData) ? null : _cursor.getString(_cursorIndexOfKeyData));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
