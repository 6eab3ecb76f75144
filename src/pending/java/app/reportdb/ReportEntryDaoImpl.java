/*
 * Implements ReportDao over Room with fixed SQL on the reportentry table. Inserts replace on
 * conflict, deletes remove rows by id or remove the rows with the lowest ids, and reads return
 * either a limited list or a count. Each write runs in its own transaction. Reusable statements
 * are acquired from SharedSQLiteStatement holders and released in finally blocks so that later
 * calls can get them again.
 */
package app.reportdb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportEntryDaoImpl implements ReportDao {
  /**
   * This is the database every statement and transaction runs against.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ReportEntry> __insertionAdapterOfReportEntry;

  /**
   * Each shared statement is acquired per call and must be released afterwards, or the holder
   * cannot hand it out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOldest;

  public ReportEntryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportEntry = new EntityInsertionAdapter<ReportEntry>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites any row that conflicts on a unique key. nullif turns a row
        // id of 0 into NULL, so an entry whose row id is still 0 is stored with a NULL entryID
        // rather than 0.
        return "INSERT OR REPLACE INTO `ReportEntry` (`ts`,`id`,`content`,`entryID`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportEntry value) {
        stmt.bindLong(1, value.getTimestamp());
        // A null string must be bound through bindNull, so a null report id or content is stored
        // as SQL NULL.
        if (value.getReportId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReportId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getRowId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reportentry WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reportentry WHERE ts < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows with the smallest id values, up to limitSize of them. A limit of 0
        // deletes nothing, and a negative limit means no limit in SQLite, so every row is deleted.
        final String _query = "DELETE FROM reportentry WHERE id IN (SELECT id FROM reportentry ORDER BY id LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReportEntry... reportEntries) {
    // Throws if the current thread is inside a Room suspending transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    // All entries in one call commit together. If any insert throws, endTransaction runs without
    // setTransactionSuccessful and the whole batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportEntry.insert(reportEntries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally, so it goes back for reuse even when the delete
      // throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteOldest(final int limitSize) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldest.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, limitSize);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldest.release(_stmt);
    }
  }

  @Override
  public List<ReportEntry> queryEntries(final int limit) {
    // There is no ORDER BY, so SQLite decides which rows fall within the limit.
    final String _sql = "SELECT * FROM reportentry LIMIT ?";
    // Acquires a pooled query with one bind slot. It is released in finally after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. The lookup throws if a column
      // is missing from the result.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryID");
      // getCount sizes the list to the number of result rows, so it does not grow while rows are
      // added.
      final List<ReportEntry> _result = new ArrayList<ReportEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportEntry _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        // The constructor takes no row id, so the row id is set afterwards from entryID.
        _item = new ReportEntry(_tmpTimestamp,_tmpReportId,_tmpContent);
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    // COUNT(id) skips rows whose id is NULL, so it can be lower than the number of rows.
    final String _sql = "SELECT COUNT(id) FROM reportentry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row. The 0 fallback covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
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
   * No type converters are needed, so this returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
