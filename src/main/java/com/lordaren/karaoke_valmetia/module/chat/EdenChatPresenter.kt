/*
 * Drives a one-to-one chat screen on top of SilkPresenter: the repository's model list is pushed
 * into the adapter, and the view model's empty flag is updated from it. bindView connects an
 * EdenChatListView to the refresh callbacks, load states and adapter, and it is also where the
 * adapter observer gets attached. Outgoing text goes through sendMessage, which records the
 * request in BrideRia, hands it to MessageApi and reports the click. The returned future comes
 * back through ResultCallback, which shows toasts, asks the view model for violation counts and
 * reports success or failure. release detaches the adapter observer and drops the view model
 * reference.
 */
package com.lordaren.karaoke_valmetia.module.chat

import androidx.lifecycle.Observer
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkAdapter
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatListView
import com.lordaren.lib_base_im.models.MessageStatus
import com.lordaren.lib_base_im.models.MessageType
import com.lordaren.modular.common.base.util.SharedPrefsManager
import com.lordaren.modular.common.base.util.StringUtils2
import app.context2.AppContext
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.wns.WnsConfig
import app.chat.silk.ChatConsumerRegistry
import app.chat.silk.EdenChatEventRouter
import engine.ImageEngines
import im.api.Future2
import im.api.MessageApi
import brideria.BrideRia
import app.media.util.JceCodec
import chat.loader.ChatModelLoader
import login.LoginManager2
import app.im.model.MessageModel
import app.im.model.MessageSendModel
import com.luck.picture.lib.config.SelectMimeType
import app.common.PermissionUtil
import com.luck.picture.lib.basic.PictureSelector
import alravo.Message
import app.refresh.RefreshListener
import chat.render.ChatRenderers
import app.report3.ReportParams
import reporting.ReportManager
import eden.chat.ChatRepositoryFactory
import eden.chat.EdenChatRepository
import app.res3.StringIds
import app.eden.ui.EdenChatInitializer
import app.eden.ui.FragmentProvider
import toast.ToastUtil

