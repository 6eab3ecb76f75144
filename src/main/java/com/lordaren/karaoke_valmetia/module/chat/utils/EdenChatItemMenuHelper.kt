/*
 * Long-press menu actions for AI chat message cards: copying text, regenerating a reply, liking,
 * disliking with a reason, and rolling back later messages. The message actions take the hosting
 * activity, the tapped EdenChatModel and the SilkPresenter whose adapter models form the
 * conversation list. Network calls run in the activity's lifecycleScope, and results come back as
 * toasts and SilkEventType dispatches on the main thread. buildMessage turns a chat model into the
 * Message sent to AIChatBackend, and buildChatHistory flattens the last five models into a report
 * string. The loading dialog is a single field on this object, so only one dialog reference is
 * tracked at a time.
 */
package com.lordaren.karaoke_valmetia.module.chat.utils

import aichat.AIChatBackend
import aichat.WnsRspWrapper
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import app.answer.ReAnswerBean
import app.context2.AppContext
import app.resource.ColorRes2
import app.resource.LayoutIds
import app.resource.ViewIds
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.aigc.android.component.dialog.GreyLoadingDialog
import com.lordaren.karaoke_valmetia.module.chat.EdenChatPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.dialog.ReAnswerDialog
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.modular.common.base.util.MainThreadUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import app.res3.StringIds
import app.wns.WnsConfig
import app.constants.AppConstants
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginManager2
import alravo.Content
import alravo.Message
import alravo.MessageFeedBack
import fenlatra.GetChangeMessageListRsp
import fenlatra.UserReactToAnswerRsp
import reporting.ReportManager
import app.report3.ReportParams
import app.media.util.EventThrottle
import toast.ToastUtil

/**
 * @Description ai聊天卡片长按弹窗
 *
 */
object EdenChatItemMenuHelper {

    /**
     * Set by showLoadingDialog and cleared by the regenerate flow when its request ends, whether
     * the request succeeded or threw.
     */
    private var loadingDialog: GreyLoadingDialog? = null
    private var isRegenerating = false
    private const val TAG = "EdenChatItemMenuHelper"

