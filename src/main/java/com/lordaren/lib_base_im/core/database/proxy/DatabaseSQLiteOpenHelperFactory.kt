/*
 * Wraps the framework SQLite open helper so that a database that fails to open is retried, wiped
 * and finally replaced by an in-memory database instead of throwing. create() builds the on-disk
 * helper and hands the wrapper a lambda that builds the in-memory helper. The wrapper passes most
 * calls straight through. The writable and readable getters go through innerGetDatabase's recovery
 * steps instead. close() shuts down both helpers, but only closes the in-memory one if it was ever
 * built.
 */
package com.lordaren.lib_base_im.core.database.proxy

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import fenvatra.KimLog

class DatabaseSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {

    /**
     * One framework factory builds both the on-disk helper and the in-memory fallback.
     */
    private val delegateFactory = FrameworkSQLiteOpenHelperFactory()

    class FixFailedSupportSQLiteOpenHelper(
        private val context: Context,
        private val delegate: SupportSQLiteOpenHelper,
        private val memDelegateGetter: () -> SupportSQLiteOpenHelper
    ) : SupportSQLiteOpenHelper {

        // Fallback helper, created only when the on-disk database cannot be opened
        private val memDelegateLazy = lazy { memDelegateGetter() }
        // Reading memDelegate runs memDelegateGetter on first access, so close() checks
        // memDelegateLazy instead and avoids building a helper only to close it.
        private val memDelegate: SupportSQLiteOpenHelper by memDelegateLazy

        override val databaseName: String?
            get() = delegate.databaseName

        // Failures are logged and swallowed, so changing the WAL setting never throws to the
        // caller.
        override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
            try {
                delegate.setWriteAheadLoggingEnabled(enabled)
            } catch (t: Throwable) {
                KimLog.instance.error(TAG, "setWriteAheadLoggingEnabled error:${t.message}")
            }
        }

        override val writableDatabase: SupportSQLiteDatabase
            get() = innerGetDatabase(true)

        override val readableDatabase: SupportSQLiteDatabase
            get() = innerGetDatabase(false)

        // Closes the on-disk helper first, then the fallback. Errors from either are logged, not
        // thrown.
        override fun close() {
            closeDelegate()
            if (memDelegateLazy.isInitialized()) {
                try {
                    memDelegate.close()
                } catch (t: Throwable) {
                    KimLog.instance.error(TAG, "close error:${t.message}")
                }
            }
        }

        private fun closeDelegate() {
            try {
                delegate.close()
            } catch (t: Throwable) {
                KimLog.instance.error(TAG, "close error:${t.message}")
            }
        }

        private fun getMemDatabase(writable: Boolean): SupportSQLiteDatabase {
            return if (writable) {
                memDelegate.writableDatabase
            } else {
                memDelegate.readableDatabase
            }
        }

        private fun getDelegateDatabase(writable: Boolean): SupportSQLiteDatabase {
            return if (writable) {
                delegate.writableDatabase
            } else {
                delegate.readableDatabase
            }
        }

        /**
         * Opens the database, retrying after a short pause, then after deleting the
         * database file, and finally falling back to the in-memory helper.
         */
        private fun innerGetDatabase(writable: Boolean): SupportSQLiteDatabase {
            try {
                return getDelegateDatabase(writable)
            } catch (e1: Throwable) {
                // Closing before each retry releases whatever the failed open left behind, so the
                // next attempt starts fresh. closeDelegate() logs its own errors instead of throwing.
                closeDelegate()
                try {
                    // An interruption is ignored, and the second attempt still runs.
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                }
                try {
                    return getDelegateDatabase(writable)
                } catch (e2: Throwable) {
                    closeDelegate()
                }
                // This reads the wrapper's own property, which forwards to delegate. With a null
                // name nothing is deleted, and the third attempt simply repeats the open.
                val databaseName = databaseName
                if (databaseName != null) {
                    // Deleting the file discards all stored data, so the third attempt creates an
                    // empty database through the callback.
                    context.deleteDatabase(databaseName)
                }
                try {
                    return getDelegateDatabase(writable)
                } catch (e3: Throwable) {
                    closeDelegate()
                    KimLog.instance.error(TAG, "innerGetDatabase error: writable=$writable, error=${e3.message}")
                    // Rows written here are not persisted. If this open also fails, the exception
                    // reaches the caller.
                    return getMemDatabase(writable)
                }
            }
        }
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val toDelegate = delegateFactory.create(configuration)
        val context = configuration.context
        // The lambda runs only when the fallback is first needed, so normal opens never create a
        // second helper.
        return FixFailedSupportSQLiteOpenHelper(context, toDelegate) {
            // A null name makes the framework open an in-memory database
            val newConfig = SupportSQLiteOpenHelper.Configuration.builder(context)
                .callback(configuration.callback)
                .name(null)
                .noBackupDirectory(false)
                .build()
            delegateFactory.create(newConfig)
        }
    }

    companion object {
        private const val TAG = "DatabaseSQLiteOpenHelperFactory"
    }
}
