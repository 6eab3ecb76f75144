/*
 * Drives a paged explore list of robot items, kept in a StateFlow of ListState, with one-off
 * problems sent separately as UiEvent values on a SharedFlow. refresh fetches a first page with no
 * passback; loadMore sends the passback saved from the last good response and appends the result.
 * Both paths go through emitListEvent2, which either updates the list and passback or emits an
 * empty event. A blacklist flow, collected in init for the ViewModel's lifetime, drops matching
 * robots from the list. The first refresh that fails falls back once to the last response saved in
 * the key-value cache.
 */
package com.lordaren.aigc.android.business.explore

import account.UserSession
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.backend.AIRelationShipBackend
import app.media.util.JceCodec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import paging.ListState
import pgc.PgcRepository
import mitavio.GetPGCListRsp
import storage.CacheStore

class ExploreViewModel : ViewModel() {

    companion object {
        private const val TAG = "ExploreViewModel"
        private const val KEY_CACHED_DATA = "pgcListData"
        private const val PAGE_SIZE = 5
    }

    sealed class UiEvent {
        class EmptyRefresh : UiEvent()
        class EmptyLoadMore : UiEvent()
        class BlackListFailed : UiEvent()
    }

    /**
     * Created with no replay or buffer, so an event emitted while nothing is collecting is
     * dropped.
     */
    private val errorEvent: Lazy<MutableSharedFlow<UiEvent>> = lazy {
        MutableSharedFlow()
    }

    private val mutableErrorEvent: MutableSharedFlow<UiEvent>
        get() = errorEvent.value

    val errorEvents: Flow<UiEvent>
        get() = mutableErrorEvent

    private val listState: Lazy<MutableStateFlow<ListState<ExploreListAdapter.RobotItem>>> =
        lazy {
            // Starts as a refresh state with hasMore true and no items, before any page has
            // loaded.
            MutableStateFlow(ListState(true, true, emptyList()))
        }

    private val mutableListState: MutableStateFlow<ListState<ExploreListAdapter.RobotItem>>
        get() = listState.value

    fun getListState(): StateFlow<ListState<ExploreListAdapter.RobotItem>> = mutableListState

    init {
        viewModelScope.launch {
            AIRelationShipBackend.blackListFlow().collect(RemoveItemCollector())
        }
    }

    // 收到robotId后，从列表中移除对应条目
    private inner class RemoveItemCollector : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            removeItem(value)
        }

        private suspend fun removeItem(robotId: Long) {
            val state = mutableListState.value
            // Example: pages with robot ids 1, 2, 3 and robotId 2 give 1, 3; the sizes differ, so
            // a non-refresh state keeping hasMore is emitted. An id not in the list leaves the
            // sizes equal and emits nothing.
            val newItems = state.pages.filter { it.robotId != robotId }
            if (newItems.size != state.pages.size) {
                val newState = ListState(
                    isRefresh = false,
                    hasMore = state.hasMore,
                    pages = newItems
                )
                mutableListState.emit(newState)
            }
        }
    }

    private var passback: String? = null // 当前passback字符串

    private var cacheRestored = false

    /**
     * A null response or item vector emits EmptyRefresh or EmptyLoadMore and leaves both list
     * state and passback unchanged; otherwise passback is replaced before the new state is built.
     */
    private suspend fun emitListEvent2(isRefresh: Boolean, rsp: GetPGCListRsp?) {
        if (rsp == null || rsp.vecPGCItem == null) {
            val event = if (isRefresh) {
                UiEvent.EmptyRefresh()
            } else {
                UiEvent.EmptyLoadMore()
            }
            mutableErrorEvent.emit(event)
        } else {
            passback = rsp.strPassback // 更换passback
            val items = rsp.vecPGCItem.map { PgcRepository.toRobotItem(it) }
            val listState = if (isRefresh) {
                // 直接刷新
                ListState<ExploreListAdapter.RobotItem>(true, rsp.bHasMore, items)
            } else {
                // 加载更多是追加数据
                val currentItems = mutableListState.value.pages
                // Example: five items already shown plus a page of five gives a list of ten,
                // flagged as not a refresh.
                val newItems = currentItems + items
                ListState(false, rsp.bHasMore, newItems)
            }
            LogUtil.i(TAG, "emitListEvent() called with: pgcItems = ${rsp.vecPGCItem.size}")
            // emit状态
            mutableListState.emit(listState)
        }
    }

    fun refresh() {
        // Cleared before the request so loadPgcList is asked for the first page.
        passback = null
        viewModelScope.launch {
            val rsp = PgcRepository.loadPgcList(PAGE_SIZE, passback)
            // cacheRestored makes the cache fallback happen at most once per ViewModel; later
            // failed refreshes take the else branch with a null response.
            if (rsp == null && !cacheRestored) {
                // 第一次刷新失败，恢复缓存
                cacheRestored = true
                restoreFromCache()
            } else {
                // 保存缓存并发送结果
                saveCache(rsp)
                emitListEvent2(true, rsp)
            }
        }
    }

    /**
     * 存储上次刷新的数据
     */
    fun saveCache(data: JceStruct?) {
        try {
            // The struct is serialized with JceCodec under a fixed key, so each save overwrites
            // the previous one; any throwable is only logged.
            CacheStore.kv().encode(KEY_CACHED_DATA, JceCodec.writeStruct(data))
            LogUtil.i(TAG, "save cache success data = $data")
        } catch (t: Throwable) {
            LogUtil.e(TAG, "save cache Throwable = ${t.message}")
        }
    }

    /**
     * 从cache恢复数据
     */
    fun restoreFromCache() {
        viewModelScope.launch {
            val cachedData = CacheStore.kv().decodeBytes(KEY_CACHED_DATA)
            // No stored bytes is treated like an empty response and yields EmptyRefresh.
            if (cachedData == null) {
                emitListEvent2(true, null)
                return@launch
            }

            try {
                // A decode error lands in the catch and also yields EmptyRefresh.
                val data = JceCodec.readStructOf(GetPGCListRsp::class.java, cachedData)
                LogUtil.i(TAG, "restore from cached success data = $data")
                emitListEvent2(true, data)
            } catch (t: Throwable) {
                emitListEvent2(true, null)
                LogUtil.e(TAG, "restoreFromCache Throwable = ${t.message}")
            }
        }
    }

    /**
     * The current session uid is the owner and srcId is fixed at 0; only a null response counts as
     * failure and emits BlackListFailed.
     */
    fun addBlackList(robotId: Long) {
        viewModelScope.launch {
            val uid = UserSession.get().currentUid.toLong()
            val addBlackRsp = AIRelationShipBackend.addBlack(uid = uid, toUid = robotId, srcId = 0)
            if (addBlackRsp != null) {
                // 否则利用AIRelationShipBackend的广播来删除元素
            } else {
                mutableErrorEvent.emit(UiEvent.BlackListFailed())
            }
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            // Sends whatever passback the last successful response left; before any success it is
            // null, the same request refresh makes.
            val rsp = PgcRepository.loadPgcList(PAGE_SIZE, passback)
            emitListEvent2(false, rsp)
        }
    }

}
