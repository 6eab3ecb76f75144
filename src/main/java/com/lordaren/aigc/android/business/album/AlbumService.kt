/*
 * Implements IAlbumService over the local album database: every operation switches to
 * Dispatchers.IO, opens a database through runWithDatabase, runs one DAO call and closes it again,
 * translating between ImageDataWrapper and ImageEntity at each boundary.
 */
package com.lordaren.aigc.android.business.album

import android.content.Context
import albumdata.AlbumDao
import albumdata.AlbumDatabaseProvider
import albumdata.ImageEntity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.component.service.album.IAlbumService
import com.lordaren.aigc.android.component.service.album.IAlbumService.ImageDataWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Route(path = "/business_album/component_service")
class AlbumService : IAlbumService {

    /**
     * Needs no setup, since each call gets its database from AlbumDatabaseProvider.
     */
    override fun init(context: Context?) = Unit

    override suspend fun insertImage(imageDataWrapper: ImageDataWrapper): ImageDataWrapper? {
        return withContext(Dispatchers.IO) {
            runWithDatabase { albumDao ->
                val insertedId = albumDao.insert(ImageEntity.fromWrapper(imageDataWrapper)).firstOrNull()

                // Elvis binds tighter than >, so a missing or non-positive id becomes null; an id
                // of 5 yields a copy of the wrapper with 5 as its first value.
                if (insertedId?.toLong() ?: 0L > 0L) {
                    imageDataWrapper.copy(insertedId!!.toLong())
                } else {
                    null
                }
            }
        }
    }

    override suspend fun deleteImage(imageDataWrapper: ImageDataWrapper): Int {
        return withContext(Dispatchers.IO) {
            runWithDatabase { albumDao ->
                albumDao.delete(ImageEntity.fromWrapper(imageDataWrapper))
            }
        }
    }

    override suspend fun getAllImages(): List<ImageDataWrapper> {
        return withContext(Dispatchers.IO) {
            runWithDatabase { albumDao ->
                albumDao.getAll().map {
                    ImageEntity.toWrapper(it)
                }
            }
        }
    }

    // Opens the database, runs the block on its DAO and closes it again
    private fun <T> runWithDatabase(transform: (AlbumDao) -> T): T {
        val db = AlbumDatabaseProvider.getDatabase()
        return transform(db.albumDao()).also { db.close() }
    }
}
