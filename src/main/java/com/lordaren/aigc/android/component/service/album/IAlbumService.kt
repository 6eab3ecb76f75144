package com.lordaren.aigc.android.component.service.album

import com.alibaba.android.arouter.facade.template.IProvider
import router.Router

/**
 * The local album: images saved into the album's database.
 */
interface IAlbumService : IProvider {
    suspend fun insertImage(imageDataWrapper: ImageDataWrapper): ImageDataWrapper?

    suspend fun deleteImage(imageDataWrapper: ImageDataWrapper): Int

    suspend fun getAllImages(): List<ImageDataWrapper>

    /** One image of the local album: its row id (0 before it is saved), file, size and prompt. */
    data class ImageDataWrapper(val id: Long, val filePath: String, val width: Int, val height: Int, val prompt: String)

    companion object {
        fun getInstance(): IAlbumService {
            return Router.getInstance().build("/business_album/component_service").navigation() as IAlbumService
        }
    }
}
