/*
 * Shows a bottom sheet for feedback on one AI reply in the chat. It displays the user's question
 * and a list of alternative answers, and lets the user fetch new alternatives, submit one, or
 * close. A context string of up to five messages before the AI reply is read from the presenter's
 * adapter and attached to each feedback report. The selected answer is kept in the presenter view
 * model's actionLiveData, which enables the submit button and is cleared on dismiss. Every server
 * call goes through AIChatBackend with an action type: 3 to submit an answer and 5 to fetch new
 * ones.
 */
package com.lordaren.karaoke_valmetia.module.chat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import aichat.AIChatBackend
import app.answer.ReAnswerBean
import app.context2.AppContext
import app.media.util.TouchAreaExpander
import app.report3.ReportParams
import app.res3.StringIds
import app.resources.Style
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.aigc.android.component.dialog.GreyLoadingDialog
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.karaoke_valmetia.databinding.DialogChatReAnswerBinding
import com.lordaren.karaoke_valmetia.module.chat.EdenChatPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.utils.EdenChatItemMenuHelper
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.component.framework.ui.BaseActivity
import kotlinx.coroutines.launch
import alravo.Message
import alravo.MessageChange
import fenlatra.UserReactToAnswerRsp
import reporting.ReportManager

/**
 * mData is the starting list of alternative answers given to the adapter; myMessage may be null,
 * in which case the question text is shown empty.
 */
