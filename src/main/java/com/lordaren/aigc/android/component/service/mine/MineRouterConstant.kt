/*
 * Shares a message count, starting at 0, through one lazily created MutableLiveData. asLiveData
 * hands callers a read-only view of it.
 */
package com.lordaren.aigc.android.component.service.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MineRouterConstant {
    companion object {
        val msgNum: MutableLiveData<Long> by lazy { MutableLiveData(0L) }

        fun asLiveData(): LiveData<Long> {
            return msgNum
        }
    }
}
