/*
 * Wraps an optional map from integer keys to byte arrays. Entries are read as raw bytes, JceStruct
 * objects or Parcelables, and the whole map converts to and from bytes through ConvertUtil. Writes
 * go through getMutableData, which first swaps the stored map for a HashMap copy unless it already
 * is one.
 */
package app.im.model

import android.os.Parcelable
import com.qq.taf.jce.JceStruct
import fenvatra.ConvertUtil

class WrapMapModel(private var mData: Map<Int, ByteArray>? = null) {
    fun getData() = mData

    fun getMutableData(): MutableMap<Int, ByteArray> {
        return when (mData) {
            is HashMap<Int, ByteArray> -> mData as HashMap<Int, ByteArray>
            else -> {
                HashMap<Int, ByteArray>().apply {
                    mData?.let { putAll(it) }
                    mData = this
                }
            }
        }
    }

    fun <M : Parcelable> getParcelable(key: Int, creator: Parcelable.Creator<M>): M? {
        return ConvertUtil.bytesToParcel(getBytes(key), creator)
    }

    fun <M : Parcelable> putParcelable(key: Int, data: M) {
        val bytes = ConvertUtil.parcelToBytes(data)
        // getMutableData runs before the null check, so when parcelToBytes gives null no entry is
        // added, but the stored map may already have been swapped for its copy.
        getMutableData().put(key, bytes ?: return)
    }


    fun <T : JceStruct> getStruct(key: Int, clx: Class<T>): T? =
        ConvertUtil.bytesToJceStruct(clx, mData?.get(key))

    fun getBytes(key: Int): ByteArray? = mData?.get(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrapMapModel) return false

        // ByteArray values compare by reference, so the maps match only when they hold the same
        // array instances.
        if (mData != other.mData) return false

        return true
    }

    override fun hashCode(): Int {
        return mData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WrapMapModel(" +
                "mData=$mData" +
                ")"
    }


    companion object Factory {

        private val EMPTY_BYTES = ByteArray(0)

        fun create(bytes: ByteArray?): WrapMapModel {
            return WrapMapModel(ConvertUtil.bytesToMap(bytes))
        }

        fun toBytes(model: WrapMapModel?): ByteArray {
            return ConvertUtil.mapToBytes(model?.mData) ?: EMPTY_BYTES
        }

    }
}
