/*
 * Keeps one chat session's in-memory message list in step with a lifecycle. ON_CREATE queues these
 * steps: load the session, mark it in chat, fetch the first page, subscribe to session events and
 * clear unread. ON_PAUSE clears unread again. ON_DESTROY erases the in-chat mark, removes the
 * session, closes the flow and then cancels the scope. Every change to `models` goes through
 * synchronized methods, and setModels or clearData pushes the list to the flow returned by
 * observe. API calls go to SessionApi only when a session id exists.
 */
package com.lordaren.lib_base_im.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import im.api.Future2 as Future
import im.api.MessageApi
import im.api.SessionApi
import com.lordaren.lib_base_im.contract.KIMMessageOptions
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.coroutines.KIMCoroutines
import com.lordaren.lib_base_im.models.SessionModel
import session.SessionRepository
import im.session.SessionEvent
import im.session.SessionEventListener
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import fenvatra.KimLog
import app.im.model.MessageModel
import app.im.model.MessageSendModel
import app.im.model.ModelList
import java.util.concurrent.atomic.AtomicBoolean

abstract class InternalMessageManager(
    private val mLifeOwner: LifecycleOwner,
    private val mContext: ServiceContext,
    private val mApi: SessionApi
) : MessageApi, LifecycleEventObserver {
    private val scope = mContext.createScope()
    private val queue: KIMCoroutines.SingleQueue = KIMCoroutines.createSingleQueue(scope)
    /**
     * Set only at the end of initData. Until then onReceivedEvent drops events and executePull
     * returns an already completed future.
     */
    private val initialized = AtomicBoolean(false)
    private var session: SessionModel? = null
    private var pushEnabled = false
    /**
     * Both callbacks start as logging no-ops and are replaced once mModelsFlow is collected.
     * Before that, setModels updates `models` without emitting anything.
     */
    private var sendCallback = EMPTY_SEND_METHOD
    private var closeCallback = EMPTY_CLOSE_METHOD

    /**
     * Volatile because the onEvent listener's getter reads it without the lock that guards writes.
     */
    @Volatile
    private var models: List<MessageModel> = emptyList()

    // Emits the current message list each time setModels runs, until the lifecycle is disposed
    private val mModelsFlow: Flow<ModelList<MessageModel>> =
        callbackFlow {
            // This is a single field, so each new collector overwrites it and only the latest
            // collector receives lists.
            sendCallback = { models ->
                try {
                    // send suspends, so each list is sent from a new coroutine in scope and
                    // setModels returns without waiting for the collector.
                    scope.launch {
                        try {
                            KimLog.info(TAG, "ModelsFlow send data:${models.size}")
                            send(ModelList(models))
                        } catch (e: Exception) {
                            KimLog.info(TAG, "ModelsFlow send data error:${e.message}")
                        }
                    }
                } catch (e: Exception) {
                    KimLog.info(TAG, "ModelsFlow send error:${e.message}")
                }
            }
            // The callbacks are reset to no-ops before close(), so setModels calls after dispose
            // do not reach a closed channel.
            closeCallback = {
                sendCallback = EMPTY_SEND_METHOD
                closeCallback = EMPTY_CLOSE_METHOD
                close()
                KimLog.info(TAG, "ModelsFlow closed")
            }
            // Keeps the producer alive until closeCallback closes the channel or the collector
            // cancels.
            awaitClose()
        }.flowOn(KIMCoroutines.dispatcher)

    private val onEvent = object : SessionEventListener {
        override fun onEvent(event: SessionEvent) {
            onReceivedEvent(event)
        }

        override val models: List<MessageModel>
            get() = this@InternalMessageManager.models.takeLast(25)
    }

    companion object {
        private const val TAG = "MessageManager"

        private var EMPTY_SEND_METHOD: (List<MessageModel>) -> Unit = {
            KimLog.info(TAG, "ModelsFlow EmptySendMethod")
        }
        private var EMPTY_CLOSE_METHOD: () -> Unit = {
            KimLog.info(TAG, "ModelsFlow EmptyCloseMethod")
        }
    }

    init {
        // Observer registration is posted to the main scope, so it happens after the constructor
        // returns.
        KIMCoroutines.mainScope.launch {
            lifeOwner_.lifecycle.addObserver(this@InternalMessageManager)
        }
    }

    protected abstract suspend fun loadSession(): SessionModel?

    private var cursor: Long? = null
    private var pullJob: Deferred<ModelList<MessageModel>?>? = null

    private val cursorOrFirst: Long?
        get() {
            // Falls back to the id of the first in-memory message until a repository result has
            // supplied a cursor.
            return cursor ?: models.firstOrNull()?.id
        }

    suspend fun initData() {
        KimLog.info(TAG, "initData")

        // With no session, this returns before initialized is set, so events and pulls stay
        // disabled.
        val sessionId = this.sessionId ?: return
        if (mContext.options.clearRemoteData()) {
            val sessionKey = this.sessionKey
            if (sessionKey != null) {
                mContext.recordStore.deleteBySessionKey(sessionKey)
                KimLog.info(TAG, "initData with clear remote data")
            }
        }
        // A null cursor requests the first page. forceNotify makes a null result still emit an
        // empty list, so observers get a starting value.
        val pair = repository.getMessages(sessionId, null)
        insertWithHeader(pair, true)
        initialized.set(true)
    }

    fun initLoop() {
        KimLog.info(TAG, "initLoop")
        val sessionKey = sessionKey ?: return
        scope.launch {
            context_.contextHelper.markInChat(sessionKey)
        }
    }

    /**
     * 初始化，不建议放在实例构造函数中，因为子类的成员变量可能比父类后初始化的情况
     * 有可能出现地层已经运行，而子类的方法还没有初始化的情况
     */
    suspend fun initSession() {
        // On null, session keeps its earlier value, which is null on first use. Later steps that
        // need sessionId or sessionKey then return early.
        session = loadSession() ?: run {
            KimLog.error(TAG, "init session is empty")
            return
        }
    }

    @Synchronized
    fun addModels(models: List<MessageModel>) {
        // New items go in front of the existing ones, so setModels' distinctBy keeps the new copy
        // of a repeated id. An empty input still re-emits the current list.
        setModels(if (models.isEmpty()) this.models else models + this.models)
    }

    protected fun insertWithHeader(
        result: Pair<Long, List<MessageModel>>?,
        forceNotify: Boolean = false
    ) {
        if (result != null) {
            // The cursor advances only when the repository returned a pair, and pullData uses it
            // for the next page.
            cursor = result.first
        }
        (result?.second ?: if (forceNotify) emptyList() else null)
            ?.let {
                addModels(it)
            }
    }

    @Synchronized
    fun modifyData(models: List<MessageModel>) {
        // Only messages whose id is already in the list are replaced. For current ids [1,2] and
        // incoming [2,3], 2 is replaced, 3 is dropped, and nothing is emitted if no id matches.
        val list = this.models.toMutableList()
        val listUpdate = mutableListOf<MessageModel>()
        models.forEach { newItem ->
            val ret = list.removeAll { item -> item.id == newItem.id }
            if (ret) {
                listUpdate.add(newItem)
            }
        }

        if (listUpdate.isEmpty()) {
            return
        }

        list.addAll(listUpdate)
        setModels(list)
    }

    /**
     * 设置新的消息集合，重复的消息会去重更新，消息按照getTime自动排序
     */
    @Synchronized
    fun setModels(models: List<MessageModel>) {
        var value = models
        // Lists of zero or one item skip this step. Otherwise the first occurrence per id wins,
        // then the first per multiKey, and the result is sorted by ascending timestamp.
        if (value.size > 1) {
            value = value.distinctBy { it.id }
                .distinctBy { it.multiKey }
                .sortedWith(ModelTimeComparator())
        }

        this.models = value
        // Called while holding the lock, but the callback only launches a coroutine.
        sendCallback.invoke(value)
    }

    private fun onDisposeEvent() {
        KimLog.info(TAG, "onDisposeEvent")

        // Queued behind any pending init steps, so teardown runs after them.
        queue.launch {
            setPushEnabled(false)
            clearRemote()
            closeCallback.invoke()

            KimLog.info(TAG, "onDisposeEvent Queue")
        }

        // Runs outside scope because it cancels scope itself. It waits for the queue to drain
        // first so the close steps are not cut off.
        KIMCoroutines.threadScope.launch {
            queue.awaitDone()
            scope.coroutineContext.job.cancelAndJoin()
            KimLog.info(TAG, "onDisposeEvent Scope")
        }
    }

    private fun onInitializedEvent() {
        KimLog.info(TAG, "onInitializedEvent")
        queue.launch {
            // The session must load before every later step, since each one reads sessionId or
            // sessionKey. Subscription comes after initData, so events arrive only once the first
            // page is in place and initialized is true.
            initSession()
            setPushEnabled(true)
            initData()
            initLoop()
            syncCursor()
            reloadData()
        }
    }

    private fun onPausedEvent() {
        KimLog.info(TAG, "onPausedEvent")
        queue.launch {
            reloadData()
        }
    }

    protected fun onReceivedEvent(event: SessionEvent) {
        val initialized = initialized.get()
        KimLog.info(TAG, "onReceivedEvent: Initialized=$initialized, event=$event")
        // Events that arrive before initialization are logged and discarded, not buffered.
        if (!initialized) {
            return
        }
        when (event) {
            is SessionEvent.ModifyEvent ->
                modifyData(event.mModels)
            is SessionEvent.DeleteEvent ->
                deleteData(event.mMultiKeys)
            is SessionEvent.NewEvent ->
                addModels(event.mModels)
            is SessionEvent.ClearEvent ->
                clearData()
        }
    }
    /**
     * 下拉刷新
     */
    suspend fun pullData(): ModelList<MessageModel>? {
        KimLog.info(TAG, "pullData")
        val sessionId = this.sessionId ?: return null
        // Each pull fetches the page from the current cursor and moves the cursor forward through
        // insertWithHeader. Only the fetched page is returned, or an empty ModelList when the
        // repository gives null.
        val pair = repository.getMessages(sessionId, cursorOrFirst)
        insertWithHeader(pair)
        return pair?.second?.let { ModelList(it) } ?: ModelList()
    }

    fun syncCursor() {
        val sessionKey = sessionKey ?: return
        // After this, events for the key reach onReceivedEvent through onEvent.
        mContext.eventCenter.subscribe(sessionKey, onEvent)
    }
    fun setPushEnabled(value: Boolean) {
        // The flag is stored even with no session. The in-chat mark changes only when a key
        // exists.
        pushEnabled = value

        val sessionKey = this.sessionKey ?: return
        if (value) {
            mContext.contextHelper.markInChat(sessionKey)
        } else {
            mContext.contextHelper.eraseInChat(sessionKey)
        }
    }
    fun clearRemote() {
        val sessionKey = this.sessionKey ?: return
        mContext.eventCenter.removeSession(sessionKey)
    }
    // api
    override fun executePull(): Future<ModelList<MessageModel>?> {
        val initialized = initialized.get()
        KimLog.info(TAG, "executePull, Initialized=$initialized")
        if (!initialized) {
            return InternalFuture.CompletedFuture()
        }
        val deferred = pullJob
        // A pull still in progress is shared, so repeated calls wait on one fetch instead of
        // starting another.
        if (deferred != null && deferred.isActive) {
            KimLog.info(TAG, "executePull Repeated")
            return InternalFuture.DeferredFuture(deferred)
        }

        val newPullJob = scope.async { pullData() }
        pullJob = newPullJob

        return InternalFuture.DeferredFuture(newPullJob)
    }

    override fun send(model: MessageSendModel): Future<MessageModel?> {
        KimLog.info(TAG, "send")
        // With no session, no request is made and a completed future is returned. repeat,
        // deleteBatch, delete and clear follow the same rule.
        return sessionId?.let {
            mApi.sendMessage(it, model)
        } ?: InternalFuture.CompletedFuture()
    }

    override fun repeat(id: Long): Future<MessageModel?> {
        KimLog.info(TAG, "repeat id=$id")
        return if (sessionId != null) {
            mApi.repeatMessage(id)
        } else {
            InternalFuture.CompletedFuture()
        }
    }

    override fun deleteBatch(ids: List<Long>): Future<Boolean?> {
        KimLog.info(TAG, "delete ids=${ids.size}")
        return if (sessionId != null) {
            mApi.deleteMessages(ids)
        } else {
            InternalFuture.CompletedFuture()
        }
    }

    override fun delete(id: Long): Future<Boolean?> {
        KimLog.info(TAG, "delete id=$id")
        return if (sessionId != null) {
            mApi.deleteMessage(id)
        } else {
            InternalFuture.CompletedFuture()
        }
    }
    override fun clear(): Future<Boolean?> {
        KimLog.info(TAG, "clear")
        return sessionId?.let {
            mApi.deleteSession(it)
        } ?: InternalFuture.CompletedFuture()
    }

    override fun observe(options: KIMMessageOptions): Flow<ModelList<MessageModel>> {
        // options is ignored, and every caller gets the same flow.
        return mModelsFlow
    }

    private fun reloadData() {
        val sessionId = sessionId ?: return
        // Only clears the session's unread state in the repository; the list is not refetched.
        repository.clearUnread(sessionId)
    }

    @Synchronized
    fun clearData() {
        // Skips setModels and emits the empty list directly.
        models = emptyList()
        sendCallback.invoke(models)
    }

    @Synchronized
    fun deleteData(messageMultiKey: List<String>) {
        val set = messageMultiKey.toSet()
        val list = models.toMutableList()
        // Matching is by multiKey, not id. If nothing matched, nothing is emitted.
        val ret = list.removeAll { item -> set.contains(item.multiKey) }
        if (!ret) {
            return
        }
        setModels(list)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onInitializedEvent()
            Lifecycle.Event.ON_DESTROY -> onDisposeEvent()
            // Other lifecycle events are ignored.
            Lifecycle.Event.ON_PAUSE -> onPausedEvent()
            else -> {}
        }
    }

    /************************************************************
     *                       Wrapper
     ***********************************************************/
    val context_: ServiceContext
        get() = mContext

    val repository: SessionRepository
        get() = mContext.datasource

    val lifeOwner_: LifecycleOwner
        get() = mLifeOwner

    val sessionId: Long?
        get() = session?.id

    val sessionKey: String?
        get() = session?.key
}