    /**
     * Copies the message content to the clipboard under the label eden_copy_text and toasts
     * success or failure. It then dispatches DO_INTERACT_EVENT_HIDE for this model on the main
     * thread, whether or not the copy worked.
     */
    fun copyText(
        activity: BaseActivity,
        aiMessageModel: EdenChatModel,
        presenter: SilkPresenter<EdenChatModel>
    ) {
        val text = aiMessageModel.content
        // The cast is nullable, so a missing clipboard service yields null and the failure toast
        // rather than an exception.
        val manager = AppContext.getSystemService("clipboard") as ClipboardManager?
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("eden_copy_text", text))
            ToastUtil.show(AppContext.getResources().getString(StringIds.copy_success))
        } else {
            ToastUtil.show(AppContext.getResources().getString(StringIds.copy_fail))
        }
        MainThreadUtil.runOnMainThread {
            SilkEventType.dispatch(
                EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE,
                presenter,
                aiMessageModel
            )
                .send()
        }
    }

    /**
     * Asks the backend for alternative replies to this AI message and offers them in a
     * ReAnswerDialog. When none come back, it falls back to userReactToAnswerResult with scene 3
     * and retries up to three more times. The nearest earlier self message, if found, goes along
     * as the reference for the new reply.
     */
    fun doMessageRegenerate(
        activity: BaseActivity,
        aiMessageModel: EdenChatModel,
        presenter: SilkPresenter<EdenChatModel>
    ) {
        // Throttled clicks show the state tip and start no request.
        if (EventThrottle.isDefaultEventTooFrequent()) {
            ToastUtil.show(AppContext.getResources().getString(StringIds.re_answer_state_tips))
            return
        }

        //上报
        ReportManager.getInstance().report(
            "chat_page#feedback_refresh#null#click#113",
            ReportParams().apply {
                str1 = aiMessageModel.msgId.toString()
                str2 = aiMessageModel.content
            }.build()
        )

        //找到上一条用户消息，用于告诉后台换回复的参考
        var myMessage: Message? = null

        val msgList: MutableList<EdenChatModel> = presenter.adapter.models.toMutableList()
        // The search walks backwards from the AI message to the nearest model marked isSelf. With
        // [self A, AI B, self C, AI D] and D tapped at index 3, it checks D, then C, and stops at
        // C. A position of 0, or -1 when the model is absent, skips the search and leaves
        // myMessage null.
        val messagePosition: Int = msgList.indexOf(aiMessageModel)
        if (messagePosition > 0) {
            for (i in messagePosition downTo 0) {
                val model = msgList[i]
                if (model.isSelf) { //我发的消息
                    myMessage = buildMessage(presenter, model)
                    break
                }
            }
        }
        // 判断上一条消息是否是音乐消息. 常规不处理。
        var isLastMsgMusicMsg: Boolean = false
        LogUtil.i(TAG, "isLastMsgMusicMsg = " + isLastMsgMusicMsg)
        // The requests run on IO, and each UI step switches to Main explicitly.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showLoadingDialog(activity)
            }
            val uid: Long = LoginManager2.get().currentUid.toLong()
            val chatReq = aiMessageModel.msgKey
            // The dialog is released even when the activity is destroyed during the request; its
            // window is then already gone with the activity, so only the reference is dropped.
            val rsp: GetChangeMessageListRsp? = try {
                AIChatBackend.getChangeMessageList(
                    uid,
                    chatReq.id()
                )
            } finally {
                withContext(NonCancellable + Dispatchers.Main) {
                    if (!activity.isDestroyed) loadingDialog?.dismiss()
                    loadingDialog = null
                }
            }
            // If the scope was cancelled while the request ran, this throws and stops before any
            // dialog or fallback request starts.
            ensureActive()

            val testData = rsp?.changeMessageList
            // A null response, a null list or an empty list all take the fallback branch below.
            if (rsp != null && testData != null && testData.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    val reAnswerIds: MutableList<ReAnswerBean> = ArrayList(testData.size)
                    for (message in testData) {
                        // A message without content becomes an empty string, so the dialog gets
                        // one bean per returned message, each built with false as its second
                        // argument.
                        val addCount = (message.content?.strContent ?: "")
                        reAnswerIds.add(ReAnswerBean(addCount, false))
                    }
                    ReAnswerDialog(presenter, myMessage, aiMessageModel, activity, reAnswerIds).show()
                }
                isRegenerating = false
            } else {
                //没有数据，或者换的不成功，则走重新生成逻辑
                //重新生成
                val rspMessageModel = buildMessage(presenter, aiMessageModel)
                //如果有上一条消息，则用上一条消息重新生成
                var response: WnsRspWrapper<UserReactToAnswerRsp>? = AIChatBackend.userReactToAnswerResult(
                    chatReq.id(),
                    3,
                    myMessage,
                    rspMessageModel
                )
                //加个重试逻辑
                var retryTime: Int = 0
                // The loop retries while the wrapper is null or retCode is nonzero. retryTime
                // counts the extra calls, so at most four calls are made: one before the loop and
                // three inside.
                while (response == null || response.retCode != 0) {
                    if (retryTime < 3) {
                        val rspMessageModel = buildMessage(presenter, aiMessageModel)
                        response = AIChatBackend.userReactToAnswerResult(chatReq.id(), 3, myMessage, rspMessageModel)
                        retryTime ++
                        LogUtil.i(TAG, "userReactToAnswer retryTime:" + retryTime + " ")
                    } else {
                        break
                    }
                }
                // 0L.toInt() is 0, so this is the same success test as the loop; the error toast
                // shows only when every attempt failed.
                if (response == null || response.retCode != 0L.toInt()) {
                    ToastUtil.show(AppContext.getResources().getString(StringIds.re_answer_error_tips))
                }
                isRegenerating = false
            }
        }

    }

    /**
     * Records a dislike. It reports the message with the last five turns of history and the chosen
     * reason str, then sends userReactToAnswer with a MessageFeedBack carrying str. A non-null
     * response hides the interaction UI and shows the dislike tip. Picture and video cards also
     * fire their own report events right away, without waiting for the request.
     */
    fun doMessageNormal(
        activity: BaseActivity,
        aiMessageModel: EdenChatModel,
        presenter: SilkPresenter<EdenChatModel>,
        str: String
    ) {
        val history: String = buildChatHistory(presenter)
        //反馈举报
        ReportManager.getInstance().report(
            "chat_page#feedback_stepon_negative#null#click#113",
            ReportParams().apply {
                str1 = aiMessageModel.msgId.toString()
                str2 = aiMessageModel.content
                str3 = history
                str4 = str
            }.build()
        )

        activity.lifecycleScope.launch {
            val chatReq = aiMessageModel.msgKey
            val modelReq = buildMessage(presenter, aiMessageModel)
            val feedBack = MessageFeedBack(
                str,
            )
            // Scene 7 is used for text-and-picture messages and 4 for all others; doMessageGood
            // splits the same way with 6 and 1.
            val scene: Int = if (aiMessageModel.isTextAndPicMsg) 7 else 4
            val response: UserReactToAnswerRsp? = AIChatBackend.userReactToAnswer(
                chatReq.id(),
                scene,
                null,
                modelReq,
                feedBack
            )
            if (response == null) {
                ToastUtil.show(AppContext.getResources().getString(StringIds.fail_to_negate))
            } else {
                MainThreadUtil.runOnMainThread {
                    SilkEventType.dispatch(
                        EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE,
                        presenter,
                        aiMessageModel
                    )
                        .send()
                    ToastUtil.show(AppContext.getContext().getString(StringIds.chat_feedback_dislike_tips))
                }
            }
        }

        val pictureInfo = aiMessageModel.pictureInfo
        // Only the first picture's URL is reported, and an empty picList skips the event.
        if (pictureInfo != null && aiMessageModel.pictureInfo?.picList?.isNotEmpty() == true) {
            val map = HashMap<String, String>()
            map["str1"] = aiMessageModel.msgId.toString() // 卡片id
            map["str2"] = aiMessageModel.pictureInfo?.picList?.get(0)?.strPicUrl ?: "" // 卡片展示数据
            ReportManager.getInstance().report("photo_detail_page#feedback_unhappy#null#click#113", map)
        }

        // A null videoUrl is reported as an empty string.
        val videoInfo = aiMessageModel.videoInfo
        if (videoInfo != null) {
            val map = HashMap<String, String>()
            map["str1"] = aiMessageModel.msgId.toString() // 卡片id
            map["str2"] = videoInfo.videoUrl ?: "" // 卡片展示数据
            ReportManager.getInstance().report("video_detail_page#feedback_unhappy#null#click#113", map)
        }
    }

    /**
     * 数据中取最近五条记录
     * 每条消息格式：用户_xxx;AI_xxx,
     */
    fun buildChatHistory(presenter: SilkPresenter<EdenChatModel>): String {
        // With seven models, subList keeps indices 2 to 6. A self model hi followed by an AI model
        // hello gives 用户_hi;AI_hello, with ';' after user turns and ',' after AI turns. The
        // presenter must be an EdenChatPresenter, or the cast throws ClassCastException.
        var result: String = ""
        //获取所有一人一机聊天数据作为本次聊天的上下文
        val messageModels: MutableList<EdenChatModel> = (presenter as EdenChatPresenter).adapter.models.toMutableList()
        val subList = if (messageModels.size > 5) {
            messageModels.subList(messageModels.size - 5, messageModels.size)
        } else {
            messageModels
        }
        for (model in subList) {
            if (model.isSelf) {
                result += "用户_" + model.content + ";"
            } else {
                result += "AI_" + model.content + ","
            }
        }

        return result
    }

    /**
     * Does the same cleanup as the regenerate flow's finally block, but without the
     * destroyed-activity check.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Deletes the messages after the tapped AI message, up to a configured number of remote
     * messages, through the presenter's message manager. One second later, it toasts whether the
     * limit was reached.
     */
    fun rollbackChatMsg(activity: BaseActivity, aiMessageModel: EdenChatModel,
                        presenter: SilkPresenter<EdenChatModel>) {
        LogUtil.i(TAG, "rollbackChatMsg msgId=" + aiMessageModel.msgId)

        if (EventThrottle.isDefaultEventTooFrequent()) {
            ToastUtil.show(AppContext.getResources().getString(StringIds.re_answer_state_tips))
            return
        }

        activity.lifecycleScope.launch(Dispatchers.IO) {
            val list: MutableList<Long> = ArrayList()
            // The limit comes from the SwitchConfig entry BacktrackingAbilityMaxCount and defaults
            // to 50.
            val rollbackMsgLimitNum = WnsConfig.getInt(
                "SwitchConfig",
                "BacktrackingAbilityMaxCount",
                50
            )
            //找到ai消息并删除后续所有消息
            //获取所有一人一机聊天数据作为本次聊天的上下文
            val allMsgList: MutableList<EdenChatModel> = presenter.adapter.models.toMutableList()
            // This is the index just after the AI message. A missing message gives -1 + 1 = 0,
            // which fails the check below, so nothing is deleted.
            val aiMessageIndex = allMsgList.indexOf(aiMessageModel) + 1
            LogUtil.i(TAG, "rollbackChatMsg aiMessageIndex=" + aiMessageIndex + " rollbackMsgLimitNum=" + rollbackMsgLimitNum + " ")
            if (aiMessageIndex > 0) {
                var i: Int = aiMessageIndex
                var rubbishMsgNum = 0
                // Only remote ids (zero or above) count toward the limit, but negative local ids
                // are collected too. With limit 2 and ids [10, -1, 11, 12] after the message, the
                // list becomes [10, -1, 11]. i stops at the index of 12, so the limit toast is
                // shown.
                while (rubbishMsgNum < rollbackMsgLimitNum) {
                    if (i < allMsgList.size) {
                        val msgModel = allMsgList[i]
                        if (msgModel.msgId < 0) { //本地消息作为无效消息,但需要删除
                            LogUtil.i(TAG, "rollbackChatMsg local msgModelId=" + msgModel.msgId)
                        } else { //远程消息作为垃圾消息
                            LogUtil.i(TAG, "rollbackChatMsg remote msgModelId=" + msgModel.msgId)
                            rubbishMsgNum++
                        }
                        list.add(msgModel.msgId)
                        i++
                    } else {
                        break
                    }
                }
                LogUtil.i(TAG, "rollbackChatMsg delete msgsize=" + list.size + " idlist=" + list)

                //垃圾消息数量
                if (list.size > 0) {
                    //反馈举报
                    ReportManager.getInstance().report(
                        "chat_page#feedback_undo#null#write#113",
                        ReportParams().apply {
                            // int1 is the number of deleted ids as a string, local ones included.
                            int1 = list.size.toString() // 上报删除的
                        }.build()
                    )
                    (presenter as EdenChatPresenter).mMessageManager.deleteBatch(list)
                }
                // The one-second delay runs on Main inside the IO-launched coroutine, so the toast
                // appears a second after deleteBatch is called.
                withContext(Dispatchers.Main) {
                    // 加延迟
                    delay(1000L)
                    // When the loop reached the end of the list, the plain success text is shown.
                    // The text naming the limit is shown only when messages remain after the loop.
                    if (i >= allMsgList.size) {
                        // 没有形成删除数量限制,在rollbackMsgLimitNum以内
                        ToastUtil.show(AppContext.getResources().getString(StringIds.roll_back_success))
                    } else {
                        //形成了撤回限额
                        ToastUtil.show(AppContext.getResources().getString(StringIds.roll_back_success_limit_num, rollbackMsgLimitNum.toString() + ""))
                    }
                }
            }
        }

    }

    /**
     * Records a like. It reports the message, then sends userReactToAnswer with scene 6 for
     * text-and-picture messages, 1 otherwise, and no feedback. Success dispatches
     * DO_LIKE_SUCCESS_EVENT with an upvote toast, and a null response shows a failure toast. The
     * picture and video reports mirror those in doMessageNormal.
     */
    fun doMessageGood(
        activity: BaseActivity,
        aiMessageModel: EdenChatModel,
        presenter: SilkPresenter<EdenChatModel>
    ) {
        //上报
        ReportManager.getInstance().report(
            "chat_page#feedback_like#null#click#113",
            ReportParams().apply {
                str1 = aiMessageModel.msgId.toString() // 卡片id
                str2 = aiMessageModel.content
            }.build()
        )

        // lifecycleScope launches on the main dispatcher here, and the request's result is still
        // posted through runOnMainThread before touching the UI.
        activity.lifecycleScope.launch {
            val chatReq = aiMessageModel.msgKey
            val scene: Int = if (aiMessageModel.isTextAndPicMsg) 6 else 1
            val model: Message = buildMessage(presenter, aiMessageModel)
            val response: UserReactToAnswerRsp? = AIChatBackend.userReactToAnswer(
                chatReq.id(),
                scene,
                null,
                model,
                null
            )

            //发送点赞信息
            if (response == null) {
                MainThreadUtil.runOnMainThread {
                    ToastUtil.show(AppContext.getResources().getString(StringIds.like_feed_failed))
                }
            } else {
                MainThreadUtil.runOnMainThread({
                    SilkEventType.dispatch(
                        EdenChatEventType.Data.DO_LIKE_SUCCESS_EVENT, presenter,
                        aiMessageModel
                    )
                        .send()
                    ToastUtil.show(AppContext.getResources().getString(StringIds.receive_upvote))
                })
            }
        }

        val pictureInfo = aiMessageModel.pictureInfo
        if (pictureInfo != null && aiMessageModel.pictureInfo?.picList?.isNotEmpty() == true) {
            val map = HashMap<String, String>()
            map["str1"] = aiMessageModel.msgId.toString() // 卡片id
            map["str2"] = aiMessageModel.pictureInfo?.picList?.get(0)?.strPicUrl ?: "" // 卡片展示数据
            ReportManager.getInstance().report("photo_detail_page#feedback_like#null#click#113", map)
        }

        val videoInfo = aiMessageModel.videoInfo
        if (videoInfo != null) {
            val map = HashMap<String, String>()
            map["str1"] = aiMessageModel.msgId.toString() // 卡片id
            map["str2"] = videoInfo.videoUrl ?: "" // 卡片展示数据
            ReportManager.getInstance().report("video_detail_page#feedback_like#null#click#113", map)
        }
    }

    /**
     * The recipient is the presenter's mToUid for self messages and the current user for AI
     * messages, and the self case needs an EdenChatPresenter for the cast. The message key id is
     * passed as a string, and msgId goes in the last field.
     */
    fun buildMessage(presenter: SilkPresenter<EdenChatModel>, model: EdenChatModel): Message {
        val to: Long?
        if (model.isSelf) {
            to = (presenter as EdenChatPresenter)
                .mToUid
        } else {
            to = LoginManager2.get().currentUid
        }
        return Message(
            AppConstants.FLAG_VERSION.toLong(),
            1L,
            0L,
            Content(1L, model.content),
            model.msgKey.id().toString(),
            to.toString(),
            0L,
            model.msgId
        )
    }

    /**
     * Replaces the field without dismissing any dialog it already held.
     */
    private fun showLoadingDialog(baseActivity: Context) {
        loadingDialog = GreyLoadingDialog(baseActivity)
        loadingDialog?.show()
    }

    /**
     * Shows a full-width, focusable popup of reason chips above targetView. Tapping a chip
     * dismisses the popup and passes that chip's label to listener. A view with no root returns
     * without showing anything.
     */
    fun showDislikePopUp(context: Context, targetView: View, feedbackList: MutableList<String>, listener: (String) -> Unit) {
        val rootView: View? = targetView.rootView
        if (rootView == null) {
            return
        }
        feedbackList.isEmpty()
        var popupWindow: PopupWindow? = null
        // The closure reads popupWindow only when it is invoked, after the assignment below, so a
        // chip can dismiss the window that holds its own content view.
        val close: () -> Unit = {
            popupWindow?.dismiss()
        }
        val contentView: View = createDislikeContentView(context, feedbackList, listener, close)
        popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val anchorPos = IntArray(2) // 记录锚点控件的全局坐标位置
        targetView.getLocationOnScreen(anchorPos) // 获取锚点控件的全局坐标位置

        // 测量完成后按实际高度重新定位到锚点上方
        contentView.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // On the first show, measuredHeight is still 0, so the window's top sits at the
            // anchor. Before the first draw, the window is re-shown using the measured height. For
            // example, anchor y 800 and content height 300 move it to y 500, directly above the
            // anchor.
            override fun onPreDraw(): Boolean {
                // The listener removes itself before re-showing, so the repositioning happens only
                // once.
                contentView.getViewTreeObserver().removeOnPreDrawListener(this)
                popupWindow?.dismiss()
                popupWindow?.showAtLocation(
                    targetView,
                    Gravity.START or Gravity.TOP,
                    anchorPos[0],
                    anchorPos[1] - contentView.measuredHeight
                )
                // Returning true lets the current draw pass go ahead.
                return true
            }
        })
        popupWindow.showAtLocation(
            targetView,
            Gravity.START or Gravity.TOP,
            anchorPos[0],
            anchorPos[1] - contentView.measuredHeight
        )
    }

    /**
     * Inflates the popup layout without a parent and adds one chip per reason to the
     * labelContainer ChipGroup, in list order. Each chip's click closes the popup before calling
     * listener, and an empty list gives a popup with no chips.
     */
    private fun createDislikeContentView(context: Context, data: MutableList<String>, listener: (String) -> Unit, closeCallback: () -> Unit): View {
        val view: View = LayoutInflater.from(context).inflate(
            LayoutIds.valmetia_message_dislike_popup_new,
            null
        )
        val rootView = view.findViewById<ChipGroup>(ViewIds.labelContainer)
        for (title in data.indices) {
            val chip = createDislikeChip(rootView, data[title], context){
                closeCallback()
                listener.invoke(it)
            }
            rootView.addView(chip, title)
        }
        return view
    }

    private fun createDislikeChip(rootView: ViewGroup, label: String, context: Context, callback: (String) -> Unit): Chip {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // The chip is inflated against rootView so its layout params come from the ChipGroup, but
        // it is not attached; createDislikeContentView adds it at its index.
        val chip = layoutInflater.inflate(
            LayoutIds.valmetia_message_dislike_item,
            rootView,
            /* attachToRoot= */false
        ) as Chip
        chip.setText(label)
        chip.setChipBackgroundColorResource(ColorRes2.white_20)

        // The label is also stored as the chip's tag, the same value the click callback receives.
        chip.setTag(label)
        chip.setOnClickListener {
            callback(label)
        }

        return chip
    }



}
