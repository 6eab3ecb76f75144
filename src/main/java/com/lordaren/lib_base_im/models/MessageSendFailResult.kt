/*
 * Holds the numeric code and text of a failed message send as a Parcelable. The parcel constructor
 * reads the fields back in the same order that writeToParcel writes them.
 */
package com.lordaren.lib_base_im.models

import android.os.Parcel
import android.os.Parcelable

data class MessageSendFailResult(val mCode: Int=0,val mMessage:String="") : Parcelable {
    /**
     * Reads the int first and then the string, matching writeToParcel; a null string becomes an
     * empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()?:""
        ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mCode)
        dest.writeString(mMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this object to be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<MessageSendFailResult> {
        override fun createFromParcel(parcel: Parcel): MessageSendFailResult {
            return MessageSendFailResult(parcel)
        }

        override fun newArray(size: Int): Array<MessageSendFailResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "MessageSendFailResult($mCode,$mMessage)"
    }
}
