/*
 * Wraps an optional byte array so it compares and hashes by content, and converts it to and from
 * JceStruct objects through ConvertUtil.
 */
package app.im.model

import com.qq.taf.jce.JceStruct
import fenvatra.ConvertUtil

class WrapBytesModel(private val mData: ByteArray? = null) {
    fun data() = mData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WrapBytesModel

        // Two null arrays are equal, but a null array and an empty one are not.
        if (mData != null) {
            if (other.mData == null) return false
            if (!mData.contentEquals(other.mData)) return false
        } else if (other.mData != null)
            return false

        return true
    }

    fun <T : JceStruct> parse(clx: Class<T>): T? = ConvertUtil.bytesToJceStruct(clx, mData)

    override fun hashCode(): Int {
        return mData?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        // contentToString prints null for a missing array.
        return "WrapBytesModel(mData=${mData.contentToString()})"
    }


    companion object Factory {
        private val EMPTY_BYTES = ByteArray(0)

        fun create(bytes: ByteArray?): WrapBytesModel {
            return WrapBytesModel(bytes)
        }

        fun <T : JceStruct> fromStruct(t: T): WrapBytesModel {
            return WrapBytesModel(ConvertUtil.jceStructToBytes(t))
        }

        /**
         * Gives the same shared zero-length array whenever the model or its data is null.
         */
        fun dataOrEmpty(model: WrapBytesModel?): ByteArray {
            return model?.data() ?: EMPTY_BYTES
        }
    }
}
