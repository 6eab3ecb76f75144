/*
 * Room DAO for the groups table that finds one group by id, upserts one or many groups, or clears
 * the table.
 */
package app.chat.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GroupDao {

    @Query("SELECT * FROM groups WHERE id = :id")
    fun findGroupById(id: Long): GroupEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroups(groups: List<GroupEntity>): LongArray

    /**
     * REPLACE overwrites any row with the same id and returns the inserted rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroup(group: GroupEntity): Long

    @Query("DELETE FROM groups")
    fun deleteAllGroups()
}
