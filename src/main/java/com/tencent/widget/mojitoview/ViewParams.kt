package com.tencent.widget.mojitoview

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a tapped thumbnail stands on the screen (left, top, width, height in pixels), so that a
 * preview can grow out of it.
 */
class ViewParams(val left: Int, val top: Int, val width: Int, val height: Int) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

    /** The left edge (the preview's name for it). */
    fun c() = left

    /** The top edge. */
    fun d() = top

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(left)
        dest.writeInt(top)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents() = 0

    override fun toString() = "ViewParams($left, $top, $width x $height)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ViewParams> {
            override fun createFromParcel(parcel: Parcel) = ViewParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ViewParams>(size)
        }
    }
}
