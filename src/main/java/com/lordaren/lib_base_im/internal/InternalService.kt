/*
 * Wraps one ServiceContext as a KIMService. Construction reloads the datasource. The session
 * manager, push handling and refresh each launch work on the context's scope. Session lists and
 * unread counts are read from the datasource's session flow: each caller's options filter and sort
 * it, and the result goes into a new LiveData for each call. disposeSuspend calls onDispose only
 * when the context's dispose returns true.
 */
package com.lordaren.lib_base_im.internal

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.im.model.ModelList
import com.lordaren.lib_base_im.KIMService
import com.lordaren.lib_base_im.KIMSessionManager
import com.lordaren.lib_base_im.contract.KIMSessionOptions
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.SyncEvent
import com.lordaren.lib_base_im.models.SessionModel
import fenvatra.KimLog
import im.api.MessageApi
import im.api.SessionApi
import kotlinx.coroutines.launch
import taltalix.IMPushData

/**
 * One signed-in user's KIM: its database, sync and event center (the ServiceContext), set up at
 * once. onDispose tells KIM to drop its cache entry.
 */
class InternalService(
    private val mContext: ServiceContext,
    private val onDispose: (KIMService) -> Unit,
) : KIMService {
    /**
     * The same InternalApi is returned as the event center and is passed to every per-user message
     * client.
     */
    private val api = InternalApi(mContext)

    private val sessionManager = object : KIMSessionManager {
        override fun getUnreadCount(options: KIMSessionOptions): LiveData<Int> {
            val data = MutableLiveData<Int>()
            // Each emission of the session flow posts the sum of unreadNum over the filtered list;
            // sessions with 2, 0 and 5 unread post 7. postValue may be called from whichever
            // thread the scope runs on.
            collectSessions(options) { list -> data.postValue(list.sumOf { it.unreadNum }) }
            return data
        }

        override fun getSessions(options: KIMSessionOptions): LiveData<ModelList<SessionModel>> {
            val data = MutableLiveData<ModelList<SessionModel>>()
            // Every emission replaces the LiveData's value with a new ModelList of the filtered,
            // sorted sessions.
            collectSessions(options) { data.postValue(ModelList(it)) }
            return data
        }

        override fun refresh(action: KIMSessionManager.RefreshAction) {
            // Only launches the refresh, so this call returns before the datasource has refreshed.
            mContext.scope.launch { mContext.datasource.refresh(action) }
        }
    }

    val uid: Long
        get() = mContext.accountId

    init {
        // Runs in the constructor, before the session manager or handlePush can be used.
        mContext.datasource.reload()
    }

    private fun collectSessions(options: KIMSessionOptions, block: (List<SessionModel>) -> Unit) {
        mContext.scope.launch {
            // A null flow ends the coroutine without posting, so the caller's LiveData never gets
            // a value.
            mContext.datasource.getSessions()?.collect { list ->
                val filtered = list.filter(options.filterPredicate)
                // The list is filtered first; a null comparator keeps the datasource's order.
                block(options.sortComparator?.let { filtered.sortedWith(it) } ?: filtered)
            }
        }
    }

    /** A chat push says new messages wait on the server: they are fetched now. */
    fun handlePush(data: IMPushData) {
        KimLog.info(TAG, "handlePush type=${data.type}, svrTs=${data.svrTs}")
        mContext.scope.launch {
            // The push's svrTs goes along as the push source of the sync.
            mContext.datasource.syncLatestMessages(SyncEvent.SyncSource.PushSource(data.svrTs))
        }
    }

    /**
     * Each call makes a new client bound to the given owner.
     */
    override fun observeUser(lifeOwner: LifecycleOwner, userId: Long): MessageApi.MessageClient =
        InternalMessageForUserManager(userId, lifeOwner, mContext, api)

    override fun getEventCenter(): SessionApi = api

    override fun getSessionManager(): KIMSessionManager = sessionManager

    /**
     * The key is the context's userId string, not the numeric accountId behind uid.
     */
    override fun getKey(): String = mContext.userId

    override fun isDisposed(): Boolean = mContext.isDisposed

    override suspend fun disposeSuspend() {
        // onDispose runs only when this call to dispose reports true.
        if (mContext.dispose(false)) {
            onDispose(this)
        }
    }

    companion object {
        private const val TAG = "InternalService"
    }
}
