/*
 * Implements MessageDao over a Room database, reading and writing rows of the messages table as
 * MessageEntity objects with nineteen columns. The constructor prepares insert and update adapters
 * and reusable single-statement writers against the database it receives. Query methods then bind
 * their arguments by position, run the SQL and rebuild entities column by column from the cursor.
 * The type, status and sequence-status columns and the content and payload blobs pass through five
 * converter instances owned by the DAO, in both directions. Writes run between beginTransaction
 * and endTransaction here. Several methods hand the DAO itself to MessageDaoHelper inside such a
 * transaction, so the helper's calls back into it commit or roll back together.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.im.model.WrapBytesModel;
import app.im.model.WrapMapModel;

import com.lordaren.lib_base_im.core.database.MessageDbSequenceStatus;
import com.lordaren.lib_base_im.core.database.MessageDbStatus;
import com.lordaren.lib_base_im.core.database.MessageDbType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

/**
 * All fields are final and assigned during construction. Per-call statements and query objects
 * come from Room pools and are acquired and released inside the method that uses them, so no
 * cursor or query object is held between calls.
 */
public final class MessageDao2 implements MessageDao {
    /**
     * Database that every adapter, shared statement and query in this class runs against.
     * Transactions are begun and ended on it directly, and getDatabase hands it out.
     */
    public final RoomDatabase __db;

    /**
     * Maps MessageDbType to the integer kept in the type column and back. Besides entity binding
     * and row mapping, it encodes each element of the exceptTypes lists and the argument of
     * countByType, so a type's code must stay the same between writes and those filters.
     */
    public final MessageTypeConverter __messageTypeConverter = new MessageTypeConverter();

    /**
     * Converts the content column between WrapBytesModel and a byte array. A null array from
     * toBytes is stored as SQL NULL, and a NULL column is passed to fromBytes as null, so this
     * converter decides how a missing content round-trips.
     */
    public final MessageModelConverter __messageModelConverter = new MessageModelConverter();

    /**
     * Converts the payload column between WrapMapModel and bytes. It serves whole-entity writes
     * and reads as well as the single-column write in updatePayload.
     */
    public final PayloadConverter __payloadConverter = new PayloadConverter();

    /**
     * Maps MessageDbStatus to the integer in the status column. Several statements here compare
     * that column with raw numbers (status = 0, status != 0, status < 0), so their meaning depends
     * on which codes this converter assigns.
     */
    public final MessageStatusConverter __messageStatusConverter = new MessageStatusConverter();

    /**
     * Maps MessageDbSequenceStatus to the sequenceStatus column code. getLoseMessage also uses it
     * to encode its filter value, so the filter and the stored rows use the same numbering.
     */
    public final SequenceStatusConverter __sequenceStatusConverter = new SequenceStatusConverter();

    /**
     * Insert adapter whose SQL uses INSERT OR IGNORE. insertMessage goes through it, so inserting
     * a message that conflicts with an existing key leaves the stored row untouched.
     */
    public final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

    /**
     * Insert adapter with INSERT OR REPLACE, used by insertAll. A conflicting stored row is
     * removed and the new one written in its place.
     */
    public final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity_1;

    /**
     * Update adapter with UPDATE OR IGNORE, matching on id. updateMessage goes through it.
     */
    public final EntityDeletionOrUpdateAdapter<MessageEntity> __updateAdapterOfMessageEntity;

    /**
     * Update adapter with UPDATE OR REPLACE, matching on id. updateAll goes through it.
     */
    public final EntityDeletionOrUpdateAdapter<MessageEntity> __updateAdapterOfMessageEntity_1;

