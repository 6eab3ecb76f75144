/*
 * Room database of ReportEntry rows at schema version 1, giving DefaultDB its ReportDao.
 */
package com.lordaren.rif.reporter.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.reportdb.ReportDao
import app.reportdb.ReportEntry

@Database(entities = [ReportEntry::class], version = 1, exportSchema = false)
abstract class ReportDataBase : RoomDatabase() {
    abstract fun getDao(): ReportDao
}
