/*
 * Carries a photo-picker result between screens as a Parcelable: an int source mode plus the list
 * of chosen pictures. writeToParcel writes the int and then the typed list, and the Parcel
 * constructor reads them back in that same order, so the two must always change together.
 */
package com.lordaren.modular.component.upload.bean

import android.os.Parcel
import android.os.Parcelable

import file.util.SamplePictureUtil

import com.lordaren.modular.component.upload.album.data.SamplePictureInfo

import kotlin.jvm.JvmField

/**
 * 用于选择图片页面设置返回参数。
 */
class ChoosePhotoFragmentResultParam() : Parcelable {

    /**
     * 选择图片的来源。
     */
    var fromType = SamplePictureUtil.getModeOne()

    /**
     * 本次选择的图片信息列表。
     */
    var selectedPhotoList: ArrayList<SamplePictureInfo> = arrayListOf()

    override fun toString(): String {
        return StringBuffer().append("mFromType:").append(fromType).append("\n")
            .append("selectedPhotoList:").append(selectedPhotoList).append("\n").toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fromType)
        parcel.writeTypedList(selectedPhotoList)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChoosePhotoFragmentResultParam> {
            override fun createFromParcel(parcel: Parcel): ChoosePhotoFragmentResultParam? {
                return ChoosePhotoFragmentResultParam(parcel)
            }

            override fun newArray(size: Int): Array<ChoosePhotoFragmentResultParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this() {
        fromType = parcel.readInt()
        // A null list from the parcel becomes an empty list, so the field never holds null.
        selectedPhotoList =
            parcel.createTypedArrayList(SamplePictureInfo.CREATOR) ?: arrayListOf()
    }
}
