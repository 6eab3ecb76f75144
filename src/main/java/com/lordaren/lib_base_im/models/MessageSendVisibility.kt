/*
 * Marks who can see a sent message. It is parceled as its integer value, and
 * ConvertUtil.intToVisibility turns that integer back into a constant.
 */
package com.lordaren.lib_base_im.models

import android.os.Parcel
import android.os.Parcelable
import fenvatra.ConvertUtil

/**
 * 消息可见性（接收侧可见性）
 *
 */
enum class MessageSendVisibility(private val mValue: Int):Parcelable {
    DEFAULT(0), // 该消息在发送后，所有用户可见
    ONLY_ONESELF(1); // 该消息在发送后，只有自己可见

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes mValue rather than the ordinal, so the creator has to decode this same integer.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.mValue)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageSendVisibility> {
            override fun createFromParcel(parcel: Parcel) = ConvertUtil.intToVisibility(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<MessageSendVisibility>(size)
        }
    }
}
