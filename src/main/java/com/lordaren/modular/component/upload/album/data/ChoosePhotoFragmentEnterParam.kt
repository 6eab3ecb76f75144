package com.lordaren.modular.component.upload.album.data

import android.os.Parcel
import android.os.Parcelable
import file.util.MODE_ONE
import file.util.SOURCE_ONE
import file.util.TYPE_ONE

/**
 * What a picture chooser is opened with, under bundle_key_enterchoose_photo_param: how many
 * pictures may be chosen, the clip ratio, the grid's columns and orientation, the pictures already
 * chosen and the tab to start on. The choosers name some members twice (picType and type,
 * maxCount and maxSelectCount, ratio and clipRatio, selectedPictureList and selectedList, sourceFrom
 * and fromType, isHorizon and isHorizontal); each pair is one value.
 */
class ChoosePhotoFragmentEnterParam() : Parcelable {
    var type = TYPE_ONE
    var maxSelectCount = 1
    var source = SOURCE_ONE
    var clipRatio = 1f
    var columnCount = 4
    var isHorizontal = false
    var selectedList: ArrayList<SamplePictureInfo> = arrayListOf()
    var fromType = MODE_ONE
    /** The folder menu's columns: 3 in landscape, else 1. */
    var displayType = 1
    var position = 0
    var defaultTab = SOURCE_ONE
    var tempType = 0

    var picType by ::type
    var maxCount by ::maxSelectCount
    var ratio by ::clipRatio
    var selectedPictureList by ::selectedList
    val sourceFrom get() = fromType
    val isHorizon get() = isHorizontal
    val spanCount get() = displayType

    fun getSelectLimit() = maxSelectCount

    fun getSelectOption() = clipRatio

    fun setSelectedPicList(list: ArrayList<SamplePictureInfo>) {
        selectedList = list
    }

    /** The strip of chosen pictures works on its own copy, so the param keeps what it came with. */
    fun initSelectedList() {
        selectedList = ArrayList(selectedList)
    }

    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        maxSelectCount = parcel.readInt()
        source = parcel.readInt()
        clipRatio = parcel.readFloat()
        columnCount = parcel.readInt()
        isHorizontal = parcel.readInt() == 1
        selectedList = parcel.createTypedArrayList(SamplePictureInfo.CREATOR) ?: arrayListOf()
        fromType = parcel.readInt()
        displayType = parcel.readInt()
        position = parcel.readInt()
        defaultTab = parcel.readInt()
        tempType = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(maxSelectCount)
        dest.writeInt(source)
        dest.writeFloat(clipRatio)
        dest.writeInt(columnCount)
        dest.writeInt(if (isHorizontal) 1 else 0)
        dest.writeTypedList(selectedList)
        dest.writeInt(fromType)
        dest.writeInt(displayType)
        dest.writeInt(position)
        dest.writeInt(defaultTab)
        dest.writeInt(tempType)
    }

    override fun describeContents() = 0

    override fun toString() =
        "ChoosePhotoFragmentEnterParam(type=$type, maxSelectCount=$maxSelectCount, clipRatio=$clipRatio, " +
            "columnCount=$columnCount, isHorizontal=$isHorizontal, selected=${selectedList.size}, fromType=$fromType)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChoosePhotoFragmentEnterParam> {
            override fun createFromParcel(parcel: Parcel) = ChoosePhotoFragmentEnterParam(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ChoosePhotoFragmentEnterParam>(size)
        }
    }
}
