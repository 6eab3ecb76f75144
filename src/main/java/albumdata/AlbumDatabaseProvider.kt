package albumdata

import androidx.room.Room
import app.context2.AppContext
import com.lordaren.aigc.android.business.album.data.AlbumDatabase

/** Opens the local album's database file; the caller closes it. */
object AlbumDatabaseProvider {
    internal fun getDatabase(): AlbumDatabase =
        Room.databaseBuilder(AppContext.getContext(), AlbumDatabase::class.java, "album.db").build()
}
