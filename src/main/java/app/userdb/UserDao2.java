/*
 * Writes EdenUser rows into the eden_user_list table through Room. The constructor builds two
 * statement adapters on the given database: one inserts with INSERT OR REPLACE, the other updates
 * the row matched by hostUid and uid. insert and update each run one adapter call inside its own
 * transaction. Both bind methods fill the same 22 columns in the same order, so a new entity
 * column must be added to both SQL strings and both bind methods.
 */
package app.userdb;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class UserDao2 implements UserDao {
  public final RoomDatabase database;

  /**
   * Holds the INSERT statement; its bind method fills the 22 placeholders from one EdenUser.
   */
  public final EntityInsertionAdapter<EdenUser> __insertionAdapterOfEdenUser;

  /**
   * Runs the UPDATE; handle returns the count of matched rows, which update discards.
   */
  public final EntityDeletionOrUpdateAdapter<EdenUser> __updateAdapterOfEdenUser;

  public UserDao2(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfEdenUser = new EntityInsertionAdapter<EdenUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a key or unique constraint already matches, the old row is
        // deleted and this one written instead of failing.
        return "INSERT OR REPLACE INTO `eden_user_list` (`hostUid`,`uid`,`nickname`,`avatar`,`signature`,`location`,`joinTime`,`followTime`,`remark`,`score`,`sortKey`,`level`,`updateTime`,`gender`,`status`,`avatarData`,`extraData`,`sign`,`lastLoginTime`,`flags`,`expireTime`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EdenUser value) {
        // Indexes start at 1 and follow the column list above; nullable strings and byte arrays
        // are bound with bindNull when absent, because the Android SQLite bindString and bindBlob
        // reject a null value.
        stmt.bindLong(1, value.getHostUid());
        stmt.bindLong(2, value.getUid());
        if (value.getNickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSignature());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        stmt.bindLong(7, value.getJoinTime());
        stmt.bindLong(8, value.getFollowTime());
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        stmt.bindLong(10, value.getScore());
        stmt.bindLong(11, value.getSortKey());
        stmt.bindLong(12, value.getLevel());
        stmt.bindLong(13, value.getUpdateTime());
        stmt.bindLong(14, value.getGender());
        stmt.bindLong(15, value.getStatus());
        if (value.getAvatarData() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindBlob(16, value.getAvatarData());
        }
        if (value.getExtraData() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindBlob(17, value.getExtraData());
        }
        if (value.getSign() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindBlob(18, value.getSign());
        }
        stmt.bindLong(19, value.getLastLoginTime());
        stmt.bindLong(20, value.getFlags());
        stmt.bindLong(21, value.getExpireTime());
        stmt.bindLong(22, value.getType());
      }
    };
    this.__updateAdapterOfEdenUser = new EntityDeletionOrUpdateAdapter<EdenUser>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and undo its changes; the two
        // trailing placeholders pick the row by hostUid and uid.
        return "UPDATE OR ABORT `eden_user_list` SET `hostUid` = ?,`uid` = ?,`nickname` = ?,`avatar` = ?,`signature` = ?,`location` = ?,`joinTime` = ?,`followTime` = ?,`remark` = ?,`score` = ?,`sortKey` = ?,`level` = ?,`updateTime` = ?,`gender` = ?,`status` = ?,`avatarData` = ?,`extraData` = ?,`sign` = ?,`lastLoginTime` = ?,`flags` = ?,`expireTime` = ?,`type` = ? WHERE `hostUid` = ? AND `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EdenUser value) {
        // Binds the same 22 values as the insert adapter, then hostUid and uid again at 23 and 24
        // for the WHERE clause; since SET writes the same key back, the row keeps its key.
        stmt.bindLong(1, value.getHostUid());
        stmt.bindLong(2, value.getUid());
        if (value.getNickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSignature());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        stmt.bindLong(7, value.getJoinTime());
        stmt.bindLong(8, value.getFollowTime());
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        stmt.bindLong(10, value.getScore());
        stmt.bindLong(11, value.getSortKey());
        stmt.bindLong(12, value.getLevel());
        stmt.bindLong(13, value.getUpdateTime());
        stmt.bindLong(14, value.getGender());
        stmt.bindLong(15, value.getStatus());
        if (value.getAvatarData() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindBlob(16, value.getAvatarData());
        }
        if (value.getExtraData() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindBlob(17, value.getExtraData());
        }
        if (value.getSign() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindBlob(18, value.getSign());
        }
        stmt.bindLong(19, value.getLastLoginTime());
        stmt.bindLong(20, value.getFlags());
        stmt.bindLong(21, value.getExpireTime());
        stmt.bindLong(22, value.getType());
        // Example: hostUid 5 and uid 9 give 5, 9, 5, 9 at places 1, 2, 23 and 24.
        stmt.bindLong(23, value.getHostUid());
        stmt.bindLong(24, value.getUid());
      }
    };
  }

  @Override
  public void insert(final EdenUser user) {
    // Throws if the thread is inside a suspending transaction; otherwise the insert commits only
    // if the adapter returns without throwing.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.__insertionAdapterOfEdenUser.insert(user);
      // Skipped on an exception, so endTransaction below rolls back and the exception reaches the
      // caller.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(final EdenUser user) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // If no row has this hostUid and uid, nothing changes and no error is raised.
      this.__updateAdapterOfEdenUser.handle(user);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Empty because every column is bound directly with bindLong, bindString or bindBlob.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
