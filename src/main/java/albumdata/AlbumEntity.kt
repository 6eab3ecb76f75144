package albumdata

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lordaren.aigc.android.component.service.album.IAlbumService.ImageDataWrapper
import java.util.Date

/**
 * One row of the local album: an image file, its size, the prompt it was made from and when it
 * was saved.
 */
@Entity(tableName = "album_image")
data class AlbumEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val filePath: String,
    val width: Int,
    val height: Int,
    val prompt: String,
    val savedAt: Date = Date()
) {
    companion object {
        fun fromWrapper(wrapper: ImageDataWrapper): AlbumEntity =
            AlbumEntity(wrapper.id, wrapper.filePath, wrapper.width, wrapper.height, wrapper.prompt)

        fun toWrapper(entity: AlbumEntity): ImageDataWrapper =
            ImageDataWrapper(entity.id, entity.filePath, entity.width, entity.height, entity.prompt)
    }
}

/** The album's rows are its images. */
typealias ImageEntity = AlbumEntity
