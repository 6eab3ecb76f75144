/*
 * Wraps MMKV key-value storage. init must run before getDefault, since MMKV needs initialize
 * before defaultMMKV can be used, and it limits MMKV logging to errors. setCallback only stores
 * the callback.
 */
package storage

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

object MmkvManager {

    private var callback: MmkvCallback? = null

    interface MmkvCallback {
    }

    @JvmStatic
    fun init(context: Context) {
        LogUtil.i("MMKVManager","init mmkv")
        MMKV.initialize(context, MMKVLogLevel.LevelError)
    }

    @JvmStatic
    fun getDefault(): MMKV {
        return MMKV.defaultMMKV()
    }

    fun setCallback(callback: MmkvCallback) {
        MmkvManager.callback = callback
    }
}
