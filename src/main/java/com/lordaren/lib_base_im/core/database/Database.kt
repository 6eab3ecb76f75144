/*
 * Declares the Room database for users, groups, messages and sessions at schema version 8, with
 * type converters for the stored enum and payload columns. Room generates the user, group and
 * session DAOs, but the message DAO is a MessageDao2 built on this database. migrations() returns
 * the 6→7 and 7→8 steps. Each step extends InternalMigration, which logs the start and the result
 * and rethrows any failure.
 */
package com.lordaren.lib_base_im.core.database

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import fenvatra.KimLog
import app.chat.db.GroupDao
import app.chat.db.GroupEntity
import app.chat.db.MessageDao
import app.chat.db.MessageEntity
import app.chat.db.MessageModelConverter
import app.chat.db.MessageStatusConverter
import app.chat.db.MessageTypeConverter
import app.chat.db.PayloadConverter
import app.chat.db.SequenceStatusConverter
import app.chat.db.SessionDao
import app.chat.db.MessageDao2
import app.chat.db.SessionEntity
import app.chat.db.SessionTypeConverter
import app.chat.db.UserDao
import app.chat.db.UserEntity

@androidx.room.Database(
    entities = [
        UserEntity::class,
        GroupEntity::class,
        MessageEntity::class,
        SessionEntity::class,
    ],
    version = Database.VERSION,
    exportSchema = false,
)
@TypeConverters(
    PayloadConverter::class,
    MessageModelConverter::class,
    SessionTypeConverter::class,
    MessageTypeConverter::class,
    MessageStatusConverter::class,
    SequenceStatusConverter::class,
)
abstract class Database : RoomDatabase() {

    /**
     * lazy creates one MessageDao2 on the first messageDao() call, and every later call reuses it.
     */
    private val messages: MessageDao by lazy { MessageDao2(this) }

    fun messageDao(): MessageDao = messages

    abstract fun userDao(): UserDao

    abstract fun groupDao(): GroupDao

    abstract fun sessionDao(): SessionDao

    companion object {
        /**
         * 8 equals the endVersion of migration7To8, the last step that migrations() returns.
         */
        const val VERSION = 8

        /**
         * Room chains these steps, so a version 6 database runs 6→7 and then 7→8. No path here
         * starts below 6.
         */
        fun migrations(): Array<Migration> = arrayOf(migration6To7, migration7To8)

        private val migration6To7 = object : InternalMigration(6, 7) {
            override fun runMigrationSteps(database: SupportSQLiteDatabase) {
                // MessageEntity.clientKey 从唯一索引改为普通索引：删除 uni_msg_client_key，再创建 idx_msg_client_key。
                database.execSQL("DROP INDEX IF EXISTS `uni_msg_client_key`")
                // IF EXISTS and IF NOT EXISTS let these statements run without error even if the
                // index change is already in place.
                database.execSQL("CREATE INDEX IF NOT EXISTS `idx_msg_client_key` ON `messages` (`clientKey`)")
            }
        }

        val migration7To8: InternalMigration = object : InternalMigration(7, 8) {
            override fun runMigrationSteps(database: SupportSQLiteDatabase) {
                // SQLite needs a default when ALTER TABLE adds a NOT NULL column, so existing rows
                // get an empty string.
                database.execSQL("ALTER TABLE `sessions` ADD COLUMN `latestMessageRichText` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `messages` ADD COLUMN `contentRichText` TEXT NOT NULL DEFAULT ''")
            }
        }
    }

    /**
     * Subclasses put only their SQL in runMigrationSteps, and migrate wraps it with logging.
     */
    abstract class InternalMigration(
        startVersion: Int,
        endVersion: Int,
    ) : Migration(startVersion, endVersion) {

        /**
         * For example, InternalMigration(7, 8) gets the name "MIGRATION_7_TO_8".
         */
        private val name = "MIGRATION_${startVersion}_TO_${endVersion}"

        override fun migrate(database: SupportSQLiteDatabase) {
            KimLog.info(TAG, "$name start")
            // Failures are logged and rethrown, so Room does not mark the version as upgraded.
            try {
                runMigrationSteps(database)
                KimLog.info(TAG, "$name succeed")
            } catch (t: Throwable) {
                KimLog.error(TAG, "$name failed:${t.message}")
                throw t
            }
        }

        abstract fun runMigrationSteps(database: SupportSQLiteDatabase)

        private companion object {
            const val TAG = "Database"
        }
    }
}
