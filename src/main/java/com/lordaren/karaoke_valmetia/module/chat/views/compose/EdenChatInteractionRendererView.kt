/*
 * Drives the interaction bar under one chat message: it shows or hides the bar and its copy,
 * regenerate and rollback buttons, places the bar with ConstraintLayout parameters, and turns
 * button taps into events sent through a ClickTrigger. renderView runs on each bind and chooses
 * visibility and buttons from the model's options and customType. The listeners set in
 * renderSetEvent read the model field when they fire, so setModel or renderView must run first for
 * taps to act on the right message. renderConsumeEvent later switches the bar between states by an
 * integer code, and isLatestMessage (the model's position in the presenter adapter's list)
 * controls the rollback button and one layout branch.
 */
package com.lordaren.karaoke_valmetia.module.chat.views.compose

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.karaoke_valmetia.module.chat.EdenChatPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.utils.EdenChatItemMenuHelper
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatInteractionRenderer
import com.lordaren.modular.common.base.util.ToastUtils
import delegate.ClickTrigger
import app.chat.event.InteractionConsumer
import kk.design.dialog.BottomSheetDialog2
import kk.design.dialog.DialogOption
import app.report3.ReportParams
import reporting.ReportManager
import app.resource.ViewIds
import app.res3.StringIds

/**
 * Holds the bar root, the optional voice, text and image views it lines up against, and a separate
 * view shown after a like; presenter and model are mutable so one instance can be rebound to
 * another message.
 */
