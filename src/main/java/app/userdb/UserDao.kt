/*
 * Room data access for EdenUser rows.
 */
package app.userdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface UserDao {
    /**
     * REPLACE overwrites any existing row that has the same hostUid and uid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: EdenUser)

    @Update
    fun update(user: EdenUser)
}
