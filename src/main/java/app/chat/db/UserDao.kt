/*
 * Room access to the users table: lookups, id listings, deletes and relationship bitmask queries.
 * Inserts with REPLACE overwrite any row sharing the same id.
 */
package app.chat.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: UserEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<UserEntity>): LongArray

    @Query("SELECT * FROM users WHERE id = :id")
    fun findById(id: Long): UserEntity?

    @Query("SELECT id FROM users")
    fun getAllIds(): List<Long>

    @Query("DELETE FROM users WHERE id = :id")
    fun deleteById(id: Long)

    @Query("DELETE FROM users")
    fun deleteAll()

    /**
     * Matches only rows holding every bit of the argument. Argument 3 matches stored 7 but not 5.
     * Argument 0 matches every row here and none in the next query.
     */
    @Query("SELECT id FROM users WHERE (relationship & :relationship) = :relationship")
    fun getIdsWithRelationship(relationship: Int): List<Long>

    @Query("SELECT id FROM users WHERE (relationship & :relationship) != :relationship")
    fun getIdsWithoutRelationship(relationship: Int): List<Long>
}
