/*
 * Carries the options a dynamic preview fragment is opened with across a Bundle as a Parcelable.
 * Its fields include the video path, cover URL, display flags, playback position and state, and an
 * optional ViewParams. writeToParcel and the Parcel constructor read and write the same values
 * strictly by position, so their field order must stay identical.
 */
package com.lordaren.modular.component.upload.album.dnynamic

import android.os.Parcel
import android.os.Parcelable
import com.tencent.widget.mojitoview.ViewParams
import kotlin.jvm.JvmField

class DynamicPreviewFragmentEnterParam() : Parcelable {
    var mp4FilePath: String = ""
    var coverUrl: String = ""
    var photoType: Int = 2
    var showSelectedBar: Int = 0
    var photoCurrentIsSelected: Int = 0
    var lastPosition: Int = 0
    var isPlaying: Boolean = false
    var viewParam: ViewParams? = null

    /**
     * Fields are read back in exactly the order writeToParcel writes them. A null string becomes
     * empty, and the Boolean is stored as an Int where only 1 means true.
     */
    constructor(parcel: Parcel) : this() {
        mp4FilePath = parcel.readString() ?: ""
        coverUrl = parcel.readString() ?: ""
        photoType = parcel.readInt()
        showSelectedBar = parcel.readInt()
        photoCurrentIsSelected = parcel.readInt()
        lastPosition = parcel.readInt()
        isPlaying = parcel.readInt() == 1
        // The class loader of ViewParams is passed so the nested Parcelable can be rebuilt. A null
        // written by writeToParcel comes back as null.
        viewParam = parcel.readParcelable<ViewParams>(ViewParams::class.java.classLoader)
    }

    override fun toString(): String {
        return """mMp4FilePath: $mp4FilePath
mCoverURL: $coverUrl
mPhotoType: $photoType
mShowSelectedBar: $showSelectedBar
mPhotoCurrentIsSelected: $photoCurrentIsSelected
mLastPosition: $lastPosition
isPlaying:$isPlaying
viewParam:$viewParam
"""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mp4FilePath)
        dest.writeString(coverUrl)
        dest.writeInt(photoType)
        dest.writeInt(showSelectedBar)
        dest.writeInt(photoCurrentIsSelected)
        dest.writeInt(lastPosition)
        dest.writeInt(if (isPlaying) 1 else 0)
        dest.writeParcelable(viewParam, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicPreviewFragmentEnterParam> {
            override fun createFromParcel(parcel: Parcel): DynamicPreviewFragmentEnterParam {
                return DynamicPreviewFragmentEnterParam(parcel)
            }

            override fun newArray(size: Int): Array<DynamicPreviewFragmentEnterParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
