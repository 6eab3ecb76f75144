/*
 * Room data access for stored report entries: inserting, counting, reading a limited batch, and
 * deleting by id or by insertion age. The id column is not the primary key, so several rows may
 * share one id.
 */
package app.reportdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ReportDao {
    @Query("SELECT * FROM reportentry LIMIT :size")
    fun queryEntries(size: Int): List<ReportEntry>

    /**
     * Removes every row with this id, not just one.
     */
    @Query("DELETE FROM reportentry WHERE id = :id")
    fun delete(id: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entries: ReportEntry)

    @Query("SELECT COUNT(id) FROM reportentry")
    fun count(): Int

    /**
     * Orders by rowid, so the earliest inserted rows are removed first.
     */
    @Query("DELETE FROM reportentry WHERE id IN (SELECT id FROM reportentry ORDER BY rowid LIMIT :count)")
    fun deleteOldest(count: Int)
}
