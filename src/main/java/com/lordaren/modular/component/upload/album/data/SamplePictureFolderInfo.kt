package com.lordaren.modular.component.upload.album.data

import com.lordaren.modular.component.upload.ui.PhotoFolderInfo

/**
 * A folder of the device's pictures as the choosers list it: id 0 is the folder of all pictures.
 * folderId, folderName, folderPath and pictures are the names some callers use for id, name,
 * coverPath and pictureList.
 */
class SamplePictureFolderInfo(
    val id: Int,
    val name: String,
    val coverPath: String,
    val pictureList: ArrayList<SamplePictureInfo> = arrayListOf()
) {
    /** A folder of the media store; its pictures are local ones (from 3). */
    constructor(folder: PhotoFolderInfo) : this(
        folder.folderId,
        folder.folderName ?: "",
        folder.cover?.path ?: "",
        ArrayList(folder.photos.orEmpty().map { SamplePictureInfo(it.path, 3, it.width.toString(), it.path, "", it.path) })
    )

    val folderId get() = id
    val folderName get() = name
    val folderPath get() = coverPath
    val pictures get() = pictureList
}
