/*
 * Holds one picked picture: its remote URLs, local and original file paths, size, resource info
 * and a numeric source code mFrom that decides which path is used. displayUrl and getSelectedPath
 * branch on mFrom, and the local-path checks touch the disk, since isLocalPathValid deletes an
 * empty file at mLocalPath. writeToParcel and the Parcel constructor must keep the same field
 * order, and iNo, mainColor and uploadErrorTime are not written, so they come back at their
 * defaults after unparcelling.
 */
package com.lordaren.modular.component.upload.album.data

import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.io.Serializable

data class SamplePictureInfo constructor(
    val mUrl: String?,
    val mFrom: Int,
    val mPicId: String? = "",
    var mLocalPath: String? = "",
    val mSmallUrl: String? = "",
    /**
     * 原图本地路径
     */
    val mLocalOriginalPath: String? = "",
    var iWidth: Int = 0,
    var iHeight: Int = 0,
    val mResourceUrl: String? = "",
    val mResourceDuration: Long = 0,
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    var iNo: Int = -1

    private var mainColor: String = ""

    /**
     *  上传错误次数，默认为0
     */
    private var uploadErrorTime: Int = 0


    //取这个 url，根据 mFrom 来分别取 small_url、mLocalOriginalPath,默认取mLocalOriginalPath
    val displayUrl: String get() {
        // Sources 1, 2 and 4 show mSmallUrl, and every other source shows mLocalOriginalPath, with
        // null giving "".
        return if (mFrom == 2 || mFrom == 1 || mFrom == 4) {
            mSmallUrl ?: ""
        } else {
            mLocalOriginalPath ?: ""
        }
    }

    //根据 mFrom 选取图片路径
    fun getSelectedPath(isChooseArea: Boolean = false): String {
        return when (mFrom) {
            //选图用small_url
            1, 2 ->
                if (isChooseArea) {
                    mSmallUrl ?: ""
                } else {
                    // The local file wins only if it exists, is non-empty and is a cut picture;
                    // e.g. mLocalPath ".../pic_cut_1.jpg" that differs from mLocalOriginalPath
                    // returns the local path, otherwise mSmallUrl.
                    if (isLocalPathValid() && isCutPicture()) {
                        mLocalPath ?: ""
                    } else {
                        mSmallUrl ?: ""
                    }
                }

            //文件名相同时取原图，否则优先取localpath
            3, 5 -> {
                when {
                    mLocalOriginalPath.isNullOrEmpty() && mLocalPath.isNullOrEmpty() -> ""

                    else -> {
                        val isLocalOriginalValid = !mLocalOriginalPath.isNullOrEmpty() && File(mLocalOriginalPath).exists()
                        val isLocalValid = !mLocalPath.isNullOrEmpty() && File(mLocalPath).exists()
                        // Same file name on two existing files prefers the original; otherwise an
                        // existing mLocalPath; otherwise mLocalOriginalPath is returned even if
                        // that file is missing.
                        if (isLocalOriginalValid && isLocalValid && File(mLocalOriginalPath).name == File(mLocalPath).name) {
                            return mLocalOriginalPath!!
                        }
                        if (isLocalValid) {
                            return mLocalPath!!
                        }
                        return mLocalOriginalPath ?: ""
                    }
                }
            }

            4 -> mSmallUrl ?: ""

            else -> ""
        }
    }

    fun isLocalPathValid(): Boolean {
        if (mLocalPath.isNullOrEmpty()) return false
        try {
            // A zero-length file is deleted here, so the final exists() check returns false for
            // it; any exception is only printed and the check still runs.
            if (File(mLocalPath).exists() && File(mLocalPath).length() <= 0) {
                // 删除空文件
                File(mLocalPath).delete()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        }
        return File(mLocalPath).exists()
    }

    override fun toString(): String {
        return "SamplePictureInfo(mUrl=$mUrl, mFrom=$mFrom, mPicId=$mPicId, mLocalPath=$mLocalPath, mSmallUrl=$mSmallUrl, " +
            "mLocalOriginalPath=$mLocalOriginalPath, iWidth=$iWidth, iHeight=$iHeight, mResourceUrl=$mResourceUrl, " +
            "mResourceDuration=$mResourceDuration, uploadErrorTime: $uploadErrorTime)"
    }

    val isSmallUrlSource: Boolean get() {
        return this.mFrom == 4
    }

    /**
     * Reads must follow the write order in writeToParcel exactly; because nulls were written as
     * "", nullable fields come back as "" rather than null.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString() ?: "",
        parcelIn.readInt(),
        parcelIn.readString() ?: "",
        parcelIn.readString() ?: "",
        parcelIn.readString() ?: "",
        parcelIn.readString() ?: "",
        parcelIn.readInt(),
        parcelIn.readInt(),
        parcelIn.readString() ?: "",
        parcelIn.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mUrl ?: "")
        dest.writeInt(mFrom)
        dest.writeString(mPicId ?: "")
        dest.writeString(mLocalPath ?: "")
        dest.writeString(mSmallUrl ?: "")
        dest.writeString(mLocalOriginalPath ?: "")
        dest.writeInt(iWidth)
        dest.writeInt(iHeight)
        dest.writeString(mResourceUrl ?: "")
        dest.writeLong(mResourceDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isValidImage(path: String): Boolean {
        val options = BitmapFactory.Options()
        // Only the header is decoded, so no bitmap memory is used; outWidth and outHeight stay
        // non-positive when the file is missing or not an image, giving false.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val width = options.outWidth
        val height = options.outHeight
        return width > 0 && height > 0
    }

    class ParcelCreator : android.os.Parcelable.Creator<SamplePictureInfo> {
        override fun createFromParcel(source: Parcel): SamplePictureInfo {
            return SamplePictureInfo(source)
        }

        override fun newArray(size: Int): Array<SamplePictureInfo?> {
            return arrayOfNulls(size)
        }
    }


    fun isCutPicture(): Boolean {
        // True only when mLocalPath contains "pic_cut" and differs from mLocalOriginalPath; a null
        // mLocalPath gives false.
        return mLocalOriginalPath != mLocalPath && mLocalPath?.contains("pic_cut") == true
    }


    /**
     * 是否是可读图片
     *
     * @return Boolean true 代表是可读图片 false 代表不可读图片
     */
    fun isReadableImage(): Boolean {
        // Checks run cheapest first and stop at the first failure; the first check can delete an
        // empty file at mLocalPath.
        if (!isLocalPathValid() || !File(mLocalPath).canRead() || !isValidImage(mLocalPath ?: "")) {
            return false
        }
        return true
    }

}