class EdenChatInteractionRendererView(
    private val mRoot: View,
    private val mVoiceView: View?,
    private val mContextTextView: View?,
    private val mKKImageView: View?,
    private val likeSuccessView: View,
    private var presenter: SilkPresenter<EdenChatModel>?,
    private var model: EdenChatModel?,
) : EdenChatInteractionRenderer.InteractionRendererView {
    /**
     * Width cap of 80 dp converted to pixels; it is both the widest the voice view may be and the
     * base of the bar's left margin when a voice view is visible.
     */
    private val maxWidth = ViewExtensions.dpToPx((80).toFloat(), null)
    /**
     * The five lists below are rebuilt on each tap of the normal (dislike) button; each tap clears
     * them all first, so repeated taps do not pile up duplicate labels.
     */
    private val textFeedbacks = mutableListOf<String>()
    private val picFeedbacks = mutableListOf<String>()
    private val giftVideoFeedbacks = mutableListOf<String>()
    private val giftPicFeedbacks = mutableListOf<String>()
    private val allFeedbacks = mutableListOf<String>()

    /**
     * Binds one message: stores it, picks the bar's visibility from the DefaultBooleanOption flag,
     * then picks buttons by customType and always hides rollback at the end.
     */
    override fun renderView(edenChatModel: EdenChatModel?) {
        model = edenChatModel
        // A missing option or model counts as false, so such messages take the hidden branch.
        val isTextType =
            (
                edenChatModel?.get(EdenChatModel.DefaultBooleanOption)
                    ?.value as Boolean? ?: false
            )
        if (isTextType) {
            EdenChatInteractionRenderer.setInteractionModel(model)
            mRoot.visibility = View.VISIBLE
            // For customType 1006 or 1008 the bar is shown only for video-type messages whose
            // BooleanOption is false; a missing BooleanOption defaults to true and so hides the
            // bar.
            if (edenChatModel?.customType == 1006 || edenChatModel?.customType == 1008) {
                val isVideoMessage =
                    (edenChatModel?.videoInfo?.msgType == 1) || (edenChatModel?.pictureInfo?.msgType == 1)
                if (isVideoMessage) {
                    val isInLike = edenChatModel?.get(EdenChatModel.BooleanOption)?.value as Boolean? ?: true
                    if (isInLike) ViewExtensions.gone(mRoot) else ViewExtensions.visible(mRoot)
                }
            }
            // Posted so that measuredWidth is read after the text view has been measured; only
            // when the text is wider than maxWidth is the voice view pinned to maxWidth.
            mContextTextView?.post {
                if (mContextTextView.measuredWidth > maxWidth) {
                    mVoiceView?.let { ViewExtensions.run { it.setViewWidth(maxWidth) } }
                }
            }
        } else {
            // For messages without the flag the bar is hidden and the voice view is always pinned
            // to maxWidth, with no width check.
            mRoot.visibility = View.GONE
            mContextTextView?.post {
                mVoiceView?.let { ViewExtensions.run { it.setViewWidth(maxWidth) } }
            }
        }
        // Only customTypes other than 1006, 1008 and 1003 re-anchor the bar via
        // updateBottomConstraint; for them regenerate follows isAllowRegenerate, and the copy
        // button keeps whatever visibility it already had.
        when (model?.customType) {
            1008,
            1006,
            -> {
                // 视频/图片 禁用复制 和重新生成
                setCopyVisible(false)
                setRegenerateVisible(false)
            }
            1003 -> {
                setCopyVisible(true)
                setRegenerateVisible(false)
            }
            else -> {
                setRegenerateVisible(model?.isAllowRegenerate == true)
                updateBottomConstraint()
            }
        }
        // 处理回滚相关
        updateRollbackVisibility(false)
    }

    /**
     * Does nothing unless the root sits in a ConstraintLayout. With a visible voice view, the bar
     * is centred vertically on it and pushed right by maxWidth plus 5 dp, e.g. an 80 dp cap gives
     * an 85 dp margin in pixels.
     */
    fun updateBottomConstraint() {
        if (mRoot.layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams = mRoot.layoutParams as ConstraintLayout.LayoutParams
            if (mVoiceView != null && mVoiceView.visibility == View.VISIBLE) {
                // 有语音视图时对齐语音视图
                layoutParams.leftMargin = maxWidth + ViewExtensions.dpToPx((5).toFloat(), null)
                layoutParams.topToTop = mVoiceView.id
                layoutParams.bottomToBottom = mVoiceView.id
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                mRoot.layoutParams = layoutParams
            } else {
                // Without a visible voice view the bar is placed above the text view with a 5 dp
                // bottom gap; the params object is changed in place and not reassigned to the
                // root.
                if (mContextTextView != null) {
                    layoutParams.bottomToTop = mContextTextView.id
                    layoutParams.leftToLeft = 0
                    layoutParams.topToBottom = -1
                    layoutParams.leftMargin = ViewExtensions.dpToPx((0).toFloat(), null)
                    layoutParams.bottomMargin = ViewExtensions.dpToPx((5).toFloat(), null)
                }
            }
        }
    }

    /**
     * Shows the bar with only the rollback option (which still hides itself on the latest
     * message), hides the like-success view, and re-anchors the bar around the image view.
     */
    fun showPictureOrVideoInteractUi() {
        LogUtil.i(TAG, "handlePictureOrVideoInteractUI")
        mRoot.visibility = View.VISIBLE
        likeSuccessView.visibility = View.GONE
        setCopyVisible(false)
        setRegenerateVisible(false)
        updateRollbackVisibility(true)
        if (mRoot.layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams = mRoot.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            val layoutParams2 = mRoot.layoutParams
            if (layoutParams2 is ConstraintLayout.LayoutParams) {
                // On the latest message the bar sits to the right of the image, aligned to its
                // bottom; otherwise it sits below the image against the parent's left edge with a
                // 5 dp top gap.
                if (isLatestMessage()) {
                    // 如果是最后一条消息
                    mKKImageView?.let { kkImageView ->
                        layoutParams2.leftToRight = kkImageView.id
                        layoutParams2.bottomToBottom = kkImageView.id
                    }
                    layoutParams2.topMargin = ViewExtensions.dpToPx((0).toFloat(), null)
                    layoutParams2.leftMargin = ViewExtensions.dpToPx((2).toFloat(), null)
                    layoutParams2.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    layoutParams2.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                } else {
                    mKKImageView?.let { kkImageView ->
                        layoutParams2.topToBottom = kkImageView.id
                    }
                    layoutParams2.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    layoutParams2.topMargin = ViewExtensions.dpToPx((5).toFloat(), null)
                    layoutParams2.bottomMargin = ViewExtensions.dpToPx((0).toFloat(), null)
                    layoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    layoutParams2.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams2.topToTop = ConstraintLayout.LayoutParams.UNSET
                }
                layoutParams2.leftMargin = 0
                mRoot.layoutParams = layoutParams2
            }
        }
    }

    /**
     * Shows copy and rollback but not regenerate, and places the bar below the image view at the
     * parent's left edge.
     */
    fun showTextPictureInteractUi() {
        LogUtil.i(TAG, "handleTextPictureInteractUI")
        mRoot.visibility = View.VISIBLE
        likeSuccessView.visibility = View.GONE
        setRegenerateVisible(false)
        setCopyVisible(true)
        updateRollbackVisibility(true)
        if (mRoot.layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams = mRoot.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            mKKImageView?.let { kkImageView ->
                layoutParams.topToBottom = kkImageView.id
            }
            layoutParams.leftMargin = 0
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            mRoot.layoutParams = layoutParams
        }
    }

    /**
     * True only when the model is in the adapter's list at its last index. Example: three models
     * with this one at index 2 gives 2 == 3 - 1. The isNotEmpty check matters because for an empty
     * list indexOf returns -1, which would equal 0 - 1.
     */
    fun isLatestMessage(): Boolean {
        val ada = presenter?.adapter
        val total = ada?.models?.size ?: 0
        val index = ada?.models?.indexOf(model)
        return model != null && ada?.models != null && ada?.models?.isNotEmpty() == true && index == total - 1
    }

    /**
     * Wires each button once per call; every listener reads the model field at tap time, not the
     * model present when they were set.
     */
    override fun renderSetEvent(trigger: ClickTrigger<EdenChatModel>?) {
        LogUtil.i(TAG, "renderSetEvent model:" + (model == null))
        mRoot.findViewById<View>(ViewIds.iv_interaction_good)
            .setOnClickListener {
                trigger?.send("good")
            }
        mRoot.findViewById<View>(ViewIds.iv_interaction_normal)
            .setOnClickListener {
                // The presenter is cast to EdenChatPresenter to reach its view model; if the view
                // model or its feedback labels are null, the tap does nothing, with no report and
                // no popup.
                val viewModel = (presenter as EdenChatPresenter).mViewModel
                viewModel?.feedBackLabelsFlow?.value?.let { feedbacks ->
                    LogUtil.i(TAG, "all feedback size: ${feedbacks.size}")
                    allFeedbacks.clear()
                    textFeedbacks.clear()
                    picFeedbacks.clear()
                    giftPicFeedbacks.clear()
                    giftVideoFeedbacks.clear()
                    // 点击踩上报事件
                    ReportManager.getInstance().report(
                        "chat_page#feedback_unhappy#null#click#113",
                        ReportParams().apply {
                            // With a null model, msgId.toString() yields the string "null" and
                            // content falls back to empty.
                            this.str1 = model?.msgId.toString()
                            this.str2 = model?.content ?: ""
                        }.params,
                    )
                    // Labels are sorted by subType into 4 text, 6 picture, 8 gift picture and 9
                    // gift video, and every label, any subType, also goes into allFeedbacks.
                    // Example: subTypes 4, 6, 7 give one text, one picture and three in
                    // allFeedbacks.
                    feedbacks.forEach { item ->
                        when (item.subType) {
                            4 -> {
                                textFeedbacks.add(item.str)
                            }
                            6 -> {
                                picFeedbacks.add(item.str)
                            }
                            8 -> giftPicFeedbacks.add(item.str)
                            9 -> giftVideoFeedbacks.add(item.str)
                            else -> {
                                // do nothing
                            }
                        }
                        allFeedbacks.add(item.str)
                    }
                    // A present text view anchors the popup and uses allFeedbacks for
                    // text-and-picture messages, else textFeedbacks; the elvis operator falls back
                    // to the image view, where the list depends on customType.
                    mContextTextView?.let { contextTextView ->
                        EdenChatItemMenuHelper.showDislikePopUp(
                            mRoot.context,
                            contextTextView,
                            when {
                                model?.isTextAndPicMsg == true -> allFeedbacks
                                else -> textFeedbacks
                            },
                        ) { feedbackId ->
                            trigger?.send(
                                InteractionConsumer.EventWrapper(
                                    "normal",
                                    feedbackId,
                                ),
                            )
                        }
                    } ?: mKKImageView?.let { kkImageView ->
                        model?.let {
                            when (it.customType) {
                                1003 -> {
                                    EdenChatItemMenuHelper.showDislikePopUp(
                                        mRoot.context,
                                        kkImageView,
                                        when {
                                            it.isTextAndPicMsg == true -> allFeedbacks
                                            else -> textFeedbacks
                                        },
                                    ) { feedbackId ->
                                        trigger?.send(
                                            InteractionConsumer.EventWrapper(
                                                "normal",
                                                feedbackId,
                                            ),
                                        )
                                    }
                                }
                                1006 -> {
                                    LogUtil.i(TAG, "gift video feedback size: ${giftVideoFeedbacks.size}")
                                    EdenChatItemMenuHelper.showDislikePopUp(mRoot.context, kkImageView, giftVideoFeedbacks) { feedbackId ->
                                        trigger?.send(
                                            InteractionConsumer.EventWrapper(
                                                "normal",
                                                feedbackId,
                                            ),
                                        )
                                    }
                                }
                                1008 -> {
                                    // For customType 1008, msgScene 1 or 2 selects the gift
                                    // picture labels and any other scene the plain picture labels.
                                    if (it.pictureInfo?.msgScene == 2 || it.pictureInfo?.msgScene == 1) {
                                        LogUtil.i(TAG, "gift pic feedback size: ${giftPicFeedbacks.size}")
                                        EdenChatItemMenuHelper.showDislikePopUp(mRoot.context, kkImageView, giftPicFeedbacks) { feedbackId ->
                                            trigger?.send(
                                                InteractionConsumer.EventWrapper(
                                                    "normal",
                                                    feedbackId,
                                                ),
                                            )
                                        }
                                    } else {
                                        // 图片消息
                                        EdenChatItemMenuHelper.showDislikePopUp(mRoot.context, kkImageView, picFeedbacks) { feedbackId ->
                                            trigger?.send(
                                                InteractionConsumer.EventWrapper(
                                                    "normal",
                                                    feedbackId,
                                                ),
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    // do nothing
                                }
                            }
                        }
                    }
                }
            }
        mRoot.findViewById<View>(ViewIds.iv_interaction_regenerate)
            .setOnClickListener {
                trigger?.send("regenerate")
            }
        mRoot.findViewById<View>(ViewIds.iv_interaction_copy)
            .setOnClickListener {
                trigger?.send("copy")
            }

        // 绑定回滚事件（传递trigger）
        val moreView = mRoot.findViewById<View>(ViewIds.iv_interaction_rollback)
        // The rollback tap goes through a debounced listener with an interval of 5000, so repeated
        // taps within it do not stack report events or dialogs.
        with(ViewExtensions) {
            moreView.setDebouncedClickListener(5000) {
                onRollbackClick(trigger)
            }
        }
    }

    /**
     * Switches the bar by event code: 1 swaps it for the like-success view, 2 hides both, 3 shows
     * copy and rollback, 4 shows regenerate and copy without touching rollback, 5 and 6 delegate
     * to the show*InteractUi methods; any other code changes nothing.
     */
    override fun renderConsumeEvent(event: Int) {
        LogUtil.i(TAG, "event:$event ")
        when (event) {
            1 -> {
                mRoot.visibility = View.GONE
                likeSuccessView.visibility = View.VISIBLE
            }
            2 -> {
                mRoot.visibility = View.GONE
                likeSuccessView.visibility = View.GONE
            }
            3 -> {
                mRoot.visibility = View.VISIBLE
                setCopyVisible(true)
                setRegenerateVisible(false)
                updateRollbackVisibility(true)
                likeSuccessView.visibility = View.GONE
            }
            4 -> {
                mRoot.visibility = View.VISIBLE
                setRegenerateVisible(true)
                setCopyVisible(true)
                likeSuccessView.visibility = View.GONE
            }
            5 -> {
                showTextPictureInteractUi()
            }
            6 -> {
                showPictureOrVideoInteractUi()
            }
        }
    }

    // 处理回滚点击
    fun onRollbackClick(trigger: ClickTrigger<EdenChatModel>?) {
        // 检查机器人状态
        val viewModel = (presenter as EdenChatPresenter).mViewModel
        // Only an explicit false blocks the rollback; a null view model lets the flow continue.
        if (viewModel?.isRobotStatusNormal() == false) {
            ToastUtils.showTextToast(AppContext.get().getString(StringIds.deleted_robot_common_tips))
            return
        }
        // 点击撤回上报事件
        ReportManager.getInstance().report(
            "chat_page#feedback_undo#null#click#113",
            ReportParams().apply {
                this.str1 = model?.msgId.toString()
                this.str2 = model?.content ?: ""
            }.params,
        )
        // The report above has already been sent even if the user then cancels. The dialog cannot
        // be dismissed from outside, so only the cancel or confirm option closes it, and only
        // confirm sends "rollback".
        BottomSheetDialog2
            .createBuilder(mRoot.context, 11)
            .addText(mRoot.context.getString(StringIds.chat_rollback_message))
            .addOptionListener(DialogOption.TextOption(-3, mRoot.context.getString(StringIds.cancel)) { dialog, _, _ -> dialog.dismiss() })
            .addOptionListener(DialogOption.TextOption(-2, mRoot.context.getString(StringIds.sure)) { dialog, _, _ ->
                trigger?.send("rollback")
                dialog.dismiss()
            })
            .setCancelableWithListener(false, null)
            .build()
            .show()
    }

    // 更新回滚按钮的显示/隐藏
    fun updateRollbackVisibility(visible: Boolean) {
        // Rollback is shown only when asked for and the message is not the latest one in the
        // adapter list.
        LogUtil.i(TAG, "showRollback : $visible isLatestMessage: ${isLatestMessage()}")
        mRoot.findViewById<View>(ViewIds.iv_interaction_rollback_container).visibility =
            if (visible && !isLatestMessage()) View.VISIBLE else View.GONE
    }

    /**
     * Updates the model read by the click listeners and isLatestMessage without re-rendering
     * anything.
     */
    fun setModel(model: EdenChatModel?) {
        this.model = model
    }

    /**
     * The presenter supplies the adapter list used by isLatestMessage and, through the cast, the
     * view model used by the dislike and rollback handlers.
     */
    fun setPresenter(presenter: SilkPresenter<EdenChatModel>?) {
        this.presenter = presenter
    }

    fun setCopyVisible(visible: Boolean) {
        mRoot.findViewById<View>(ViewIds.iv_interaction_copy_container).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun setRegenerateVisible(showRegenerate: Boolean) {
        mRoot.findViewById<View>(ViewIds.iv_interaction_regenerate_container).visibility =
            if (showRegenerate) View.VISIBLE else View.GONE
    }

    companion object {
        const val TAG = "EdenChatInteractionRendererView"
    }
}