    /**
     * Shared statement that removes rows whose status code is 0, with no session filter.
     * deleteUnsent acquires it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteUnsent;

    /**
     * Shared statement deleting rows where the given user is sender or receiver. deleteByUserId
     * binds the same id to both placeholders.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

    /**
     * Shared statement deleting the rows of one session key, used by deleteBySessionKey.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteBySessionKey;

    /**
     * Shared statement for deleteUnsentBeforeSeq: it targets rows of one session with a lower
     * sessionSeq and status code 0.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteUnsentBeforeSeq;

    /**
     * Shared statement for deleteSentBeforeTime: it targets rows of one session with an earlier
     * timestamp and a status code other than 0.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteSentBeforeTime;

    /**
     * Shared statement writing only the mask column of one row by id, used by updateMask.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateMask;

    /**
     * Shared statement writing only the sequenceStatus column of one row by id. The first
     * placeholder takes the code and the second takes the id.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateSequenceStatus;

    /**
     * Shared statement writing only the payload blob of one row by id, used by updatePayload.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdatePayload;

    /**
     * Builds the four entity adapters and eight shared statements around the given database. Each
     * keeps its SQL in createQuery, and as a Room shared statement it compiles that SQL on first
     * acquire rather than here. Construction therefore does no database work.
     */
    public MessageDao2(final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR IGNORE adapter. Its bind and createQuery must agree position by position: bind
        // fills placeholders 1 to 19 in the same order as the column list in the SQL.
        this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final MessageEntity entity) {
                // The id is bound as given. The SQL wraps this placeholder in nullif(?, 0), so an
                // entity whose id is 0 reaches SQLite as NULL; when id is the table's integer
                // primary key, that lets SQLite pick a fresh rowid. Any other id is stored as is.
                statement.bindLong(1, entity.getId());
                // Nullable text columns are bound with bindNull explicitly, because
                // SupportSQLiteStatement.bindString rejects a null value.
                if (entity.getUniqueKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUniqueKey());
                }
                // sessionSeq and the other primitive numeric fields cannot be null, so they go
                // straight to bindLong. Int fields such as subType and cas widen to long.
                statement.bindLong(3, entity.getSessionSeq());
                if (entity.getSessionKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSessionKey());
                }
                statement.bindLong(5, entity.getSenderId());
                // The boolean becomes 1 or 0. Readers turn any non-zero value back into true, and
                // countUnread binds isMine the same way so its comparison matches stored rows.
                final int _tmp = entity.isSenderIsMine() ? 1 : 0;
                statement.bindLong(6, _tmp);
                statement.bindLong(7, entity.getReceiverId());
                statement.bindLong(8, entity.getClientKey());
                // The type is stored as the converter's integer code, not the enum name.
                // Renumbering codes in MessageTypeConverter would change what existing rows decode
                // to.
                statement.bindLong(9, __messageTypeConverter.toCode(entity.getType()));
                statement.bindLong(10, entity.getSubType());
                statement.bindLong(11, entity.getCas());
                // The mask is a bit set that several queries test with (mask & ?) = 0. A row is
                // therefore hidden from those queries when it shares any bit with the filter
                // value.
                statement.bindLong(12, entity.getMask());
                if (entity.getContentText() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getContentText());
                }
                if (entity.getContentRichText() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getContentRichText());
                }
                // The content model is serialised by the converter, and a null result is stored as
                // SQL NULL rather than an empty blob.
                final byte[] _tmp_1 = __messageModelConverter.toBytes(entity.getContent());
                if (_tmp_1 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindBlob(15, _tmp_1);
                }
                final byte[] _tmp_2 = __payloadConverter.toBytes(entity.getPayload());
                if (_tmp_2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindBlob(16, _tmp_2);
                }
                // status and sequenceStatus are stored as converter codes, and the delete and
                // select statements in this class filter on those raw codes.
                statement.bindLong(17, __messageStatusConverter.toCode(entity.getStatus()));
                statement.bindLong(18, __sequenceStatusConverter.toCode(entity.getSequenceStatus()));
                // Position 19 is the last placeholder of the insert; the update adapters add a
                // 20th for their WHERE clause.
                statement.bindLong(19, entity.getTimestamp());
            }

            @Override
            public String createQuery() {
                // On a clash with a PRIMARY KEY or UNIQUE constraint, the statement inserts
                // nothing and raises no error. The rowid reported for such a call is then -1, and
                // insertMessage hands that value back.
                return "INSERT OR IGNORE INTO `messages` (`id`,`uniqueKey`,`sessionSeq`,`sessionKey`,`senderId`,`senderIsMine`,`receiverId`,`clientKey`,`type`,`subType`,`cas`,`mask`,`contentText`,`contentRichText`,`content`,`payload`,`status`,`sequenceStatus`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // INSERT OR REPLACE adapter. Its bind is identical to the IGNORE adapter's, so adding or
        // reordering a column means changing all four adapters together with the row mapping in
        // the query methods.
        this.__insertionAdapterOfMessageEntity_1 = new EntityInsertionAdapter<MessageEntity>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final MessageEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUniqueKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUniqueKey());
                }
                statement.bindLong(3, entity.getSessionSeq());
                if (entity.getSessionKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSessionKey());
                }
                statement.bindLong(5, entity.getSenderId());
                final int _tmp = entity.isSenderIsMine() ? 1 : 0;
                statement.bindLong(6, _tmp);
                statement.bindLong(7, entity.getReceiverId());
                statement.bindLong(8, entity.getClientKey());
                statement.bindLong(9, __messageTypeConverter.toCode(entity.getType()));
                statement.bindLong(10, entity.getSubType());
                statement.bindLong(11, entity.getCas());
                statement.bindLong(12, entity.getMask());
                if (entity.getContentText() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getContentText());
                }
                if (entity.getContentRichText() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getContentRichText());
                }
                final byte[] _tmp_1 = __messageModelConverter.toBytes(entity.getContent());
                if (_tmp_1 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindBlob(15, _tmp_1);
                }
                final byte[] _tmp_2 = __payloadConverter.toBytes(entity.getPayload());
                if (_tmp_2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindBlob(16, _tmp_2);
                }
                statement.bindLong(17, __messageStatusConverter.toCode(entity.getStatus()));
                statement.bindLong(18, __sequenceStatusConverter.toCode(entity.getSequenceStatus()));
                statement.bindLong(19, entity.getTimestamp());
            }

            @Override
            public String createQuery() {
                // When the new row collides with an existing one on a PRIMARY KEY or UNIQUE
                // constraint, SQLite deletes the existing row before inserting, so none of its old
                // column values survive. Example: an entity with id 42 replaces a stored row 42
                // wholesale. An entity with id 0 goes through nullif, gets a new rowid, and
                // replaces only rows that clash on some other unique column.
                return "INSERT OR REPLACE INTO `messages` (`id`,`uniqueKey`,`sessionSeq`,`sessionKey`,`senderId`,`senderIsMine`,`receiverId`,`clientKey`,`type`,`subType`,`cas`,`mask`,`contentText`,`contentRichText`,`content`,`payload`,`status`,`sequenceStatus`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // UPDATE OR IGNORE adapter. bind fills the 19 SET placeholders in column order, then binds
        // the id again as placeholder 20 for the WHERE clause.
        this.__updateAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final MessageEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUniqueKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUniqueKey());
                }
                statement.bindLong(3, entity.getSessionSeq());
                if (entity.getSessionKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSessionKey());
                }
                statement.bindLong(5, entity.getSenderId());
                final int _tmp = entity.isSenderIsMine() ? 1 : 0;
                statement.bindLong(6, _tmp);
                statement.bindLong(7, entity.getReceiverId());
                statement.bindLong(8, entity.getClientKey());
                statement.bindLong(9, __messageTypeConverter.toCode(entity.getType()));
                statement.bindLong(10, entity.getSubType());
                statement.bindLong(11, entity.getCas());
                statement.bindLong(12, entity.getMask());
                if (entity.getContentText() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getContentText());
                }
                if (entity.getContentRichText() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getContentRichText());
                }
                final byte[] _tmp_1 = __messageModelConverter.toBytes(entity.getContent());
                if (_tmp_1 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindBlob(15, _tmp_1);
                }
                final byte[] _tmp_2 = __payloadConverter.toBytes(entity.getPayload());
                if (_tmp_2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindBlob(16, _tmp_2);
                }
                statement.bindLong(17, __messageStatusConverter.toCode(entity.getStatus()));
                statement.bindLong(18, __sequenceStatusConverter.toCode(entity.getSequenceStatus()));
                statement.bindLong(19, entity.getTimestamp());
                // Placeholder 20 selects the row to change. The SET list also assigns id from the
                // same value, so the key does not change: for an entity with id 42 the statement
                // reads SET id = 42, ... WHERE id = 42. An entity with no stored row matches
                // nothing and counts as 0 updated.
                statement.bindLong(20, entity.getId());
            }

            @Override
            public String createQuery() {
                // If the new values would violate a UNIQUE or PRIMARY KEY constraint, SQLite skips
                // that row without error, and the update reports 0 changed rows.
                return "UPDATE OR IGNORE `messages` SET `id` = ?,`uniqueKey` = ?,`sessionSeq` = ?,`sessionKey` = ?,`senderId` = ?,`senderIsMine` = ?,`receiverId` = ?,`clientKey` = ?,`type` = ?,`subType` = ?,`cas` = ?,`mask` = ?,`contentText` = ?,`contentRichText` = ?,`content` = ?,`payload` = ?,`status` = ?,`sequenceStatus` = ?,`timestamp` = ? WHERE `id` = ?";
            }
        };
        // UPDATE OR REPLACE adapter. Its bind matches the IGNORE adapter, including the trailing
        // id for the WHERE clause.
        this.__updateAdapterOfMessageEntity_1 = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final MessageEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUniqueKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUniqueKey());
                }
                statement.bindLong(3, entity.getSessionSeq());
                if (entity.getSessionKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSessionKey());
                }
                statement.bindLong(5, entity.getSenderId());
                final int _tmp = entity.isSenderIsMine() ? 1 : 0;
                statement.bindLong(6, _tmp);
                statement.bindLong(7, entity.getReceiverId());
                statement.bindLong(8, entity.getClientKey());
                statement.bindLong(9, __messageTypeConverter.toCode(entity.getType()));
                statement.bindLong(10, entity.getSubType());
                statement.bindLong(11, entity.getCas());
                statement.bindLong(12, entity.getMask());
                if (entity.getContentText() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getContentText());
                }
                if (entity.getContentRichText() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getContentRichText());
                }
                final byte[] _tmp_1 = __messageModelConverter.toBytes(entity.getContent());
                if (_tmp_1 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindBlob(15, _tmp_1);
                }
                final byte[] _tmp_2 = __payloadConverter.toBytes(entity.getPayload());
                if (_tmp_2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindBlob(16, _tmp_2);
                }
                statement.bindLong(17, __messageStatusConverter.toCode(entity.getStatus()));
                statement.bindLong(18, __sequenceStatusConverter.toCode(entity.getSequenceStatus()));
                statement.bindLong(19, entity.getTimestamp());
                // As in the IGNORE adapter, the id is bound twice: once as the new value of the id
                // column and once to pick the row.
                statement.bindLong(20, entity.getId());
            }

            @Override
            public String createQuery() {
                // On a unique-constraint clash, SQLite first deletes the other rows holding the
                // clashing values and then applies this update. The updated row wins and the rows
                // it collided with disappear.
                return "UPDATE OR REPLACE `messages` SET `id` = ?,`uniqueKey` = ?,`sessionSeq` = ?,`sessionKey` = ?,`senderId` = ?,`senderIsMine` = ?,`receiverId` = ?,`clientKey` = ?,`type` = ?,`subType` = ?,`cas` = ?,`mask` = ?,`contentText` = ?,`contentRichText` = ?,`content` = ?,`payload` = ?,`status` = ?,`sequenceStatus` = ?,`timestamp` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteUnsent = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There are no placeholders, so deleteUnsent binds nothing before executing. The
                // literal 0 is compared with the raw status code in every session.
                final String _query = "DELETE FROM messages WHERE status = 0";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Two placeholders are needed because the user can appear on either side of a
                // message. A row matches if either column equals the bound id.
                final String _query = "DELETE FROM messages WHERE senderId = ? OR receiverId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteBySessionKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A NULL bound here makes sessionKey = NULL unknown for every row. A null argument
                // therefore deletes nothing, not the rows that lack a session key.
                final String _query = "DELETE FROM messages WHERE sessionKey = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteUnsentBeforeSeq = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // sessionSeq < ? is strict, and the status test keeps only code 0. Example: with
                // seq 20, unsent rows 0 to 19 of the session go, while row 20 and rows with other
                // codes stay.
                final String _query = "DELETE FROM messages WHERE sessionKey = ? AND sessionSeq < ? AND status = 0";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSentBeforeTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // timestamp < ? is strict, and status != 0 spares status-0 rows. This statement
                // and the deleteUnsentBeforeSeq statement split a session's rows by the same raw
                // code.
                final String _query = "DELETE FROM messages WHERE sessionKey = ? AND timestamp < ? AND status != 0";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMask = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is value first, id second, and updateMask binds mask to 1 and
                // id to 2 to match.
                final String _query = "UPDATE messages SET mask = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSequenceStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same layout as the mask statement: the new code goes to placeholder 1 and the id
                // to placeholder 2.
                final String _query = "UPDATE messages SET sequenceStatus = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePayload = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The new payload blob goes to placeholder 1 and may be NULL; the id goes to
                // placeholder 2.
                final String _query = "UPDATE messages SET payload = ? WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts one entity through the IGNORE adapter and returns the rowid SQLite reports. That is
     * the new or given id on success, and -1 when the row was skipped because of a conflict.
     */
    @Override
    public long insertMessage(final MessageEntity msg) {
        // Room check that throws when the call comes from a coroutine context inherited from a
        // suspending Room transaction but runs outside that transaction's thread.
        __db.assertNotSuspendingTransaction();
        // This begin / setTransactionSuccessful / endTransaction-in-finally sequence is the commit
        // pattern for the writes in this class. endTransaction commits only when
        // setTransactionSuccessful was reached. An exception from the insert therefore rolls back
        // and still closes the transaction.
        __db.beginTransaction();
        try {
            // insertAndReturnId binds msg through the adapter, executes the insert, and yields the
            // rowid described above.
            final long _result = __insertionAdapterOfMessageEntity.insertAndReturnId(msg);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Delegates to MessageDaoHelper.insertWithRetry with this DAO and the caller's block, inside
     * one transaction. Calls the helper makes back into this DAO open nested transactions on the
     * same database, so they commit as one unit. An exception that escapes the helper rolls back
     * everything written in the call before it reaches the caller.
     */
    @Override
    public MessageEntity insertWithRetry(final Function0<MessageEntity> block) {
        __db.beginTransaction();
        try {
            final MessageEntity _result = MessageDao.MessageDaoHelper.insertWithRetry(this, block);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the rows of one session through the shared statement. The statement is acquired,
     * bound, executed inside a transaction, and released in the finally block whether or not the
     * delete succeeded.
     */
    @Override
    public void deleteBySessionKey(final String sessionKey) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement when it is free and a fresh one
        // otherwise. It must be paired with release, which the finally block does after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySessionKey.acquire();
        int _argIndex = 1;
        // A null key binds SQL NULL. Because sessionKey = NULL is never true,
        // deleteBySessionKey(null) removes nothing.
        if (sessionKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sessionKey);
        }
        __db.beginTransaction();
        try {
            // The affected-row count from executeUpdateDelete is discarded, since the method
            // returns void.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction, so the statement returns to the pool only once
            // the transaction that used it has finished.
            __preparedStmtOfDeleteBySessionKey.release(_stmt);
        }
    }

    /**
     * Loads the rows whose id is in idList. The SQL is built per call with one placeholder per
     * element, because the list length is known only at run time. Example: [5, 9] gives SELECT *
     * FROM messages WHERE id in (?,?) with two arguments. Rows come back in SQLite's order, not
     * the order of idList, and a repeated or unknown id adds no row.
     */
    @Override
    public List<MessageEntity> getByIds(final List<Long> idList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM messages WHERE id in (");
        final int _inputSize = idList.size();
        // appendPlaceholders writes n comma-separated question marks, and writes nothing for an
        // empty list. The result is then id in (), which SQLite accepts as matching no row, so the
        // method returns an empty list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The query object comes from Room's pool for the given argument count and goes back to it
        // through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : idList) {
            // A null element binds NULL, which the IN test cannot match, so that element has no
            // effect on the result.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor into memory, and null means no
        // cancellation signal. The cursor is closed and the query released in the finally block
        // even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once per query, not per row.
            // getColumnIndexOrThrow throws if the result lacks one of the nineteen columns, so a
            // schema mismatch surfaces before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfSessionSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSeq");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSenderIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsMine");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
            final int _cursorIndexOfClientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfCas = CursorUtil.getColumnIndexOrThrow(_cursor, "cas");
            final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
            final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            final int _cursorIndexOfContentRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRichText");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSequenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceStatus");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // The list is sized from the cursor's row count, so it does not grow while rows are
            // added.
            final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageEntity _item_1;
                final long _tmpId;
                // Non-nullable numeric columns are read without an isNull check. A NULL stored in
                // one of them would be read as 0 by Android's cursor.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUniqueKey;
                // Text columns that may hold NULL are checked first, so the entity gets null
                // rather than a converted value.
                if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                    _tmpUniqueKey = null;
                } else {
                    _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                }
                final long _tmpSessionSeq;
                _tmpSessionSeq = _cursor.getLong(_cursorIndexOfSessionSeq);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpSenderId;
                _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final boolean _tmpSenderIsMine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSenderIsMine);
                // Any non-zero stored value maps to true, matching the 1 and 0 the adapters write.
                _tmpSenderIsMine = _tmp != 0;
                final long _tmpReceiverId;
                _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
                final long _tmpClientKey;
                _tmpClientKey = _cursor.getLong(_cursorIndexOfClientKey);
                final MessageDbType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                // The stored code is decoded by the same converter instance that encodes it on
                // writes. What fromCode returns for a code it does not know is decided by that
                // converter.
                _tmpType = __messageTypeConverter.fromCode(_tmp_1);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final int _tmpCas;
                _tmpCas = _cursor.getInt(_cursorIndexOfCas);
                final long _tmpMask;
                _tmpMask = _cursor.getLong(_cursorIndexOfMask);
                final String _tmpContentText;
                if (_cursor.isNull(_cursorIndexOfContentText)) {
                    _tmpContentText = null;
                } else {
                    _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                }
                final String _tmpContentRichText;
                if (_cursor.isNull(_cursorIndexOfContentRichText)) {
                    _tmpContentRichText = null;
                } else {
                    _tmpContentRichText = _cursor.getString(_cursorIndexOfContentRichText);
                }
                final WrapBytesModel _tmpContent;
                final byte[] _tmp_2;
                // For blob columns, a NULL becomes a null array before the converter runs, so
                // fromBytes is called with null in that case.
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfContent);
                }
                _tmpContent = __messageModelConverter.fromBytes(_tmp_2);
                final WrapMapModel _tmpPayload;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfPayload);
                }
                _tmpPayload = __payloadConverter.fromBytes(_tmp_3);
                final MessageDbStatus _tmpStatus;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                // The status code becomes a MessageDbStatus here, while the SQL filters elsewhere
                // in this class compare the raw code.
                _tmpStatus = __messageStatusConverter.fromCode(_tmp_4);
                final MessageDbSequenceStatus _tmpSequenceStatus;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSequenceStatus);
                _tmpSequenceStatus = __sequenceStatusConverter.fromCode(_tmp_5);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                // The constructor call is positional, with arguments in the same order as the
                // table columns. A reordered MessageEntity constructor would therefore silently
                // swap same-typed fields, such as senderId and receiverId.
                _item_1 = new MessageEntity(_tmpId,_tmpUniqueKey,_tmpSessionSeq,_tmpSessionKey,_tmpSenderId,_tmpSenderIsMine,_tmpReceiverId,_tmpClientKey,_tmpType,_tmpSubType,_tmpCas,_tmpMask,_tmpContentText,_tmpContentRichText,_tmpContent,_tmpPayload,_tmpStatus,_tmpSequenceStatus,_tmpTimestamp);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, so the pooled query is reused
            // only after its results are no longer read.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs MessageDaoHelper.deleteForClearCmd with this DAO and the given message inside one
     * transaction. Whatever the helper writes through the DAO is committed together or rolled back
     * together.
     */
    @Override
    public void applyClearCmd(final MessageEntity msg) {
        __db.beginTransaction();
        try {
            MessageDao.MessageDaoHelper.deleteForClearCmd(this, msg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes rows of one session older than timestamp whose status code is not 0. Example: with
     * timestamp 1000, a row at 999 with status 2 is removed. A row at 1000 stays because the
     * comparison is strict, and a row at 500 with status 0 stays because of the status filter.
     */
    @Override
    public void deleteSentBeforeTime(final String sessionKey, final long timestamp) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentBeforeTime.acquire();
        int _argIndex = 1;
        if (sessionKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sessionKey);
        }
        // Positions are set explicitly to match the two placeholders in the shared statement's
        // SQL: session key first, timestamp second.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timestamp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSentBeforeTime.release(_stmt);
        }
    }

    /**
     * Runs MessageDaoHelper.linkSessionSequence with this DAO and the session inside a
     * transaction. Its boolean is returned only after the transaction has ended successfully; an
     * exception rolls back and propagates instead.
     */
    @Override
    public boolean linkSession(final SessionEntity session) {
        __db.beginTransaction();
        try {
            final boolean _result = MessageDao.MessageDaoHelper.linkSessionSequence(this, session);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Passes the whole list to MessageDaoHelper.insertOrUpdateSessionBatch in one transaction. A
     * failure part way through the batch rolls back what the helper already wrote in this call,
     * and the result object reaches the caller only after the commit.
     */
    @Override
    public MessageDao.InsertOrUpdateResult upsertSessionBatch(final List<MessageEntity> msgList) {
        __db.beginTransaction();
        try {
            final MessageDao.InsertOrUpdateResult _result = MessageDao.MessageDaoHelper.insertOrUpdateSessionBatch(this, msgList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the newest row of a session by timestamp, or null when the session has no rows or
     * sessionKey is null. If several rows share the highest timestamp, SQL leaves their order open
     * and any one of them may come back.
     */
    @Override
    public MessageEntity getLatestBySessionKey(final String sessionKey) {
        final String _sql = "SELECT * FROM messages WHERE sessionKey = ? ORDER BY timestamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sessionKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfSessionSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSeq");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSenderIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsMine");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
            final int _cursorIndexOfClientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfCas = CursorUtil.getColumnIndexOrThrow(_cursor, "cas");
            final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
            final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            final int _cursorIndexOfContentRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRichText");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSequenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceStatus");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final MessageEntity _result;
            // moveToFirst is false on an empty result, which is how the null return arises; with
            // LIMIT 1 there is at most one row.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUniqueKey;
                if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                    _tmpUniqueKey = null;
                } else {
                    _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                }
                final long _tmpSessionSeq;
                _tmpSessionSeq = _cursor.getLong(_cursorIndexOfSessionSeq);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpSenderId;
                _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final boolean _tmpSenderIsMine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSenderIsMine);
                _tmpSenderIsMine = _tmp != 0;
                final long _tmpReceiverId;
                _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
                final long _tmpClientKey;
                _tmpClientKey = _cursor.getLong(_cursorIndexOfClientKey);
                final MessageDbType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = __messageTypeConverter.fromCode(_tmp_1);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final int _tmpCas;
                _tmpCas = _cursor.getInt(_cursorIndexOfCas);
                final long _tmpMask;
                _tmpMask = _cursor.getLong(_cursorIndexOfMask);
                final String _tmpContentText;
                if (_cursor.isNull(_cursorIndexOfContentText)) {
                    _tmpContentText = null;
                } else {
                    _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                }
                final String _tmpContentRichText;
                if (_cursor.isNull(_cursorIndexOfContentRichText)) {
                    _tmpContentRichText = null;
                } else {
                    _tmpContentRichText = _cursor.getString(_cursorIndexOfContentRichText);
                }
                final WrapBytesModel _tmpContent;
                final byte[] _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfContent);
                }
                _tmpContent = __messageModelConverter.fromBytes(_tmp_2);
                final WrapMapModel _tmpPayload;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfPayload);
                }
                _tmpPayload = __payloadConverter.fromBytes(_tmp_3);
                final MessageDbStatus _tmpStatus;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = __messageStatusConverter.fromCode(_tmp_4);
                final MessageDbSequenceStatus _tmpSequenceStatus;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSequenceStatus);
                _tmpSequenceStatus = __sequenceStatusConverter.fromCode(_tmp_5);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result = new MessageEntity(_tmpId,_tmpUniqueKey,_tmpSessionSeq,_tmpSessionKey,_tmpSenderId,_tmpSenderIsMine,_tmpReceiverId,_tmpClientKey,_tmpType,_tmpSubType,_tmpCas,_tmpMask,_tmpContentText,_tmpContentRichText,_tmpContent,_tmpPayload,_tmpStatus,_tmpSequenceStatus,_tmpTimestamp);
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
     * Returns up to 100 rows of one session stamped after timestamp, oldest first. It leaves out
     * ids in exceptIds, rows whose mask shares a bit with mask, and rows whose type is in
     * exceptTypes. Example: a row mask of 6 (binary 110) with filter 4 gives 6 & 4 = 4, so the row
     * is dropped; with filter 1 it gives 0 and the row stays.
     */
    @Override
    public List<MessageEntity> getNewerVisibleMessages(final String sessionKey, final long timestamp,
            final List<Long> exceptIds, final long mask,
            final List<? extends MessageDbType> exceptTypes) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM messages WHERE sessionKey = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND timestamp > ");
        _stringBuilder.append("?");
        // An empty exceptIds yields id NOT IN (), which SQLite treats as true for every row, so no
        // row is excluded by id.
        _stringBuilder.append(" AND id NOT IN (");
        final int _inputSize = exceptIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")AND (mask & ");
        _stringBuilder.append("?");
        // The type list behaves the same way: an empty exceptTypes excludes no type.
        _stringBuilder.append(") = 0 AND type NOT IN (");
        final int _inputSize_1 = exceptTypes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        // LIMIT 100 is fixed in the SQL text, so at most 100 rows are returned per call however
        // many qualify. The timestamp > test is strict, so a row stamped exactly at the given
        // value is not included.
        _stringBuilder.append(") ORDER BY timestamp ASC LIMIT 100");
        final String _sql = _stringBuilder.toString();
        // The 3 counts the single placeholders: session key, timestamp and mask. Example: 2
        // excluded ids and 3 excluded types give 8 arguments, bound as session 1, timestamp 2, ids
        // 3 and 4, mask 5, and types 6 to 8.
        final int _argCount = 3 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (sessionKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionKey);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, timestamp);
        _argIndex = 3;
        // The id placeholders start at 3 because they follow the session key and the timestamp in
        // the SQL.
        for (Long _item : exceptIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // the mask follows the excluded ids, then come the excluded types
        _argIndex = 3 + _inputSize;
        _statement.bindLong(_argIndex, mask);
        // 4 + _inputSize is one past the mask. With no excluded ids, the mask binds at 3 and the
        // first type at 4.
        _argIndex = 4 + _inputSize;
        for (MessageDbType _item_1 : exceptTypes) {
            // Each type is bound as its converter code, because the type column stores codes
            // rather than names.
            _statement.bindLong(_argIndex, __messageTypeConverter.toCode(_item_1));
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfSessionSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSeq");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSenderIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsMine");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
            final int _cursorIndexOfClientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfCas = CursorUtil.getColumnIndexOrThrow(_cursor, "cas");
            final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
            final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            final int _cursorIndexOfContentRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRichText");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSequenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceStatus");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // The list is sized from the row count, which is at most 100 here because of the
            // LIMIT.
            final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageEntity _item_2;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUniqueKey;
                if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                    _tmpUniqueKey = null;
                } else {
                    _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                }
                final long _tmpSessionSeq;
                _tmpSessionSeq = _cursor.getLong(_cursorIndexOfSessionSeq);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpSenderId;
                _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final boolean _tmpSenderIsMine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSenderIsMine);
                _tmpSenderIsMine = _tmp != 0;
                final long _tmpReceiverId;
                _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
                final long _tmpClientKey;
                _tmpClientKey = _cursor.getLong(_cursorIndexOfClientKey);
                final MessageDbType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = __messageTypeConverter.fromCode(_tmp_1);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final int _tmpCas;
                _tmpCas = _cursor.getInt(_cursorIndexOfCas);
                final long _tmpMask;
                _tmpMask = _cursor.getLong(_cursorIndexOfMask);
                final String _tmpContentText;
                if (_cursor.isNull(_cursorIndexOfContentText)) {
                    _tmpContentText = null;
                } else {
                    _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                }
                final String _tmpContentRichText;
                if (_cursor.isNull(_cursorIndexOfContentRichText)) {
                    _tmpContentRichText = null;
                } else {
                    _tmpContentRichText = _cursor.getString(_cursorIndexOfContentRichText);
                }
                final WrapBytesModel _tmpContent;
                final byte[] _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfContent);
                }
                _tmpContent = __messageModelConverter.fromBytes(_tmp_2);
                final WrapMapModel _tmpPayload;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfPayload);
                }
                _tmpPayload = __payloadConverter.fromBytes(_tmp_3);
                final MessageDbStatus _tmpStatus;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = __messageStatusConverter.fromCode(_tmp_4);
                final MessageDbSequenceStatus _tmpSequenceStatus;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSequenceStatus);
                _tmpSequenceStatus = __sequenceStatusConverter.fromCode(_tmp_5);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item_2 = new MessageEntity(_tmpId,_tmpUniqueKey,_tmpSessionSeq,_tmpSessionKey,_tmpSenderId,_tmpSenderIsMine,_tmpReceiverId,_tmpClientKey,_tmpType,_tmpSubType,_tmpCas,_tmpMask,_tmpContentText,_tmpContentRichText,_tmpContent,_tmpPayload,_tmpStatus,_tmpSequenceStatus,_tmpTimestamp);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows of one session whose clientKey is in the list and whose raw status code is
     * below 0. Its status test differs from the = 0 used by getByUniqueKeysInSession, so the two
     * lookups can never return the same row.
     */
    @Override
    public List<MessageEntity> getByClientKeys(final String sessionKey,
            final List<Long> clientKeyList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM messages WHERE sessionKey = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND clientKey IN (");
        final int _inputSize = clientKeyList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // An empty clientKeyList gives clientKey IN (), which matches nothing, so the result is an
        // empty list.
        _stringBuilder.append(") AND status < 0");
        final String _sql = _stringBuilder.toString();
        // One placeholder for the session key plus one per client key. Example: three keys give 4
        // arguments, with the keys at positions 2 to 4.
        int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (sessionKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionKey);
        }
        _argIndex = 2;
        for (Long _item : clientKeyList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfSessionSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSeq");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSenderIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsMine");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
            final int _cursorIndexOfClientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfCas = CursorUtil.getColumnIndexOrThrow(_cursor, "cas");
            final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
            final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            final int _cursorIndexOfContentRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRichText");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSequenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceStatus");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageEntity _item_1;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUniqueKey;
                if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                    _tmpUniqueKey = null;
                } else {
                    _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                }
                final long _tmpSessionSeq;
                _tmpSessionSeq = _cursor.getLong(_cursorIndexOfSessionSeq);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpSenderId;
                _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final boolean _tmpSenderIsMine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSenderIsMine);
                _tmpSenderIsMine = _tmp != 0;
                final long _tmpReceiverId;
                _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
                final long _tmpClientKey;
                _tmpClientKey = _cursor.getLong(_cursorIndexOfClientKey);
                final MessageDbType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = __messageTypeConverter.fromCode(_tmp_1);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final int _tmpCas;
                _tmpCas = _cursor.getInt(_cursorIndexOfCas);
                final long _tmpMask;
                _tmpMask = _cursor.getLong(_cursorIndexOfMask);
                final String _tmpContentText;
                if (_cursor.isNull(_cursorIndexOfContentText)) {
                    _tmpContentText = null;
                } else {
                    _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                }
                final String _tmpContentRichText;
                if (_cursor.isNull(_cursorIndexOfContentRichText)) {
                    _tmpContentRichText = null;
                } else {
                    _tmpContentRichText = _cursor.getString(_cursorIndexOfContentRichText);
                }
                final WrapBytesModel _tmpContent;
                final byte[] _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfContent);
                }
                _tmpContent = __messageModelConverter.fromBytes(_tmp_2);
                final WrapMapModel _tmpPayload;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfPayload);
                }
                _tmpPayload = __payloadConverter.fromBytes(_tmp_3);
                final MessageDbStatus _tmpStatus;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = __messageStatusConverter.fromCode(_tmp_4);
                final MessageDbSequenceStatus _tmpSequenceStatus;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSequenceStatus);
                _tmpSequenceStatus = __sequenceStatusConverter.fromCode(_tmp_5);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item_1 = new MessageEntity(_tmpId,_tmpUniqueKey,_tmpSessionSeq,_tmpSessionKey,_tmpSenderId,_tmpSenderIsMine,_tmpReceiverId,_tmpClientKey,_tmpType,_tmpSubType,_tmpCas,_tmpMask,_tmpContentText,_tmpContentRichText,_tmpContent,_tmpPayload,_tmpStatus,_tmpSequenceStatus,_tmpTimestamp);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows of one session whose uniqueKey is listed and whose status code is 0. Because
     * sessionKey is matched too, a uniqueKey stored under another session is not returned, unlike
     * getByUniqueKeys.
     */
    @Override
    public List<MessageEntity> getByUniqueKeysInSession(final String sessionKey,
            final List<String> uniqueKeyList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM messages WHERE sessionKey = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND uniqueKey IN (");
        final int _inputSize = uniqueKeyList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The status filter uses the raw code 0, the same code the unsent deletes in this class
        // target.
        _stringBuilder.append(") AND status = 0");
        final String _sql = _stringBuilder.toString();
        int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (sessionKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionKey);
        }
        _argIndex = 2;
        // Null keys bind NULL and match no row.
        for (String _item : uniqueKeyList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfSessionSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSeq");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSenderIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsMine");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
            final int _cursorIndexOfClientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfCas = CursorUtil.getColumnIndexOrThrow(_cursor, "cas");
            final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
            final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            final int _cursorIndexOfContentRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRichText");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSequenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceStatus");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageEntity _item_1;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUniqueKey;
                if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                    _tmpUniqueKey = null;
                } else {
                    _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                }
                final long _tmpSessionSeq;
                _tmpSessionSeq = _cursor.getLong(_cursorIndexOfSessionSeq);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpSenderId;
                _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final boolean _tmpSenderIsMine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSenderIsMine);
                _tmpSenderIsMine = _tmp != 0;
                final long _tmpReceiverId;
                _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
                final long _tmpClientKey;
                _tmpClientKey = _cursor.getLong(_cursorIndexOfClientKey);
                final MessageDbType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = __messageTypeConverter.fromCode(_tmp_1);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final int _tmpCas;
                _tmpCas = _cursor.getInt(_cursorIndexOfCas);
                final long _tmpMask;
                _tmpMask = _cursor.getLong(_cursorIndexOfMask);
                final String _tmpContentText;
                if (_cursor.isNull(_cursorIndexOfContentText)) {
                    _tmpContentText = null;
                } else {
                    _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                }
                final String _tmpContentRichText;
                if (_cursor.isNull(_cursorIndexOfContentRichText)) {
                    _tmpContentRichText = null;
                } else {
                    _tmpContentRichText = _cursor.getString(_cursorIndexOfContentRichText);
                }
                final WrapBytesModel _tmpContent;
                final byte[] _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfContent);
                }
                _tmpContent = __messageModelConverter.fromBytes(_tmp_2);
                final WrapMapModel _tmpPayload;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfPayload);
                }
                _tmpPayload = __payloadConverter.fromBytes(_tmp_3);
                final MessageDbStatus _tmpStatus;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = __messageStatusConverter.fromCode(_tmp_4);
                final MessageDbSequenceStatus _tmpSequenceStatus;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSequenceStatus);
                _tmpSequenceStatus = __sequenceStatusConverter.fromCode(_tmp_5);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item_1 = new MessageEntity(_tmpId,_tmpUniqueKey,_tmpSessionSeq,_tmpSessionKey,_tmpSenderId,_tmpSenderIsMine,_tmpReceiverId,_tmpClientKey,_tmpType,_tmpSubType,_tmpCas,_tmpMask,_tmpContentText,_tmpContentRichText,_tmpContent,_tmpPayload,_tmpStatus,_tmpSequenceStatus,_tmpTimestamp);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts rows of one session whose sessionSeq lies above currentSeq and up to maxSeq
     * inclusive, and whose sender side matches isMine. The mask must share no bit with mask, and
     * the type must be outside exceptTypes. Example: currentSeq 10 and maxSeq 15 cover sequences
     * 11 to 15. A currentSeq at or above maxSeq gives 0.
     */
    @Override
    public int countUnread(final String sessionKey, final long currentSeq, final long maxSeq,
            final boolean isMine, final long mask,
            final List<? extends MessageDbType> exceptTypes) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT COUNT(id) FROM messages WHERE sessionKey = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND sessionSeq > ");
        _stringBuilder.append("?");
        // The upper bound is inclusive (<=) while the lower bound is exclusive (>), so adjacent
        // ranges such as 10..15 and 15..20 never count the same sequence twice.
        _stringBuilder.append(" AND sessionSeq <= ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND senderIsMine = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND (mask & ");
        _stringBuilder.append("?");
        _stringBuilder.append(") = 0 AND type NOT IN (");
        final int _inputSize = exceptTypes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Five single placeholders come before the type list, so the first type binds at 6.
        // Example: two excluded types make 7 arguments.
        int _argCount = 5 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (sessionKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionKey);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, currentSeq);
        _argIndex = 3;
        _statement.bindLong(_argIndex, maxSeq);
        _argIndex = 4;
        // isMine is bound as 1 or 0, matching how the adapters store senderIsMine.
        final int _tmp = isMine ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        _statement.bindLong(_argIndex, mask);
        _argIndex = 6;
        for (MessageDbType _item : exceptTypes) {
            _statement.bindLong(_argIndex, __messageTypeConverter.toCode(_item));
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT yields exactly one row even when nothing matches, so the count is read from
            // column 0; the 0 branch is kept in case no row comes back.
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
     * Returns the row with the given sequence in a session, or null. Because of LIMIT 1, if
     * several rows carried the same sessionSeq, only one of them, in no specified order, comes
     * back.
     */
    @Override
    public MessageEntity getBySessionSeq(final String sessionKey, final long sessionSeq) {
        final String _sql = "SELECT * FROM messages WHERE sessionKey = ? AND sessionSeq = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (sessionKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionKey);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, sessionSeq);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfSessionSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSeq");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSenderIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsMine");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
            final int _cursorIndexOfClientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfCas = CursorUtil.getColumnIndexOrThrow(_cursor, "cas");
            final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
            final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            final int _cursorIndexOfContentRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRichText");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSequenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceStatus");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final MessageEntity _result;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUniqueKey;
                if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                    _tmpUniqueKey = null;
                } else {
                    _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                }
                final long _tmpSessionSeq;
                _tmpSessionSeq = _cursor.getLong(_cursorIndexOfSessionSeq);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpSenderId;
                _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final boolean _tmpSenderIsMine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSenderIsMine);
                _tmpSenderIsMine = _tmp != 0;
                final long _tmpReceiverId;
                _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
                final long _tmpClientKey;
                _tmpClientKey = _cursor.getLong(_cursorIndexOfClientKey);
                final MessageDbType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = __messageTypeConverter.fromCode(_tmp_1);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final int _tmpCas;
                _tmpCas = _cursor.getInt(_cursorIndexOfCas);
                final long _tmpMask;
                _tmpMask = _cursor.getLong(_cursorIndexOfMask);
                final String _tmpContentText;
                if (_cursor.isNull(_cursorIndexOfContentText)) {
                    _tmpContentText = null;
                } else {
                    _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                }
                final String _tmpContentRichText;
                if (_cursor.isNull(_cursorIndexOfContentRichText)) {
                    _tmpContentRichText = null;
                } else {
                    _tmpContentRichText = _cursor.getString(_cursorIndexOfContentRichText);
                }
                final WrapBytesModel _tmpContent;
                final byte[] _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfContent);
                }
                _tmpContent = __messageModelConverter.fromBytes(_tmp_2);
                final WrapMapModel _tmpPayload;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfPayload);
                }
                _tmpPayload = __payloadConverter.fromBytes(_tmp_3);
                final MessageDbStatus _tmpStatus;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = __messageStatusConverter.fromCode(_tmp_4);
                final MessageDbSequenceStatus _tmpSequenceStatus;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSequenceStatus);
                _tmpSequenceStatus = __sequenceStatusConverter.fromCode(_tmp_5);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result = new MessageEntity(_tmpId,_tmpUniqueKey,_tmpSessionSeq,_tmpSessionKey,_tmpSenderId,_tmpSenderIsMine,_tmpReceiverId,_tmpClientKey,_tmpType,_tmpSubType,_tmpCas,_tmpMask,_tmpContentText,_tmpContentRichText,_tmpContent,_tmpPayload,_tmpStatus,_tmpSequenceStatus,_tmpTimestamp);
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
     * Pages backwards through a session by time. The value passed as beforeSeq is compared with
     * the timestamp column, so rows stamped strictly before it are returned, newest first, at most
     * count of them. Example: 5000 and 20 give the 20 latest rows stamped before 5000.
     */
    @Override
    public List<MessageEntity> getHistoryBefore(final String sessionKey, final long beforeSeq,
            final int count) {
        final String _sql = "SELECT * FROM messages WHERE sessionKey = ? AND timestamp < ? ORDER BY timestamp DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (sessionKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionKey);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, beforeSeq);
        _argIndex = 3;
        // count fills the LIMIT placeholder. A count of 0 returns an empty list, and in SQLite a
        // negative limit means no limit.
        _statement.bindLong(_argIndex, count);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfSessionSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSeq");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSenderIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsMine");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
            final int _cursorIndexOfClientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfCas = CursorUtil.getColumnIndexOrThrow(_cursor, "cas");
            final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
            final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            final int _cursorIndexOfContentRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRichText");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSequenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceStatus");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // The list is sized from the row count, which the LIMIT caps at count.
            final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUniqueKey;
                if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                    _tmpUniqueKey = null;
                } else {
                    _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                }
                final long _tmpSessionSeq;
                _tmpSessionSeq = _cursor.getLong(_cursorIndexOfSessionSeq);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpSenderId;
                _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final boolean _tmpSenderIsMine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSenderIsMine);
                _tmpSenderIsMine = _tmp != 0;
                final long _tmpReceiverId;
                _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
                final long _tmpClientKey;
                _tmpClientKey = _cursor.getLong(_cursorIndexOfClientKey);
                final MessageDbType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = __messageTypeConverter.fromCode(_tmp_1);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final int _tmpCas;
                _tmpCas = _cursor.getInt(_cursorIndexOfCas);
                final long _tmpMask;
                _tmpMask = _cursor.getLong(_cursorIndexOfMask);
                final String _tmpContentText;
                if (_cursor.isNull(_cursorIndexOfContentText)) {
                    _tmpContentText = null;
                } else {
                    _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                }
                final String _tmpContentRichText;
                if (_cursor.isNull(_cursorIndexOfContentRichText)) {
                    _tmpContentRichText = null;
                } else {
                    _tmpContentRichText = _cursor.getString(_cursorIndexOfContentRichText);
                }
                final WrapBytesModel _tmpContent;
                final byte[] _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfContent);
                }
                _tmpContent = __messageModelConverter.fromBytes(_tmp_2);
                final WrapMapModel _tmpPayload;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfPayload);
                }
                _tmpPayload = __payloadConverter.fromBytes(_tmp_3);
                final MessageDbStatus _tmpStatus;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = __messageStatusConverter.fromCode(_tmp_4);
                final MessageDbSequenceStatus _tmpSequenceStatus;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSequenceStatus);
                _tmpSequenceStatus = __sequenceStatusConverter.fromCode(_tmp_5);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item = new MessageEntity(_tmpId,_tmpUniqueKey,_tmpSessionSeq,_tmpSessionKey,_tmpSenderId,_tmpSenderIsMine,_tmpReceiverId,_tmpClientKey,_tmpType,_tmpSubType,_tmpCas,_tmpMask,_tmpContentText,_tmpContentRichText,_tmpContent,_tmpPayload,_tmpStatus,_tmpSequenceStatus,_tmpTimestamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes status-0 rows in all sessions with one statement. It has no arguments, so acquire is
     * followed directly by the transaction.
     */
    @Override
    public void deleteUnsent() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnsent.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUnsent.release(_stmt);
        }
    }

    /**
     * Removes the messages where userId is sender or receiver, in any session. Example: userId 7
     * deletes a row with senderId 7 and receiverId 3, as well as one with senderId 3 and
     * receiverId 7.
     */
    @Override
    public void deleteByUserId(final long userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        int _argIndex = 1;
        // The same id fills both placeholders, because the SQL names senderId and receiverId
        // separately.
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUserId.release(_stmt);
        }
    }

    /**
     * Looks up one row by id and returns null if none exists. The id is a primitive long, so there
     * is no null argument case.
     */
    @Override
    public MessageEntity getById(final long id) {
        final String _sql = "SELECT * FROM messages WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfSessionSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSeq");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSenderIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsMine");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
            final int _cursorIndexOfClientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfCas = CursorUtil.getColumnIndexOrThrow(_cursor, "cas");
            final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
            final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            final int _cursorIndexOfContentRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRichText");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSequenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceStatus");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final MessageEntity _result;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUniqueKey;
                if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                    _tmpUniqueKey = null;
                } else {
                    _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                }
                final long _tmpSessionSeq;
                _tmpSessionSeq = _cursor.getLong(_cursorIndexOfSessionSeq);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpSenderId;
                _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final boolean _tmpSenderIsMine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSenderIsMine);
                _tmpSenderIsMine = _tmp != 0;
                final long _tmpReceiverId;
                _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
                final long _tmpClientKey;
                _tmpClientKey = _cursor.getLong(_cursorIndexOfClientKey);
                final MessageDbType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = __messageTypeConverter.fromCode(_tmp_1);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final int _tmpCas;
                _tmpCas = _cursor.getInt(_cursorIndexOfCas);
                final long _tmpMask;
                _tmpMask = _cursor.getLong(_cursorIndexOfMask);
                final String _tmpContentText;
                if (_cursor.isNull(_cursorIndexOfContentText)) {
                    _tmpContentText = null;
                } else {
                    _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                }
                final String _tmpContentRichText;
                if (_cursor.isNull(_cursorIndexOfContentRichText)) {
                    _tmpContentRichText = null;
                } else {
                    _tmpContentRichText = _cursor.getString(_cursorIndexOfContentRichText);
                }
                final WrapBytesModel _tmpContent;
                final byte[] _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfContent);
                }
                _tmpContent = __messageModelConverter.fromBytes(_tmp_2);
                final WrapMapModel _tmpPayload;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfPayload);
                }
                _tmpPayload = __payloadConverter.fromBytes(_tmp_3);
                final MessageDbStatus _tmpStatus;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = __messageStatusConverter.fromCode(_tmp_4);
                final MessageDbSequenceStatus _tmpSequenceStatus;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSequenceStatus);
                _tmpSequenceStatus = __sequenceStatusConverter.fromCode(_tmp_5);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result = new MessageEntity(_tmpId,_tmpUniqueKey,_tmpSessionSeq,_tmpSessionKey,_tmpSenderId,_tmpSenderIsMine,_tmpReceiverId,_tmpClientKey,_tmpType,_tmpSubType,_tmpCas,_tmpMask,_tmpContentText,_tmpContentRichText,_tmpContent,_tmpPayload,_tmpStatus,_tmpSequenceStatus,_tmpTimestamp);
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
     * Looks up a row by uniqueKey across all sessions. The SQL has no LIMIT, but only the first
     * cursor row is mapped, so if several rows shared the key, one of them in unspecified order is
     * returned. A null key matches nothing and yields null.
     */
    @Override
    public MessageEntity getByUniqueKey(final String uk) {
        final String _sql = "SELECT * FROM messages WHERE uniqueKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uk == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uk);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfSessionSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSeq");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSenderIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsMine");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
            final int _cursorIndexOfClientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfCas = CursorUtil.getColumnIndexOrThrow(_cursor, "cas");
            final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
            final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            final int _cursorIndexOfContentRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRichText");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSequenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceStatus");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final MessageEntity _result;
            // Only this first row is turned into an entity, and any further matching rows are left
            // unread when the cursor is closed.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUniqueKey;
                if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                    _tmpUniqueKey = null;
                } else {
                    _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                }
                final long _tmpSessionSeq;
                _tmpSessionSeq = _cursor.getLong(_cursorIndexOfSessionSeq);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpSenderId;
                _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final boolean _tmpSenderIsMine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSenderIsMine);
                _tmpSenderIsMine = _tmp != 0;
                final long _tmpReceiverId;
                _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
                final long _tmpClientKey;
                _tmpClientKey = _cursor.getLong(_cursorIndexOfClientKey);
                final MessageDbType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = __messageTypeConverter.fromCode(_tmp_1);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final int _tmpCas;
                _tmpCas = _cursor.getInt(_cursorIndexOfCas);
                final long _tmpMask;
                _tmpMask = _cursor.getLong(_cursorIndexOfMask);
                final String _tmpContentText;
                if (_cursor.isNull(_cursorIndexOfContentText)) {
                    _tmpContentText = null;
                } else {
                    _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                }
                final String _tmpContentRichText;
                if (_cursor.isNull(_cursorIndexOfContentRichText)) {
                    _tmpContentRichText = null;
                } else {
                    _tmpContentRichText = _cursor.getString(_cursorIndexOfContentRichText);
                }
                final WrapBytesModel _tmpContent;
                final byte[] _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfContent);
                }
                _tmpContent = __messageModelConverter.fromBytes(_tmp_2);
                final WrapMapModel _tmpPayload;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfPayload);
                }
                _tmpPayload = __payloadConverter.fromBytes(_tmp_3);
                final MessageDbStatus _tmpStatus;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = __messageStatusConverter.fromCode(_tmp_4);
                final MessageDbSequenceStatus _tmpSequenceStatus;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSequenceStatus);
                _tmpSequenceStatus = __sequenceStatusConverter.fromCode(_tmp_5);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result = new MessageEntity(_tmpId,_tmpUniqueKey,_tmpSessionSeq,_tmpSessionKey,_tmpSenderId,_tmpSenderIsMine,_tmpReceiverId,_tmpClientKey,_tmpType,_tmpSubType,_tmpCas,_tmpMask,_tmpContentText,_tmpContentRichText,_tmpContent,_tmpPayload,_tmpStatus,_tmpSequenceStatus,_tmpTimestamp);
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
     * Works like getByIds but keys on uniqueKey, with no session or status filter. An empty list
     * gives uniqueKey in () and so no rows; null entries bind NULL and match nothing.
     */
    @Override
    public List<MessageEntity> getByUniqueKeys(final List<String> uniqueKeyList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM messages WHERE uniqueKey in (");
        final int _inputSize = uniqueKeyList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : uniqueKeyList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfSessionSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSeq");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSenderIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsMine");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
            final int _cursorIndexOfClientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfCas = CursorUtil.getColumnIndexOrThrow(_cursor, "cas");
            final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
            final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            final int _cursorIndexOfContentRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRichText");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSequenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceStatus");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageEntity _item_1;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUniqueKey;
                if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                    _tmpUniqueKey = null;
                } else {
                    _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                }
                final long _tmpSessionSeq;
                _tmpSessionSeq = _cursor.getLong(_cursorIndexOfSessionSeq);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpSenderId;
                _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final boolean _tmpSenderIsMine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSenderIsMine);
                _tmpSenderIsMine = _tmp != 0;
                final long _tmpReceiverId;
                _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
                final long _tmpClientKey;
                _tmpClientKey = _cursor.getLong(_cursorIndexOfClientKey);
                final MessageDbType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = __messageTypeConverter.fromCode(_tmp_1);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final int _tmpCas;
                _tmpCas = _cursor.getInt(_cursorIndexOfCas);
                final long _tmpMask;
                _tmpMask = _cursor.getLong(_cursorIndexOfMask);
                final String _tmpContentText;
                if (_cursor.isNull(_cursorIndexOfContentText)) {
                    _tmpContentText = null;
                } else {
                    _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                }
                final String _tmpContentRichText;
                if (_cursor.isNull(_cursorIndexOfContentRichText)) {
                    _tmpContentRichText = null;
                } else {
                    _tmpContentRichText = _cursor.getString(_cursorIndexOfContentRichText);
                }
                final WrapBytesModel _tmpContent;
                final byte[] _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfContent);
                }
                _tmpContent = __messageModelConverter.fromBytes(_tmp_2);
                final WrapMapModel _tmpPayload;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfPayload);
                }
                _tmpPayload = __payloadConverter.fromBytes(_tmp_3);
                final MessageDbStatus _tmpStatus;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = __messageStatusConverter.fromCode(_tmp_4);
                final MessageDbSequenceStatus _tmpSequenceStatus;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSequenceStatus);
                _tmpSequenceStatus = __sequenceStatusConverter.fromCode(_tmp_5);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item_1 = new MessageEntity(_tmpId,_tmpUniqueKey,_tmpSessionSeq,_tmpSessionKey,_tmpSenderId,_tmpSenderIsMine,_tmpReceiverId,_tmpClientKey,_tmpType,_tmpSubType,_tmpCas,_tmpMask,_tmpContentText,_tmpContentRichText,_tmpContent,_tmpPayload,_tmpStatus,_tmpSequenceStatus,_tmpTimestamp);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts the list through the REPLACE adapter in one transaction and returns one rowid per
     * entity, in list order. An exception for any element rolls back the rows already inserted in
     * this call. Example: entities with ids 0 and 42 yield a fresh rowid for the first and 42 for
     * the second, replacing any stored row 42.
     */
    @Override
    public long[] insertAll(final List<MessageEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnIdsArray runs the bound insert once per entity and collects each
            // rowid into the array, which is empty for an empty list.
            final long[] _result = __insertionAdapterOfMessageEntity_1.insertAndReturnIdsArray(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs MessageDaoHelper.deleteForSession with this DAO and the session in one transaction.
     * Writes the helper makes through the DAO nest inside it and commit together.
     */
    @Override
    public void deleteForSession(final SessionEntity session) {
        __db.beginTransaction();
        try {
            MessageDao.MessageDaoHelper.deleteForSession(this, session);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Hands targetSessionKey and the list to MessageDaoHelper.selfGetSessionUpdateList inside a
     * transaction, and returns the list it produces once the transaction has committed.
     */
    @Override
    public List<MessageEntity> upsertSessionMessages(final String targetSessionKey,
            final List<MessageEntity> list) {
        __db.beginTransaction();
        try {
            final List<MessageEntity> _result = MessageDao.MessageDaoHelper.selfGetSessionUpdateList(this, targetSessionKey, list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Although it only returns data, this wraps MessageDaoHelper.getSessionMessages in a
     * transaction. The statements the helper issues through this DAO therefore run as one unit on
     * the same connection, and an exception from the helper ends the transaction without commit.
     */
    @Override
    public List<MessageEntity> getSessionMessages(final String sessionKey, final long timestamp) {
        __db.beginTransaction();
        try {
            final List<MessageEntity> _result = MessageDao.MessageDaoHelper.getSessionMessages(this, sessionKey, timestamp);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the newest row of a session whose mask shares no bit with mask and whose type is not
     * excluded, or null. Example: with mask 1, a newer row whose mask is 3 is passed over (3 & 1 =
     * 1) in favour of an older row whose mask is 2 (2 & 1 = 0).
     */
    @Override
    public MessageEntity getLatestVisibleMessage(final String sessionKey, final long mask,
            final List<? extends MessageDbType> exceptTypes) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM messages WHERE sessionKey = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND (mask & ");
        _stringBuilder.append("?");
        _stringBuilder.append(") = 0 AND type NOT IN (");
        final int _inputSize = exceptTypes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY timestamp DESC LIMIT 1");
        final String _sql = _stringBuilder.toString();
        // Two single placeholders, session key and mask, come before the types, so the types start
        // at 3.
        int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (sessionKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionKey);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, mask);
        _argIndex = 3;
        for (MessageDbType _item : exceptTypes) {
            _statement.bindLong(_argIndex, __messageTypeConverter.toCode(_item));
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfSessionSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSeq");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSenderIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsMine");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
            final int _cursorIndexOfClientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfCas = CursorUtil.getColumnIndexOrThrow(_cursor, "cas");
            final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
            final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            final int _cursorIndexOfContentRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRichText");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSequenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceStatus");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final MessageEntity _result;
            // No row qualifies when every row of the session is masked or excluded by type, and
            // the method then returns null just as for an unknown session.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUniqueKey;
                if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                    _tmpUniqueKey = null;
                } else {
                    _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                }
                final long _tmpSessionSeq;
                _tmpSessionSeq = _cursor.getLong(_cursorIndexOfSessionSeq);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpSenderId;
                _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final boolean _tmpSenderIsMine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSenderIsMine);
                _tmpSenderIsMine = _tmp != 0;
                final long _tmpReceiverId;
                _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
                final long _tmpClientKey;
                _tmpClientKey = _cursor.getLong(_cursorIndexOfClientKey);
                final MessageDbType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = __messageTypeConverter.fromCode(_tmp_1);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final int _tmpCas;
                _tmpCas = _cursor.getInt(_cursorIndexOfCas);
                final long _tmpMask;
                _tmpMask = _cursor.getLong(_cursorIndexOfMask);
                final String _tmpContentText;
                if (_cursor.isNull(_cursorIndexOfContentText)) {
                    _tmpContentText = null;
                } else {
                    _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                }
                final String _tmpContentRichText;
                if (_cursor.isNull(_cursorIndexOfContentRichText)) {
                    _tmpContentRichText = null;
                } else {
                    _tmpContentRichText = _cursor.getString(_cursorIndexOfContentRichText);
                }
                final WrapBytesModel _tmpContent;
                final byte[] _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfContent);
                }
                _tmpContent = __messageModelConverter.fromBytes(_tmp_2);
                final WrapMapModel _tmpPayload;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfPayload);
                }
                _tmpPayload = __payloadConverter.fromBytes(_tmp_3);
                final MessageDbStatus _tmpStatus;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = __messageStatusConverter.fromCode(_tmp_4);
                final MessageDbSequenceStatus _tmpSequenceStatus;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSequenceStatus);
                _tmpSequenceStatus = __sequenceStatusConverter.fromCode(_tmp_5);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result = new MessageEntity(_tmpId,_tmpUniqueKey,_tmpSessionSeq,_tmpSessionKey,_tmpSenderId,_tmpSenderIsMine,_tmpReceiverId,_tmpClientKey,_tmpType,_tmpSubType,_tmpCas,_tmpMask,_tmpContentText,_tmpContentRichText,_tmpContent,_tmpPayload,_tmpStatus,_tmpSequenceStatus,_tmpTimestamp);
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
     * Passes the list of Long pairs to MessageDaoHelper.updateMasks in one transaction, and
     * returns the helper's list of integers after the commit.
     */
    @Override
    public List<Integer> updateMasks(final List<Pair<Long, Long>> updateList) {
        __db.beginTransaction();
        try {
            final List<Integer> _result = MessageDao.MessageDaoHelper.updateMasks(this, updateList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the newest row of a session stamped after timestamp whose sequenceStatus code equals
     * the encoded argument, or null. The comparison is strict, so a row stamped exactly at
     * timestamp is not considered.
     */
    @Override
    public MessageEntity getLoseMessage(final String sessionKey, final long timestamp,
            final MessageDbSequenceStatus sequenceStatus) {
        final String _sql = "SELECT * FROM messages WHERE sessionKey = ? AND timestamp > ? AND sequenceStatus = ? ORDER BY timestamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (sessionKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionKey);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, timestamp);
        _argIndex = 3;
        // The enum is encoded with the same converter that writes the column, so the equality
        // compares like codes.
        _statement.bindLong(_argIndex, __sequenceStatusConverter.toCode(sequenceStatus));
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfSessionSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSeq");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSenderIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsMine");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
            final int _cursorIndexOfClientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfCas = CursorUtil.getColumnIndexOrThrow(_cursor, "cas");
            final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
            final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            final int _cursorIndexOfContentRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRichText");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSequenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceStatus");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final MessageEntity _result;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUniqueKey;
                if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                    _tmpUniqueKey = null;
                } else {
                    _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                }
                final long _tmpSessionSeq;
                _tmpSessionSeq = _cursor.getLong(_cursorIndexOfSessionSeq);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpSenderId;
                _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final boolean _tmpSenderIsMine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSenderIsMine);
                _tmpSenderIsMine = _tmp != 0;
                final long _tmpReceiverId;
                _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
                final long _tmpClientKey;
                _tmpClientKey = _cursor.getLong(_cursorIndexOfClientKey);
                final MessageDbType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = __messageTypeConverter.fromCode(_tmp_1);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final int _tmpCas;
                _tmpCas = _cursor.getInt(_cursorIndexOfCas);
                final long _tmpMask;
                _tmpMask = _cursor.getLong(_cursorIndexOfMask);
                final String _tmpContentText;
                if (_cursor.isNull(_cursorIndexOfContentText)) {
                    _tmpContentText = null;
                } else {
                    _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                }
                final String _tmpContentRichText;
                if (_cursor.isNull(_cursorIndexOfContentRichText)) {
                    _tmpContentRichText = null;
                } else {
                    _tmpContentRichText = _cursor.getString(_cursorIndexOfContentRichText);
                }
                final WrapBytesModel _tmpContent;
                final byte[] _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfContent);
                }
                _tmpContent = __messageModelConverter.fromBytes(_tmp_2);
                final WrapMapModel _tmpPayload;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfPayload);
                }
                _tmpPayload = __payloadConverter.fromBytes(_tmp_3);
                final MessageDbStatus _tmpStatus;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = __messageStatusConverter.fromCode(_tmp_4);
                final MessageDbSequenceStatus _tmpSequenceStatus;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSequenceStatus);
                _tmpSequenceStatus = __sequenceStatusConverter.fromCode(_tmp_5);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result = new MessageEntity(_tmpId,_tmpUniqueKey,_tmpSessionSeq,_tmpSessionKey,_tmpSenderId,_tmpSenderIsMine,_tmpReceiverId,_tmpClientKey,_tmpType,_tmpSubType,_tmpCas,_tmpMask,_tmpContentText,_tmpContentRichText,_tmpContent,_tmpPayload,_tmpStatus,_tmpSequenceStatus,_tmpTimestamp);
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
     * Writes every column of msg to the row with the same id through the IGNORE update adapter,
     * and returns the number of rows changed. That is 1 when the row exists and the new values
     * break no unique constraint. It is 0 when the id is absent or a constraint clash makes SQLite
     * skip the row.
     */
    @Override
    public int updateMessage(final MessageEntity msg) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds msg through the adapter and returns the changed-row count of that
            // single statement.
            final int _total = __updateAdapterOfMessageEntity.handle(msg);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * For each session key with a qualifying row after currentTimestamp, returns the id and
     * timestamp of its newest such row. SQLite documents that with a lone MAX aggregate, bare
     * columns such as id come from the row holding the maximum; that ties messageId to the
     * timestamp. Example: rows (id 1, ts 300) and (id 2, ts 250) with currentTimestamp 200 yield
     * messageId 1, timestamp 300. A session with no qualifying row is absent.
     */
    @Override
    public List<SessionLatestMessageEntity> getLatestVisibleIds(final long currentTimestamp,
            final long mask, final List<? extends MessageDbType> exceptTypes) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT id AS messageId, sessionKey, MAX(timestamp) AS timestamp FROM messages WHERE timestamp > ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND (mask & ");
        _stringBuilder.append("?");
        _stringBuilder.append(") = 0 AND type NOT IN (");
        final int _inputSize = exceptTypes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // GROUP BY puts all rows with a NULL session key into one group, so such rows produce a
        // single entry whose sessionKey is null.
        _stringBuilder.append(") GROUP BY sessionKey");
        final String _sql = _stringBuilder.toString();
        int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // currentTimestamp takes the first placeholder because this query has no session filter;
        // the mask follows at 2 and the types start at 3.
        _statement.bindLong(_argIndex, currentTimestamp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, mask);
        _argIndex = 3;
        for (MessageDbType _item : exceptTypes) {
            _statement.bindLong(_argIndex, __messageTypeConverter.toCode(_item));
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are read by fixed positions 0, 1 and 2, following the SELECT list order id,
            // sessionKey, MAX(timestamp). Changing that order in the SQL without changing these
            // indexes would mix up the fields.
            final int _cursorIndexOfMessageId = 0;
            final int _cursorIndexOfSessionKey = 1;
            final int _cursorIndexOfTimestamp = 2;
            final List<SessionLatestMessageEntity> _result = new ArrayList<SessionLatestMessageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SessionLatestMessageEntity _item_1;
                final long _tmpMessageId;
                _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item_1 = new SessionLatestMessageEntity(_tmpMessageId,_tmpSessionKey,_tmpTimestamp);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes status-0 rows of one session whose sessionSeq is below seq. Example: seq 20 removes
     * unsent rows numbered up to 19, and leaves row 20 and any row with another status.
     */
    @Override
    public void deleteUnsentBeforeSeq(final String sessionKey, final long seq) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnsentBeforeSeq.acquire();
        int _argIndex = 1;
        if (sessionKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sessionKey);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, seq);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUnsentBeforeSeq.release(_stmt);
        }
    }

    /**
     * Updates each entity by id through the REPLACE update adapter in one transaction, and returns
     * the total count of changed rows. Entities with no stored row add 0, and a failure rolls back
     * the earlier updates of the call.
     */
    @Override
    public int updateAll(final List<MessageEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the bound update once per entity and adds up the per-statement
            // counts.
            final int _total = __updateAdapterOfMessageEntity_1.handleMultiple(list);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Replaces the stored mask with the given value as a whole, rather than combining bits into
     * it. Returns the number of rows whose id matched.
     */
    @Override
    public int updateMask(final long id, final long mask) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMask.acquire();
        int _argIndex = 1;
        // The mask goes to placeholder 1 and the id to placeholder 2, matching SET mask = ? WHERE
        // id = ?.
        _stmt.bindLong(_argIndex, mask);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // executeUpdateDelete reports how many rows the UPDATE changed, and that number is
            // returned unchanged after the commit.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMask.release(_stmt);
        }
    }

    /**
     * Serialises payload with the DAO's converter, then writes it to the row with the given id.
     * Returns the number of rows whose id matched, so 0 means no row has that id.
     */
    @Override
    public int updatePayload(final long id, final WrapMapModel payload) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePayload.acquire();
        int _argIndex = 1;
        final byte[] _tmp = __payloadConverter.toBytes(payload);
        // A null byte array from the converter stores SQL NULL in the payload column, which
        // readers then pass to fromBytes as null.
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindBlob(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdatePayload.release(_stmt);
        }
    }

    /**
     * Counts rows in the whole table. COUNT(id) skips rows with a NULL id, and the single result
     * row is read from column 0.
     */
    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(id) FROM messages";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
     * Counts rows whose stored type code equals the converter code of type, across all sessions
     * and regardless of mask or status.
     */
    @Override
    public int countByType(final MessageDbType type) {
        final String _sql = "SELECT COUNT(id) FROM messages WHERE type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, __messageTypeConverter.toCode(type));
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
     * Returns a Flow that emits the largest timestamp in the table, or null when the table is
     * empty. It re-runs the query and emits the result each time Room reports a change to the
     * messages table.
     */
    @Override
    public Flow<Long> getLatestTimestamp() {
        final String _sql = "SELECT timestamp FROM messages ORDER BY timestamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument means the query does not run inside a transaction. The table array
        // names what Room's invalidation tracker watches, so changes to other tables do not
        // trigger a re-query.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"messages"}, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        // Reading through isNull keeps a NULL timestamp as null rather than 0.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object is acquired once for the life of the flow and reused for every
            // emission. It is released here, when the garbage collector reclaims the Callable, not
            // when collection of the flow stops.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the sessionSeq of the earliest status-0 row of a session stamped after
     * conversationEnterTime, or null when there is none.
     */
    @Override
    public Long getFirstUnsentSeq(final String sessionKey, final long conversationEnterTime) {
        // == is SQLite's synonym for =, so this status test matches the = 0 used by the other
        // unsent filters.
        final String _sql = "SELECT sessionSeq FROM messages WHERE sessionKey = ? AND timestamp > ? AND status == 0 ORDER BY timestamp ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (sessionKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionKey);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, conversationEnterTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            // No row gives null, and a row with a NULL sessionSeq also gives null, so the caller
            // cannot tell the two cases apart.
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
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
     * Reports no converter classes: the five converters used here are created by this class's own
     * field initializers.
     */
    @SuppressWarnings("unchecked")
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the instance's own type converter, the same object it binds and reads with, not a
     * new one.
     */
    public static MessageTypeConverter getTypeConverter(MessageDao2 instance) {
        return instance.__messageTypeConverter;
    }

    /**
     * Returns the converter this instance uses for the content column.
     */
    public static MessageModelConverter getContentConverter(MessageDao2 instance) {
        return instance.__messageModelConverter;
    }

    /**
     * Returns the converter this instance uses for the payload column, including in updatePayload.
     */
    public static PayloadConverter getPayloadConverter(MessageDao2 instance) {
        return instance.__payloadConverter;
    }

    /**
     * Returns the converter this instance uses for the status column.
     */
    public static MessageStatusConverter getStatusConverter(MessageDao2 instance) {
        return instance.__messageStatusConverter;
    }

    /**
     * Returns the converter this instance uses for the sequenceStatus column and for the filter in
     * getLoseMessage.
     */
    public static SequenceStatusConverter getSequenceStatusConverter(MessageDao2 instance) {
        return instance.__sequenceStatusConverter;
    }

    /**
     * Returns the database the instance was constructed with.
     */
    public static RoomDatabase getDatabase(MessageDao2 instance) {
        return instance.__db;
    }
}