class EdenChatPresenter(
    val mToUid: Long,
    val mView: FragmentProvider,
    private val mDataSource: ChatModelLoader,
    val mMessageManager: MessageApi,
    mViewModel: EdenChatViewModel?
) :
    SilkPresenter<EdenChatModel>(
        EdenChatEventRouter.Factory,
        EdenChatRepository.ChatRepositoryProvider(mDataSource),
        EdenChatAdapter.AdapterFactory,
        ChatRenderers.RendererContainerFactory,
        ChatRepositoryFactory.ChatSourceFactory
    ) {

    /**
     * Nullable and cleared by release, so every use goes through safe calls and does nothing after
     * release.
     */
    var mViewModel: EdenChatViewModel? = mViewModel
        private set

    /**
     * Preferences are scoped to the logged-in user id read on first access, so whichever user is
     * logged in at that moment is kept for this presenter's life.
     */
    private val mPref by lazy {
        val userId = LoginManager2.getInstance().uidString
        SharedPrefsManager(AppContext.getApplication()).getPreferences(userId)
    }

    /**
     * Narrows the base dispatcher by cast; the getter throws ClassCastException if the base
     * supplies any other type.
     */
    override val eventDispatcher: ChatConsumerRegistry
        get() = super.eventDispatcher as ChatConsumerRegistry

    // 最后一条非自己的消息若指明了被替换消息的序号，则处理被替换的那条消息
    private val adapterListener =
        object : SilkAdapter.Observer2() {
            // Runs on every adapter data change. Each step that finds nothing (no peer message, no
            // wupData, no payload, no decode, no match) returns silently, so most changes end
            // without appending anything.
            override fun onChanged() {
                super.onChanged()
                // toList takes a snapshot, so the searches below run over a fixed list.
                val models = adapter.models.toList()
                val last = models.lastOrNull { !it.isSelf } ?: return
                val wup = last.wupData ?: return
                // The payload map is looked up by the message key id narrowed to Int; a missing
                // entry returns, but a value that is not a ByteArray would make the cast throw.
                val body = wup.getData()?.get(last.msgKey.id().toInt()) as ByteArray? ?: return
                val decode = JceCodec.readStructOf(Message::class.java, body) ?: return
                // Only a model already in the adapter can match; if the replaced message is not
                // loaded, nothing is appended.
                val msg = models.find { it.msgId == decode.lReplaceMsgSequenceId } ?: return
                EdenChatExtensions.appendMessage(this@EdenChatPresenter, msg)
            }
        }

    /**
     * Footer pull loads more through the repository, header pull refreshes it, and a cancelled
     * footer pull does nothing.
     */
    private val refreshListener: RefreshListener = object : RefreshListener {
        override fun onFooterRefresh() {
            repository.loadMore()
        }

        override fun onHeaderRefresh() {
            repository.refresh()
        }

        override fun onFooterRefreshCancelled() {
        }
    }

    /**
     * EdenChatInitializer runs with this presenter first, then the model list is observed with the
     * fragment as lifecycle owner.
     */
    init {
        EdenChatInitializer(this)

        repository.getModels().observe(
            mView.fragment2,
            Observer
            { it.applyTo(adapter)
                // Logs whether the list is empty, not its size.
                LogUtil.i("EdenChatPresenter", "listsize=" + (it.size() == 0).toString())
                // postValue allows this to run off the main thread; e.g. 0 models posts true and 3
                // models posts false.
                this.mViewModel?.stateFlag?.postValue(it.size() == 0)
            })
    }

    /**
     * Safe to call more than once for the adapter observer: it is unregistered before registering,
     * so repeated binding keeps a single registration rather than duplicate onChanged calls.
     */
    fun bindView(view: EdenChatListView) {
        view.setOnRefreshListener(refreshListener)

        // The list view itself observes load states, bound to the fragment's lifecycle.
        repository.getLoadStates().observe(mView.fragment2, view)
        view.attachAdapter(adapter)
        adapter.unregisterAdapterDataObserver(adapterListener)
        adapter.registerAdapterDataObserver(adapterListener)
    }

    /**
     * The log shows the raw text, but the message carries the trimmed text; e.g. "  hi " is sent
     * as "hi".
     */
    fun sendText(text: String, from: SendFrom) {
        LogUtil.i("EdenChatPresenter", "sendTextMsg: $text")
        MessageSendModel(MessageType.TEXT).apply { setContentText(text.trim()) }.also {
            sendMessage(it, from)
        }
    }

    fun pickCameraPhoto() {
        // Without a base activity the picker cannot open, so this returns silently; when
        // requestCameraChat returns false, no camera opens either.
        val activity = EdenChatExtensions.getBaseActivity(this) ?: return
        if (PermissionUtil.requestCameraChat(mView.fragment2, null)) {
            PictureSelector
                .create(activity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(object :
                    OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val photoList = ArrayList<String>()
                        // Each result contributes its availablePath; a single camera shot gives a
                        // one-element list.
                        photoList.addAll(result.map { it.availablePath })
                        LogUtil.i("EdenChatPresenter", "camera photo list: ${photoList.size}")
                        onPhotosSelected(photoList)
                    }

                    override fun onCancel() {
                        // silent
                    }
                })
        }
    }

    /**
     * Same flow as the camera picker, but it needs storage read permission and sets the default
     * image engine on the picker.
     */
    fun pickGalleryPhoto() {
        val activity = EdenChatExtensions.getBaseActivity(this) ?: return
        if (PermissionUtil.requestStorageRead(mView.fragment2, null)) {
            PictureSelector
                .create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngines.getDefault())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val photoList = ArrayList<String>()
                        photoList.addAll(result.map { it.availablePath })
                        LogUtil.i("EdenChatPresenter", "gallery photo list: ${photoList.size}")
                        onPhotosSelected(photoList)
                    }

                    override fun onCancel() {
                        // silent
                    }
                })
        }
    }

    /**
     * 用户选择了图片
     */
    fun onPhotosSelected(paths: ArrayList<String>) {
    }


    /**
     * 发送消息
     */
    open inner class ResultCallback : Future2.Listener<MessageModel?> {
        /**
         * Final, so subclasses hook in only through onSendResult. A null result returns before
         * anything else; onSendResult runs first, then a failed send with code -22002 toasts the
         * server message or, when that is empty, the fixed fallback text.
         */
        final override fun onComplete(future: Future2<MessageModel?>) {
            super.onComplete(future)
            val model = future.get() ?: return
            onSendResult(model)
            if (model.status == MessageStatus.SEND_FAIL) {
                model.sendFailResult?.takeIf { it.mCode == -22002 }?.also {
                    if (!StringUtils2.isEmpty(it.mMessage)) {
                        ToastUtil.show(it.mMessage)
                    } else {
                        ToastUtil.show("金币不足")
                    }
                }
            }
        }

        /**
         * Empty hook; sendMessage overrides it with its own handling.
         */
        open fun onSendResult(model: MessageModel) {

        }
    }

    /**
     * 重发消息
     */
    fun resend(model: EdenChatModel) {
        // Retries by msgId with only the base callback, so a retry gets the -22002 toast but none
        // of sendMessage's logging, reports or BrideRia updates.
        mMessageManager.repeat(model.msgId).addListener(ResultCallback())
    }

    /**
     * BrideRia gets the request before MessageApi.send, and the click report goes out at once
     * whether or not the send later succeeds; the outcome is handled in the listener.
     */
    fun sendMessage(model: MessageSendModel, from: SendFrom) {
        BrideRia.startRequest(model)
        val future = mMessageManager.send(model)
        ReportManager.getInstance().report(
            "chat_page#send_barrage_button#null#click#113",
            ReportParams().apply {
                touid = mToUid.toString()
            }.params
        )
        future.addListener(object : ResultCallback() {
            override fun onSendResult(model: MessageModel) {
                super.onSendResult(model)
                if (model.status == MessageStatus.SEND_FAIL) {
                    // Failures with code 0 get no log, toast or report. BrideRia is still reset
                    // below.
                    if (model.sendFailResult?.mCode == 0) {
                        //需要过滤掉的code
                    } else {
                        // Reached by every failure whose code is not 0, including one with no
                        // sendFailResult, since a null code also differs from 0.
                        LogUtil.i(
                            "EdenChatPresenter",
                            "safety_chat_user_blocking mid${model.clientKey},mToUid${mToUid},content${model.contentText}code=${model.sendFailResult?.mCode}"
                        )
                        // With ChatSafetySwitch at its default of 1, the view model is asked for
                        // violation counts by client key and no toast is shown here; any other
                        // value toasts the server message or the generic send-fail text.
                        if (WnsConfig.getInt("SwitchConfig", "ChatSafetySwitch", 1) == 1) {
                            mViewModel?.getViolationTimes(model.clientKey.toString())
                        } else {
                            if (model.sendFailResult?.mMessage.isNullOrEmpty()) {
                                ToastUtil.show(
                                    AppContext.getResources()
                                        .getString(StringIds.toast_message_send_fail)
                                )
                            } else {
                                ToastUtil.show(model.sendFailResult?.mMessage)
                            }
                        }

                        // For code -12002 the text that failed is posted back to messageLiveData.
                        if (model.sendFailResult?.mCode == -12002) {
                            model.clientKey.let {
                                mViewModel?.messageLiveData?.postValue(model.contentText)
                            }
                        }
                        // Reported for each such failure with the recipient and the message text.
                        ReportManager.getInstance().report(
                            "chat_page#safety_chat_user_blocking#" +
                                    "null#write_safety#113",
                            ReportParams().apply {
                                touid = mToUid.toString()
                                str1 = model.contentText
                            }.params
                        )
                    }
                }
                // Only successful sends are stored in BrideRia and reported with the client key and
                // text.
                if (model.status == MessageStatus.NORMAL) {
                    LogUtil.i(
                        "EdenChatPresenter",
                        "sendMessage onCompleted model.mStatus=MessageStatus.NORMAL"
                    )
                    BrideRia.setMessageModel(model)
                    val params = ReportParams().apply {
                        touid = mToUid.toString()
                    }.params
                    params["int1"] = "1"
                    params["str1"] = model.clientKey.toString()
                    params["str2"] = model.contentText
                    ReportManager.getInstance().report(
                        "chat_page#all_module#null#write_send_message#113",
                        params
                    )
                } else if (model.status == MessageStatus.SEND_FAIL) {
                    // Statuses other than NORMAL and SEND_FAIL leave BrideRia holding the request
                    // set at send time.
                    BrideRia.reset()
                }
            }
        })
    }

    /**
     * False when the view model was released, the robot info flow has no value, or isSetTimbre is
     * false or null.
     */
    fun isSendAllowed(): Boolean {
        return mViewModel?.robotInfoFlow?.value?.isSetTimbre == true
    }

    fun release() {
        // The repository observer from init is not removed here; it stays tied to the fragment's
        // lifecycle.
        adapter.unregisterAdapterDataObserver(adapterListener)
        mViewModel = null
    }
}
