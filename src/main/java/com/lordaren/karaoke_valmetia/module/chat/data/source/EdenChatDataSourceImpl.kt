/*
 * Feeds a chat screen with message lists. Once a callback is set, it collects the MessageApi flow
 * on a private executor, wraps each message into an EdenChatModel and delivers the whole list as a
 * REFRESH result. While the user's newest message is still SENDING, a placeholder with custom type
 * 401 is appended, and a 15-second main-thread timer removes it if no newer list has replaced it.
 * The collector thread and that timer share cachedModels under a lock on this instance. Pulls
 * start in load and are reported in onComplete, and all work stops when the lifecycle owner is
 * destroyed.
 */
package com.lordaren.karaoke_valmetia.module.chat.data.source

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkLoadType
import com.tencent.threadpool.ForkThreadPoolExecutor
import com.tencent.threadpool.d_2
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.lib_base_im.models.MessageStatus
import com.lordaren.lib_base_im.models.MessageType
import brideria.BrideRia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import chat.loader.ChatModelLoader
import app.im.model.MessageModel
import app.im.model.ModelList
import im.api.Future2
import im.api.MessageApi
import app.download.createPref


class EdenChatDataSourceImpl(
    lifecycleOwner: LifecycleOwner,
    private val mManager: MessageApi,
    val uid: Long,
) : ChatModelLoader, LifecycleObserver, Future2.Listener<ModelList<MessageModel>?> {

    private var callback: ChatModelLoader.LoadCallback? = null
    /**
     * Placeholder appended to each delivered list while the user's last message is SENDING; null
     * otherwise.
     */
    private var fakeSendingModel: EdenChatModel? = null
    /**
     * Last delivered list, kept only while it ends with the placeholder so the timer can resend it
     * without that entry; null means the timer has nothing to trim.
     */
    private var cachedModels: List<EdenChatModel>? = null

    private val mThreadPool: ForkThreadPoolExecutor = d_2.d.h("EdenChatDataSourceThread")
    /**
     * Collection runs on mThreadPool rather than the main thread; cancelling this scope stops it.
     */
    private val scope = CoroutineScope(mThreadPool.asCoroutineDispatcher())
    /**
     * Pending placeholder timeout; each new timer cancels the previous one, so only the latest
     * placeholder is timed.
     */
    private var job: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this@EdenChatDataSourceImpl)
    }

    override fun setCallback(callback: ChatModelLoader.LoadCallback) {
        this.callback = callback
        // The callback is stored before collection starts, so the first emitted list reaches it.
        collectModels()
    }

    private fun cancelFakeSendingStateAfter15Second() {
        LogUtil.i(TAG, "cancelFakeSendingStateAfter15Second")
        job?.cancel()
        // Launched in GlobalScope rather than scope, so scope.cancel does not stop it;
        // onPageDestroy cancels it separately.
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(15000L)
            // Drop the fake "sending" entry if it is still the last one shown
            synchronized(this@EdenChatDataSourceImpl) {
                val models = cachedModels
                if (!models.isNullOrEmpty() && models.last().customType == 401) {
                    // Example: a 12-entry list ending with the placeholder is delivered again as
                    // its first 11 entries.
                    val newModel = models.subList(0, models.size - 1)
                    callback?.onSourceLoadCompleted(ChatModelLoader.LoadRequest(SilkLoadType.REFRESH), ChatModelLoader.LoadResult(true, newModel))
                    // Cleared so a later timer does not trim the list a second time.
                    cachedModels = null
                }
            }
        }
    }

    private fun collectModels() {
        LogUtil.i(TAG, "collectModels")
        scope.launch {
            LogUtil.i(TAG, "collectModels launch")
            mManager.observe().collect(ModelCollector())
            LogUtil.i(TAG, "collectModels launch done")
        }
    }

    private fun updateFakeSendingModel(listModel: List<MessageModel>) {
        // An empty list leaves the placeholder state unchanged.
        if (listModel.isEmpty()) return

        val lastModel = listModel.last()
        if (!lastModel.isMine) {
            fakeSendingModel = null
            return
        }

        if (lastModel.status == MessageStatus.SENDING) {
            // The negated id keeps the placeholder distinct from the real message, and type 401 is
            // what the timeout looks for.
            fakeSendingModel = MessageModel(
                -lastModel.id,
                lastModel.multiKey,
                lastModel.clientKey,
                lastModel.timestamp,
                MessageType.CUSTOM,
                401,
                lastModel.sender,
                false,
                "",
                "",
                null,
                null,
                MessageStatus.NORMAL
            ).let {
                EdenChatModel.getOrCreate(it)
            }
        } else if (lastModel.status == MessageStatus.SEND_FAIL) {
            fakeSendingModel = null
        }
    }

    private inner class ModelCollector : FlowCollector<ModelList<MessageModel>> {
        override suspend fun emit(value: ModelList<MessageModel>) {
            val models = value.get()
            LogUtil.i(TAG, "collectModels collected:" + models.size)
            BrideRia.markSendTime()

            val newModels = ArrayList<EdenChatModel>()

            // The newest incoming message receives DefaultBooleanOption below; older messages
            // whose cached model still carries it have their tag cleared, so the flag moves
            // forward.
            val lastHeadIntroModel = models.findLast { !it.isMine }
            val lastHeadIntroModelTimestamp = models.findLast { it.subType == 1001 }
            if (lastHeadIntroModelTimestamp != null) {
                // Persisted per uid and only ever raised. Example: if 100 is stored and 150 is
                // found, 150 is stored; if 90 is found, 100 stays.
                var lastIntroMsgTimestamp by createPref("${uid}timestamp", 0L)
                if (lastIntroMsgTimestamp < lastHeadIntroModelTimestamp.timestamp) lastIntroMsgTimestamp =
                    lastHeadIntroModelTimestamp.timestamp
            }
            var lastTimestamp = 0L
            models.forEachIndexed { _, chatModel ->
                var oldTag = chatModel.tag?.get()

                // Clear the cached model so a fresh one is built for this message
                if (oldTag is EdenChatModel) {
                    if (chatModel != lastHeadIntroModel) {
                        val isShowRead =
                            oldTag.get(EdenChatModel.DefaultBooleanOption)?.value as Boolean?
                                ?: false
                        if (isShowRead) {
                            chatModel.tag = null
                        }
                    } else {
                        chatModel.tag = null
                    }
                }
                val newModel = EdenChatModel.getOrCreate(chatModel)
                if (chatModel == lastHeadIntroModel) newModel.put(
                    EdenChatModel.DefaultBooleanOption,
                    true
                )
                // lastTimestamp is the previous message's timestamp (0 for the first message), and
                // any model obtainNext returns is inserted just before this one.
                val fakeModel = newModel.obtainNext(lastTimestamp)
                if (fakeModel != null) newModels.add(fakeModel)
                lastTimestamp = newModel.timestamp

                newModels.add(newModel)
            }

            LogUtil.i(TAG, "collectModels after collected:" + models.size)

            synchronized(this@EdenChatDataSourceImpl) {
                // Uses the same lock as the timer, so the timer cannot trim cachedModels while it
                // is being replaced.
                updateFakeSendingModel(value.get())
                if (fakeSendingModel != null) {
                    newModels.add(fakeSendingModel!!)
                    cachedModels = newModels
                    cancelFakeSendingStateAfter15Second()
                } else {
                    cachedModels = null
                }
                callback?.onSourceLoadCompleted(
                    ChatModelLoader.LoadRequest(SilkLoadType.REFRESH),
                    ChatModelLoader.LoadResult(true, newModels)
                )
            }
            BrideRia.reportTiming(models)
            // Flow collection is sequential, so this pause delays handling of the next emitted
            // list by at least 500 ms.
            delay(500)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun onPageDestroy() {
        // Stops flow collection; the placeholder timer lives outside this scope and is cancelled
        // below.
        scope.cancel()
        d_2.d.e("EdenChatDataSourceThread")
        job?.cancel()
    }

    override fun onComplete(future: Future2<ModelList<MessageModel>?>) {
        super.onComplete(future)

        val models = future.get()?.get()
        // Reports true only when the pull returned a non-null empty list; a null result reports
        // false.
        callback?.onComplete(models?.isEmpty() == true)
    }

    override fun load(params: ChatModelLoader.LoadRequest) {
        if (params.type == SilkLoadType.REFRESH) {
            // Only REFRESH starts a pull, and its outcome arrives in onComplete.
            mManager.executePull().addListener(this)
        } else {
            // Every other load type is answered at once with LoadResult(true) and no pull.
            callback?.onSourceLoadCompleted(params, ChatModelLoader.LoadResult(true))
        }
    }

    companion object {
        private const val TAG = "EdenChatDataSource"
    }
}
