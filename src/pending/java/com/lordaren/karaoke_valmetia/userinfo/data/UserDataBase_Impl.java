/*
 * Backs the user database with one table, eden_user_list, for UserDataBase. createOpenHelper hands
 * Room a version-1 delegate that creates, drops and validates that table, plus an identity hash
 * that Room stores in room_master_table and checks on each open. onOpen then records the database
 * and starts the invalidation tracker, which watches only this table. getUserDao creates one
 * UserDaoImpl on first use, clearAllTables deletes every row and compacts the file, and the last
 * three methods report no auto migrations and the converters the DAO needs.
 */
package com.lordaren.karaoke_valmetia.userinfo.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.userdb.UserDao;
import userdb.UserDaoImpl;

@SuppressWarnings("ALL")
public final class UserDataBase_Impl extends UserDataBase {

    /**
     * Volatile so a thread reading it outside the lock sees a fully constructed DAO.
     */
    public volatile UserDao _userDao;

    @NonNull
    @Override
    public UserDao getUserDao() {
        // Lock-free fast path once the DAO exists; the second null check inside the lock stops two
        // racing threads from each creating one.
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized (this) {
                if (_userDao == null) {
                    _userDao = new UserDaoImpl(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the delete, checkpoint and VACUUM all block
        // on disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Room's own transaction, so it nests inside any caller's transaction; endTransaction
            // in finally commits only when setTransactionSuccessful was reached, otherwise it
            // rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `eden_user_list`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file before VACUUM rebuilds
            // it; the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open and the delete is not yet committed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables and no views, so only writes to eden_user_list mark
        // observed queries stale.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "eden_user_list");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version; a stored database with another version goes through migrations
        // or dropAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The primary key is the pair hostUid, uid, so a uid may appear once per hostUid;
                // only the three BLOB columns accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `eden_user_list` (`hostUid` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `nickName` TEXT NOT NULL, `textSign` TEXT NOT NULL, `audioSignId` TEXT NOT NULL, `audioSignUrl` TEXT NOT NULL, `audioSignTime` INTEGER NOT NULL, `avatar` INTEGER NOT NULL, `avatarUrl` TEXT NOT NULL, `height` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `job` INTEGER NOT NULL, `education` INTEGER NOT NULL, `income` INTEGER NOT NULL, `birthInfo` BLOB, `location` BLOB, `hometown` BLOB, `age` INTEGER NOT NULL, `constellation` INTEGER NOT NULL, `completeRate` INTEGER NOT NULL, `aliveIn` INTEGER NOT NULL, PRIMARY KEY(`hostUid`, `uid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, equal to the first hash passed to
                // RoomOpenHelper below; a different stored hash on open means the file holds
                // another schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e82bcc8cc02b81c53f2736dd314bb099')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `eden_user_list`");
                // Runs during destructive migration after the drop, so each registered callback
                // learns its data was wiped.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database and tracker are set up before user callbacks run, so those
                // callbacks can already query and observe through Room.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Expected schema of 22 columns; the number after the nullability flag is the
                // position in the primary key, 1 for hostUid, 2 for uid and 0 for the rest. The
                // flags mirror the CREATE statement: every column is required except birthInfo,
                // location and hometown.
                final HashMap<String, TableInfo.Column> _columnsEdenUserList = new HashMap<String, TableInfo.Column>(22);
                _columnsEdenUserList.put("hostUid", new TableInfo.Column("hostUid", "INTEGER",
                        true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("uid", new TableInfo.Column("uid", "INTEGER", true, 2,
                        null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("nickName", new TableInfo.Column("nickName", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("textSign", new TableInfo.Column("textSign", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("audioSignId", new TableInfo.Column("audioSignId", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("audioSignUrl", new TableInfo.Column("audioSignUrl", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("audioSignTime", new TableInfo.Column("audioSignTime",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("avatar", new TableInfo.Column("avatar", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("height", new TableInfo.Column("height", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("weight", new TableInfo.Column("weight", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("gender", new TableInfo.Column("gender", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("job", new TableInfo.Column("job", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("education", new TableInfo.Column("education", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("income", new TableInfo.Column("income", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("birthInfo", new TableInfo.Column("birthInfo", "BLOB",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("location", new TableInfo.Column("location", "BLOB",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("hometown", new TableInfo.Column("hometown", "BLOB",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("age", new TableInfo.Column("age", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("constellation", new TableInfo.Column("constellation",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("completeRate", new TableInfo.Column("completeRate",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEdenUserList.put("aliveIn", new TableInfo.Column("aliveIn", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEdenUserList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEdenUserList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEdenUserList = new TableInfo("eden_user_list", _columnsEdenUserList, _foreignKeysEdenUserList, _indicesEdenUserList);
                // Reads the table as it exists in the file; equality covers columns, foreign keys
                // and indices, so any difference in type, nullability or key position fails
                // validation.
                final TableInfo _existingEdenUserList = TableInfo.read(_db, "eden_user_list");
                if (!_infoEdenUserList.equals(_existingEdenUserList)) {
                    // Room aborts the open with this message, which lists the expected and found
                    // table side by side.
                    return new RoomOpenHelper.ValidationResult(false, "eden_user_list(com.lordaren.karaoke_valmetia.userinfo.data.CacheUserInfo).\n"
                            + " Expected:\n" + _infoEdenUserList + "\n"
                            + " Found:\n" + _existingEdenUserList);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e82bcc8cc02b81c53f2736dd314bb099", "864bd2c35aea106f21e9b31d272da49a");
        // The file name comes from the configuration; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations, and the next method likewise requires no specs for them.
        return Arrays.asList(new Migration[0]);
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps UserDao to the converter classes that UserDaoImpl reports it needs.
        _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
