/*
 * Keeps report cache entries in a Room database so unsent reports persist. append stores
 * ReportCacheData rows, get reads them back, delete removes them by id, and reduceOldest trims the
 * table when it is full. Every call goes through getDb and turns a missing database or a thrown
 * error into a log line instead of an exception.
 */
package com.lordaren.rif.reporter.db

import android.database.sqlite.SQLiteFullException
import androidx.room.Room
import app.reportdb.ReportEntry
import com.lordaren.rif.reporter.env.ReportEnv
import logging.NetworkLog
import report2.ReportCacheData

object DefaultDB {
    /**
     * The initializer runs once; if building fails, for example with no context in ReportEnv, null
     * is cached and every later call does nothing.
     */
    private val database by lazy {
        try {
            val instance = ReportEnv.getSharedInstance()
            Room.databaseBuilder(
                instance.context!!,
                ReportDataBase::class.java,
                "ReportDataTable"
            ).build()
        } catch (e: Exception) {
            NetworkLog.error("DefaultDB", "init database failed: ${e.cause}")
            null
        }
    }

    fun getDb(): ReportDataBase? {
        return database;
    }

    fun append(list: List<ReportCacheData>) {
        NetworkLog.debug("DefaultDB", "append: ${list.size}")
        try {
            getDb()?.getDao()?.insert(*list.map {
                ReportEntry(it.ts, it.id, it.content)
            }.toTypedArray())
        } catch (e: Exception) {
            NetworkLog.error("DefaultDB", "append: ${e.cause}")
            // Database full: drop the oldest entries, then retry once
            if (e is SQLiteFullException) {
                // Frees as many rows as the batch holds, capped at the current row count.
                reduceOldest(list.size)
                try {
                    getDb()?.getDao()?.insert(*list.map {
                        ReportEntry(it.ts, it.id, it.content)
                    }.toTypedArray())
                } catch (e: Exception) {
                    NetworkLog.error("DefaultDB", "append: ${e.cause} after reducing still failed")
                }
            }
        }
    }

    fun delete(ids: List<ReportCacheData>): Int {
        NetworkLog.debug("DefaultDB", "delete: ${ids.size}")
        try {
            ids.forEach {
                getDb()?.getDao()?.delete(it.id)
            }
        } catch (e: Exception) {
            NetworkLog.error("DefaultDB", "delete failed: ${e.cause}")
        }
        // Returns the input size whether or not each delete ran.
        return ids.size
    }

    fun reduceOldest(size: Int) {
        var exitsize = 0
        try {
            // A failed count leaves 0, which then deletes nothing.
            exitsize = getDb()?.getDao()?.count()?:0
        } catch (e: Exception) {
            NetworkLog.error("DefaultDB", "reduceOldest: ${e.cause}")
        }
        NetworkLog.debug("DefaultDB", "append: existSize: $exitsize, targetSize: $size")
        try {
            // deleteOldest receives min(count, size): 3 rows with size 5 pass 3, and 10 rows with
            // size 5 pass 5.
            if (exitsize > size) {
                getDb()?.getDao()?.deleteOldest(size)
            } else {
                getDb()?.getDao()?.deleteOldest(exitsize)
            }
        } catch (e: Exception) {
            NetworkLog.error("DefaultDB", "reduceOldest: ${e.cause}")
        }
    }

    fun get(limit: Int): List<ReportCacheData> {
        NetworkLog.debug("DefaultDB", "get $limit")
        var result: List<ReportCacheData>
        try {
            // A missing database or any query error gives an empty list.
            result = getDb()?.getDao()?.queryEntries(limit)
                ?.map { ReportCacheData(it.id, it.ts, it.content) } ?: emptyList()
        } catch (e: Exception) {
            NetworkLog.error("DefaultDB", "get failed: ${e.cause}")
            result = emptyList()
        }
        return result
    }

}