class ReAnswerDialog(
    var presenter: SilkPresenter<EdenChatModel>,
    var myMessage: Message?,
    var aiMessageModel: EdenChatModel,
    var activity: BaseActivity,
    val mData: List<ReAnswerBean>
) : AppCompatDialog(activity,  Style.dialog_transparent_background) {

    @JvmField
    var loadingDialog: GreyLoadingDialog? = null

    override fun dismiss() {
        super.dismiss()
        // loadingDialog is only created in onCreate, so it can still be null here.
        loadingDialog?.dismiss()
        (presenter as EdenChatPresenter).mViewModel?.actionLiveData?.value = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogChatReAnswerBinding.inflate(LayoutInflater.from(activity), null, false)
        setContentView(binding.root)

        // Full width and content height, pinned to the bottom edge.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        loadingDialog = GreyLoadingDialog(activity)

        binding.titleTv.text = activity.getString(
            StringIds.dialog_chat_re_answer_title, aiMessageModel.msgKey.name()
        )

        binding.contentTv.text = myMessage?.content?.strContent ?: ""

        //关键信息
        val list = presenter.adapter.models
        // currentIndex is the item just before the AI reply. If the reply is at index 0 or not in
        // the list, currentIndex is below 0 and the context string stays empty.
        val currentIndex = list.indexOf(aiMessageModel) - 1
        val lastFiveMessages = StringBuilder()
        if (currentIndex >= 0) {
            // Collects at most five messages, newest first. For example, a reply at index 7 gives
            // currentIndex 6, so the loop visits 6 down to 2 and breaks at 1. Each entry is
            // prefixed by sender and ends with a semicolon.
            loop@for (i in currentIndex downTo 0) {
                if (i == currentIndex - 5) break@loop
                val item = list[i]
                if (item.isSelf) {
                    lastFiveMessages.append("用户_${item.content};")
                } else {
                    lastFiveMessages.append("AI_${item.content};")
                }
            }
        }

        // The adapter callback supplies replacement text and a second dialog. The report puts
        // ReAnswerEditDialog.cacheString in str5, where the submit button puts the selected text
        // in str4.
        val adapter = ReAnswerListAdapter(presenter, activity, mData) {
                strReplaceMsg, appCompatDialog ->
            ReportManager.getInstance().report("chat_page#feedback_refresh_text#null#click#113",
                ReportParams().apply {
                    str1 = aiMessageModel.msgId.toString()
                    str2 = aiMessageModel.content
                    str3 = lastFiveMessages.toString()
                    str5 = ReAnswerEditDialog.cacheString
                }.params
            )
            // Runs in this dialog's scope. The MessageChange flag is 1L here and 0L in the submit
            // button's request.
            lifecycleScope.launch {
                val rsp = AIChatBackend.userReactToAnswerResult(
                    uid = aiMessageModel.msgKey.id(),
                    actionType = 3,
                    userQuestion = myMessage,
                    userSelectedAnswer = EdenChatItemMenuHelper.buildMessage(presenter, aiMessageModel),
                    null,
                    userOpinion = MessageChange(strReplaceMsg, 1L)
                )
                // On success, both this dialog and the callback's dialog close. On failure, the
                // server message is shown, or a generic error if there is none.
                if (rsp?.retCode == 0) {
                    this@ReAnswerDialog.dismiss()
                    appCompatDialog.dismiss()
                    ToastUtils.showTextToast(
                        AppContext.getContext().getString(
                            StringIds.dialog_chat_edit_re_answer_success
                        )
                    )
                } else {
                    ToastUtils.showTextToast(
                        rsp?.message?.toString()
                            ?: AppContext.getContext().getString(StringIds.dialog_chat_re_answer_error)
                    )
                }
            }
        }
        // Caps the answer list at 282dp tall so the sheet does not grow without limit.
        binding.listView.maxHeight = ViewExtensions.dpToPx((282).toFloat(), null)
        binding.listView.adapter = adapter
        (presenter as EdenChatPresenter).mViewModel?.actionLiveData?.observe(this) {
            // The observer is bound to this dialog's lifecycle. A null value, as set in dismiss,
            // disables the button.
            binding.rightButton.isEnabled = it?.isSelected == true
        }

        with(ViewExtensions) {
            binding.leftButton.setDebouncedClickListener {
                // The loading dialog is hidden once the request returns, before the result is
                // checked.
                loadingDialog?.show()
                lifecycleScope.launch {
                    val rsp = AIChatBackend.userReactToAnswerResult(
                        uid = aiMessageModel.msgKey.id(),
                        actionType = 5,
                        userQuestion = myMessage,
                        userSelectedAnswer = EdenChatItemMenuHelper.buildMessage(presenter, aiMessageModel),
                        null
                    )
                    loadingDialog?.dismiss()
                    if (rsp?.retCode == 0) {
                        // The payload is cast to UserReactToAnswerRsp only after retCode is 0. The
                        // new answers replace the list, all unselected, and a null content becomes
                        // an empty string.
                        val resList = (rsp.rsp as UserReactToAnswerRsp).aiResList
                        if (!resList.isNullOrEmpty()) {
                            adapter.setItems(resList.map {
                                ReAnswerBean(it.content?.strContent ?: "", false)
                            })
                        } else {
                            ToastUtils.showTextToast(AppContext.getContext().getString(StringIds.dialog_chat_re_answer_error))
                        }
                    } else {
                        ToastUtils.showTextToast(AppContext.getContext().getString(StringIds.dialog_chat_re_answer_error))
                    }
                }
            }
        }

        with(ViewExtensions) {
            binding.rightButton.setDebouncedClickListener {
                (presenter as EdenChatPresenter).mViewModel?.actionLiveData?.value?.content?.let {
                    ReportManager.getInstance().report("chat_page#feedback_refresh_text#null#click#113",
                        ReportParams().apply {
                            str1 = aiMessageModel.msgId.toString()
                            str2 = aiMessageModel.content
                            str3 = lastFiveMessages.toString()
                            str4 = it
                        }.params
                    )
                    // Uses the activity's scope because dismiss() runs right after this launch.
                    // The success toast is shown whatever the response is.
                    activity.lifecycleScope.launch {
                        AIChatBackend.userReactToAnswer(
                            uid = aiMessageModel.msgKey.id(),
                            actionType = 3,
                            userQuestion = myMessage,
                            userSelectedAnswer = EdenChatItemMenuHelper.buildMessage(presenter, aiMessageModel),
                            null,
                            userOpinion = MessageChange(it, 0L)
                        )
                        ToastUtils.showTextToast(
                            AppContext.getContext().getString(
                                StringIds.dialog_chat_edit_re_answer_success
                            )
                        )
                    }
                }
                dismiss()
            }
        }

        // Adds 20dp of touch area on every side of the small close button.
        TouchAreaExpander(binding.closeBtn).expandTouchAreaUniform(
            binding.closeBtn, ViewExtensions.dpToPx((20).toFloat(), null)
        )
        with(ViewExtensions) {
            binding.closeBtn.setDebouncedClickListener {
                dismiss()
            }
        }

    }
}
