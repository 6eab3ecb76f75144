package albumdata

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AlbumDao {
    /** The new rows' ids, in order. */
    @Insert
    fun insert(vararg images: ImageEntity): List<Long>

    /** How many rows were deleted. */
    @Delete
    fun delete(image: ImageEntity): Int

    @Query("SELECT * FROM album_image ORDER BY savedAt")
    fun getAll(): List<ImageEntity>
}
