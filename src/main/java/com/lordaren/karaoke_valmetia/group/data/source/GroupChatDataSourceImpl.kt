/*
 * Loads one group's chat history on a named thread pool and pushes it, along with live messages
 * for that group, to a single LoadCallback. setCallback triggers the first fetch and registers
 * with the IM message manager. load refetches on REFRESH and treats a result the same size as
 * messageCount as unchanged. History lists gain time separators before delivery, live messages
 * arrive one at a time as APPEND, and the owner's ON_DESTROY tears everything down.
 */
package com.lordaren.karaoke_valmetia.group.data.source

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import chat.group2.GroupChatContract
import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.karaoke.common.silk.SilkLoadType
import com.tencent.threadpool.ForkThreadPoolExecutor
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import app.groupchat2.GroupChatHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class GroupChatDataSourceImpl(lifecycleOwner: LifecycleOwner,
                              val mGroupId: String): V2TIMAdvancedMsgListener(),
    GroupChatContract,  LifecycleObserver{

    private val threadPool: ForkThreadPoolExecutor = ThreadPoolProxy.instance.getThreadPool(
        "GroupChatDataSourceThread"
    )
    /**
     * All fetches run on this scope, so callbacks from collectModels and load fire on a pool
     * thread rather than on the caller's thread.
     */
    private val scope = CoroutineScope(threadPool.asCoroutineDispatcher())
    private var job: Job?  = null
    var callback: GroupChatContract.LoadCallback?  = null
        @JvmName("putCallback") private set
    private var lastModel:GroupChatModel?  = null
    /**
     * Size of the last non-empty history list; load compares each new result against it to decide
     * whether anything changed.
     */
    private var messageCount = 0

    init {
        // This registration is what makes onPageDestroy run when the owner is destroyed.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * The callback is stored before the fetch is launched and before the live listener is added,
     * so neither one delivers while the callback is still unset.
     */
    override fun setCallback(loadCallback: GroupChatContract.LoadCallback) {
        this.callback = loadCallback
        collectModels()
        addListener()
    }

     fun collectModels() {
         LogUtil.i("GroupChatDataSource", "collectModels")
        scope.launch {
            // A null result delivers nothing. An empty list still delivers an empty REFRESH state
            // but leaves messageCount unchanged.
            GroupChatHelper.getGroupHistoryMessages(mGroupId, messageCount)?.let {
                val state = GroupChatContract.GroupChatState(true, insertTimeSeparators(list = it))
                val loadRequest = GroupChatContract.SilkLoadRequest(SilkLoadType.REFRESH)
                if (it.isNotEmpty()) {
                    messageCount = it.size
                    lastModel = it[it.size - 1]
                }
                callback?.onSourceLoadCompleted(loadRequest, state)
            }
        }
         LogUtil.i("GroupChatDataSource", "collectModels launch done")
    }

    /**
     * Copies the list, adding a model built by GroupChatModel.createVoiceModel before each message
     * that is more than TIME_SEPARATOR_DURATION past the anchor time. Example with timestamps 0,
     * 200000, 400000, 650000, 800000: 400000 gets one and becomes the anchor, 650000 does not (gap
     * 250000), and 800000 does (gap 400000).
     */
    private fun insertTimeSeparators(list: List<GroupChatModel>): MutableList<GroupChatModel> {
        val resultList = mutableListOf<GroupChatModel>()
        var lastMsgTime = 0L
        list.forEachIndexed { index, model ->
            LogUtil.i(
                "GroupChatDataSource",
                "lastMsgTime: $lastMsgTime curMsgTime: ${model.timestampMillis}"
            )
            when (index) {
                0 -> {
                    lastMsgTime = model.timestampMillis
                    resultList.add(model)
                }

                else -> {
                    // The anchor moves only when a separator is added, so each gap is measured
                    // from the anchor, not from the previous message; a gap of exactly 300000 adds
                    // no separator.
                    if (model.timestampMillis - lastMsgTime > TIME_SEPARATOR_DURATION) {
                        resultList.add(GroupChatModel.createVoiceModel(model.model))
                        resultList.add(model)
                        lastMsgTime = model.timestampMillis
                    } else {
                        resultList.add(model)
                    }
                }
            }
        }
        return resultList
    }

    /**
     * Types other than REFRESH are answered immediately, on the calling thread, with a
     * GroupChatState(true) that holds no models.
     */
    override fun load(params: GroupChatContract.SilkLoadRequest) {
        if (params.type == SilkLoadType.REFRESH) {
            scope.launch {
                // A null result ends the refresh without notifying the callback at all.
                GroupChatHelper.getGroupHistoryMessages(mGroupId, messageCount, null)?.let {
                    // Same count as already loaded: nothing new to deliver
                    if (it.isNotEmpty() && it.size == messageCount) {
                        LogUtil.i("GroupChatDataSource", "load refresh message result:" + it.size)
                        callback?.onComplete(true)
                    } else {
                        val state = GroupChatContract.GroupChatState(true, insertTimeSeparators(it))
                        val loadRequest = GroupChatContract.SilkLoadRequest(SilkLoadType.REFRESH)
                        callback?.onSourceLoadCompleted(loadRequest, state)
                        if (it.isNotEmpty()) {
                            messageCount = it.size
                            lastModel = it[it.size - 1]
                        }
                    }
                }
            }
        } else {
            (callback?.onSourceLoadCompleted(params, GroupChatContract.GroupChatState(true)))
        }
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun onPageDestroy(){
        LogUtil.i("GroupChatDataSource", "onPageDestroy")
        // Once cancelled, the scope can no longer start fetches, and removing the listener stops
        // live messages from reaching this instance after teardown.
        scope.cancel()
        ThreadPoolProxy.instance.releaseThreadPool("GroupChatDataSourceThread")
        job?.cancel()
        removeListener()
    }

    override fun onRecvNewMessage(msg: V2TIMMessage?) {
        LogUtil.i("GroupChatDataSource", "onRecvNewMessage")
        // A null message has a null groupID and is ignored. Matching messages go out as a
        // single-model APPEND, with no separators and no change to messageCount.
        if (mGroupId == msg?.groupID) {
            val groupChatModel = GroupChatModel.createModel(msg)
            val state = GroupChatContract.GroupChatState(true, arrayListOf(groupChatModel))
            val loadRequest = GroupChatContract.SilkLoadRequest(SilkLoadType.APPEND)
            callback?.onSourceLoadCompleted(loadRequest, state)
        }
    }

    private fun addListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(this)
    }

    private fun removeListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this)
    }

    companion object {
        /**
         * Five minutes, in milliseconds.
         */
        private const val TIME_SEPARATOR_DURATION = 300000L
    }
}
