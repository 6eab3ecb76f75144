/*
 * Runs a one-to-one chat screen with a robot character chosen by the HOST_UID and ROBOT_ID
 * arguments. onCreate checks the arguments, registers listeners and a gift broadcast receiver,
 * then collects robotInfoFlow. On the first non-null robot info it caches the name and avatar,
 * builds the presenter and wires the views. onCreateView shows the cached name and avatar before
 * fresh data arrives. Silence-time and violation flows drive a mute banner with a countdown,
 * verify filters push payloads and may open intimacy dialogs, and a gift-sent broadcast slides in
 * a timed banner; onDestroy releases the presenter and unregisters everything.
 */
package com.lordaren.karaoke_valmetia.module.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.kuikly.core.render.android.css.ktx.getActivity
import com.lordaren.aigc.android.common.utils.AudioPlayerBusiness
import com.lordaren.aigc.android.component.extensions.ViewExtensions.dpToPxDefaultContext as dp2px
import com.lordaren.aigc.android.component.extensions.ViewExtensions.hide as gone
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener as onSafeClick
import com.lordaren.aigc.android.component.extensions.ViewExtensions.show as visible
import com.lordaren.aigc.android.component.screeenshot.ScreenShotListenManager
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import com.lordaren.aigc.android.component.service.feedback.IVIFeedBackService
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.aigc.android.component.service.login.IVILoginService
import com.lordaren.aigc.android.component.service.scheme.ISchemeService
import com.lordaren.aigc.android.component.share.LinkShareDialog
import com.lordaren.aigc.android.component.ui.EdgeTransparentView
import com.lordaren.aigc.android.component.ui.recyclerview.VIRefreshHeaderView
import com.lordaren.karaoke_valmetia.EdenContext
import com.lordaren.karaoke_valmetia.databinding.EdenChatFragmentBinding
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.data.source.EdenChatDataSourceImpl
import com.lordaren.karaoke_valmetia.module.chat.dialog.ChatDialogHelper
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatInteractionRenderer
import com.lordaren.karaoke_valmetia.module.chat.views.EdenChatInputView
import com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatListView
import com.lordaren.karaoke_valmetia.module.gift.GiftSendDialogHelper
import com.lordaren.karaoke_valmetia.module.share.ScreenShotShareDialog
import com.lordaren.modular.common.base.util.DimensionUtils
import com.lordaren.modular.common.base.util.StringUtils2 as StringUtils
import com.lordaren.modular.component.framework.ui.BaseFragment
import activity.ActivityStack
import aichat.ReportEventBackend
import app.context2.AppContext
import app.download.VirtualIdolAsrHelper
import app.wns.WnsConfig
import gift.data.GiftData
import app.resources.Color2 as GiftColorIds
import dravivik.GroupMemberBaseInfo
import app.eden.ui.FragmentProvider
import eden.chat.IntimacyUpdateData
import com.qq.jce.wup.UniAttribute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalderel.JalderelRouter
import kuiklyroute.JalderelPageRequest
import com.lordaren.modular.common.base.util.MainThreadUtil
import app.common.PermissionUtil
import app.download.createPref
import alravo.ChatEntranceItem
import selnotia.TimbreTag
import talvonix.GetSilenceTimeRsp
import veltetor.GrowthPushEvent
import pelvidex.Push
import reporting.ReportManager
import app.resource.ColorRes2 as ColorIds
import app.resource.ViewIds
import app.share3.ShareContent
import app.res3.StringIds
import eden.chat.util.TimbreDialogUtil
import timeformat.TimeFormatter
import toast.ToastUtil
import app.report3.ReportParams
import app.verify.ChecksumVerifier
import app.verify.InterceptorRegistry
import app.banner.WatermarkDrawable

@Route(path = "/chat/fragment/conversation")
class EdenChatFragment
    : BaseFragment(),
    FragmentProvider,
    ChatEventHandler.ChatEventListener,
    ChecksumVerifier {

    // Skips the first non-null stateFlag emission: that value only flips this to false, and each
    // later value calls onEnterRoom.
    var isChatListEmpty = true

    var isPendingFlag = false

    // Built lazily by showScreenDialog and then reused, with its messages refreshed before each
    // later show; cleared in onDestroy.
    internal var mScreenShotDialog: ScreenShotShareDialog? = null
    // The last robot info passed to updateRobotUi. Sharing, screenshots, calls, group creation and
    // push dialog payloads read it, and it stays null until robotInfoFlow first emits a non-null
    // value.
    private var mRobotInfo: EdenChatViewModel.RobotInfo? = null

    // The "IChatService" preferences file, opened on demand by updateRobotUiByCache or
    // cacheRobotInfo.
    private var preferences: SharedPreferences? = null

    // Makes onEnterRoom report entry only once per fragment instance.
    private var hasEnteredRoom = false

    // The enter and exit animator sets of the gift notice. They are held so that a newer gift can
    // cancel whichever is running.
    private var enterAnimator: AnimatorSet? = null
    private var exitAnimator: AnimatorSet? = null

    // The coroutine that waits out the display time between the end of the enter animation and the
    // start of the exit animation.
    private var giftNoticeJob: Job? = null

    // Set from HOST_UID in onCreate. It stays 0 until then and is read by the view model factory,
    // the watermark and reporting.
    private var uid: Long = 0L

    private var robotId: Long = 0

    private var robotName: String? = null

    // Assigned in onCreateView, so any method that touches it needs the fragment's view to exist.
    internal lateinit var viewBinding: EdenChatFragmentBinding

    private var rootView: ViewGroup? = null // 根视图

    private var edgeTransparentView: EdgeTransparentView? = null

    private var refreshView: EdenChatListView? = null // 聊天列表

    // 返回键
    private var backView: View? = null

    // 角色名称
    private var robotNameView: TextView? = null

    // 角色头像
    private var avatarView: SimpleDraweeView? = null

    // 水印
    private var watermarkView: View? = null

    // 游戏引导icon
    private var gameIconView: View? = null

    // 禁言提示语
    private var muteTipsView: TextView? = null

    // 禁言倒计时timer
    private var muteCountDownTimer: CountDownTimer? = null

    // 输入框view
    private var inputView: EdenChatInputView? = null

    // 禁言底部
    private var muteArea: View? = null

    // Created once by initChatListView. Its non-null state also marks the chat list as
    // initialised, which initView and the robot-info collector check.
    private var presenter: EdenChatPresenter? = null

    // The factory reads uid and robotId when the view model is first built. The first access is in
    // onCreate, after both fields are assigned, so an earlier access would build it with zeros.
    private val mViewModel: EdenChatViewModel by viewModels {
        EdenChatViewModelFactory(uid, robotId)
    }

    /**
     * 本次进入的截屏图片路径
     */
    private var lastPicPath = ""

    // Lazy, so it is created on first use in onStart, when the fragment already has a context.
    private val screenShotListenManager by lazy { ScreenShotListenManager(context) }

    /**
     * 接收送礼成功广播
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {

        // Acts only on SEND_GIFT_SUCCESS_ACTION, and shows a notice only when all three extras are
        // present and non-empty.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "SEND_GIFT_SUCCESS_ACTION" -> {
                    val giftId = intent.extras?.getString("GIFT_ID")
                    val giftName = intent.extras?.getString("GIFT_NAME")
                    val giftCover = intent.extras?.getString("GIFT_COVER")
                    LogUtil.i(TAG, "params,giftId=$giftId,giftName=$giftName,giftCover=$giftCover")
                    if (!giftId.isNullOrEmpty() && !giftName.isNullOrEmpty() && !giftCover.isNullOrEmpty()) {
                        showGiftNotice(GiftData(giftId, giftCover, giftName))
                    }
                }
            }
        }
    }

    /**
     * 帮用户弹出亲密度升级提示
     */
    private fun showIntimacyUpdateNotice(updateData: IntimacyUpdateData) {
        // launchWhenStarted pauses the sequence while the fragment is below STARTED. The steps are
        // a 1 s fade-in, a hold of updateData.time milliseconds, a 1 s fade-out, then gone. With
        // the 2000 ms used by verify, the notice stays on screen for about 4 s.
        lifecycleScope.launchWhenStarted {
            // 如果已经有亲密度升级弹窗，则不显示新弹窗
            if (viewBinding.edenChatIntimacyLevelNotice.root.visibility == View.VISIBLE) {
                return@launchWhenStarted
            }
            viewBinding.edenChatIntimacyLevelNotice.root.visible()
            viewBinding.edenChatIntimacyLevelNotice.edenChatIntimacyLevelNoticeTitle.text = updateData.title
            viewBinding.edenChatIntimacyLevelNotice.edenChatIntimacyLevelNoticeProgress.text = updateData.content

            ObjectAnimator.ofFloat(viewBinding.edenChatIntimacyLevelNotice.root, View.ALPHA, 0f, 1f).apply {
                duration = 1000
                start()
            }

            delay(updateData.time)

            ObjectAnimator.ofFloat(viewBinding.edenChatIntimacyLevelNotice.root, View.ALPHA, 1f, 0f).apply {
                duration = 1000
                start()
            }

            delay(1000)
            viewBinding.edenChatIntimacyLevelNotice.root.gone()
        }
    }

    private fun showGiftNotice(data: GiftData) {
        // 展示时间默认值为3秒
        val showTime = WnsConfig.getInt("SwitchConfig", "VIChatGiftBannerTime", 3)

        LogUtil.i(TAG, "showGiftNotice")

        // 如正在播放，取消任务和动画，恢复位置，展示时间等
        enterAnimator?.cancel()
        exitAnimator?.cancel()
        giftNoticeJob?.cancel()
        enterAnimator = null
        exitAnimator = null
        giftNoticeJob = null

        // 如果还是可见，隐藏然后恢复现場
        if (viewBinding.edenChatGiftNotice.visibility == View.VISIBLE) {
            viewBinding.edenChatGiftNotice.visibility = View.GONE
            viewBinding.edenChatGiftNotice.x = (-viewBinding.edenChatGiftNotice.measuredWidth).toFloat()
        }

        viewBinding.edenChatGiftNotice.visibility = View.VISIBLE

        viewBinding.edenChatGiftImage.setImageSource(data.giftImage)

        val text = AppContext.getResources().getString(StringIds.valmetia_gift_notice_text, data.giftName)
        val spannableString = SpannableString(text)

        val color = ForegroundColorSpan(AppContext.getResources().getColor(GiftColorIds.gift_name_color))
        // Both spans cover characters 2 through 2 + name length. A four-character name, for
        // example, is coloured and bolded over indices 2 to 6, so the highlight falls on the name
        // only when the formatted string places it at index 2.
        spannableString.setSpan(color, 2, data.giftName.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val style = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(style, 2, data.giftName.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        viewBinding.edenChatGiftText.text = spannableString

        // Waits for the next layout pass so that measurements reflect the new text. The listener
        // removes itself first so that it runs only once per notice.
        viewBinding.edenChatGiftText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBinding.edenChatGiftText.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Measuring with UNSPECIFIED specs gives the text its natural width, with no limit
                // from the parent.
                val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                viewBinding.edenChatGiftText.measure(w, h)

                enterAnimator =  AnimatorSet()
                val screenWidth = DimensionUtils.getScreenWidth(AppContext.getContext())
                // Centres the notice horizontally. For example, a 1080 px screen and a 600 px
                // notice give a left position of 240.
                val defaultLeftPosition = (screenWidth - viewBinding.edenChatGiftNotice.measuredWidth) / 2

                // 水平居中
                val xAnimator = ObjectAnimator.ofFloat(
                    viewBinding.edenChatGiftNotice,
                    "x",
                    viewBinding.edenChatGiftNotice.x,
                    defaultLeftPosition.toFloat()
                )

                val alphaAnimator = ObjectAnimator.ofFloat(
                    viewBinding.edenChatGiftNotice,
                    "alpha",
                    0f, 1f
                )
                enterAnimator?.playTogether(xAnimator, alphaAnimator)
                enterAnimator?.duration = 500
                enterAnimator?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        LogUtil.i(TAG, "AnimatorEnterSet onAnimationEnd")
                        // Schedules the exit once the slide-in ends. The job is stored so that a
                        // newer gift can cancel it; with showTime 3 the exit starts 3000 ms later.
                        giftNoticeJob = lifecycleScope.launchWhenStarted {
                            delay(showTime * 1000L)
                            // 展示时间结束后退出
                            showExitAnimation()
                        }
                    }

                    // Only logs. The scheduling in onAnimationEnd still runs, because a cancel is
                    // followed by an end callback.
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        LogUtil.i(TAG, "AnimatorEnterSet onAnimationCancel")
                    }
                })

                LogUtil.i(TAG, "animatorEnterSet start")
                enterAnimator?.start()
            }
        })
    }

    // Added to EdenChatActivity's handler list in registerListeners and removed in
    // unregisterListeners.
    private val activityListener: ActivityResultHandler =
        ActivityResultHandler()

    private val inputModeCallback =
        object : EdenChatInputView.ExpandedListener {
            // Expanded input removes the fading top edge and its margin. Collapsed input restores
            // the 80-unit edge with a 110 dp top margin.
            override fun onExpandedChanged(isExpanded: Boolean) {
                LogUtil.i(TAG, "key state changed: $isExpanded")
                if (isExpanded) {
                    restoreInputLayout()
                } else {
                    showTopEdge()
                }
            }
        }

    // Makes the input visible, sets the edge fade to 0 and moves the list container back to the
    // top of its parent.
    private fun restoreInputLayout() {
        inputView?.visibility = View.VISIBLE
        edgeTransparentView?.setEdgeWidth(0f)
        edgeTransparentView?.let { view ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 0
            view.layoutParams = params
        }
    }

    private fun showScreenDialog(path: String?) {
        // The listener can report the same picture path more than once, so a repeated path is
        // ignored. The path is recorded on the UI thread.
        if (lastPicPath == path) {
            return
        }
        runOnUiThread {
            lastPicPath = path ?: ""
            if (mScreenShotDialog?.isShowing == true) {
                return@runOnUiThread
            }
            // The first dialog is built against the top activity with the currently visible
            // messages. Later screenshots reuse it with refreshed messages, and a dialog already
            // on screen is left as it is.
            if (mScreenShotDialog == null) {
                val activity = ActivityStack.getInstance().topActivity
                val messages = getCurrentMessages()
                val robotInfo = mRobotInfo
                val shareListener = SaveShareListener(this@EdenChatFragment)
                val dialogCallback = ScreenDialogDismissAction(this@EdenChatFragment)
                mScreenShotDialog = ScreenShotShareDialog(activity, messages, robotInfo, shareListener, dialogCallback)
                mScreenShotDialog?.show()
            } else if (mScreenShotDialog?.isShowing == false) {
                mScreenShotDialog?.refreshDate(getCurrentMessages())
                mScreenShotDialog?.show()
            }
        }
    }

    private val inputViewCallback =
        object : EdenChatInputView.CallBack {
            // Hides the interaction panel through an event, but only when both a presenter and an
            // interaction model exist.
            override fun onCloseInput() {
                LogUtil.w(TAG, "onCloseInputPanel")
                presenter?.let { presenter ->
                    EdenChatInteractionRenderer.getModel()?.let {
                        SilkEventType.dispatch(
                            EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE,
                            presenter, it
                        ).send()
                    }
                }
            }
        }

    // muteStart is where the formatted remaining time begins inside the tips text, and mutedTime
    // is the first formatted value. onTick replaces the range muteStart to muteStart +
    // mutedTime.length, so the range stays aligned only while every new time string has that same
    // length.
    private var muteStart = 0
    private var mutedTime = ""

    // muteTipsText is changed in place by each tick, so each tick replaces the text inserted by
    // the previous one.
    private var muteTipsText: SpannableStringBuilder? = null
    private var muteSpan: ForegroundColorSpan? = null

    /**
     *  分享角色
     */
    private fun shareRobot() {
        // A missing robot type defaults to 2. Only type 1 reads an intro from stPgcAbs, and every
        // other type starts with an empty intro.
        var robotIntro =
            when (mViewModel.robotInfoFlow.value?.rsp?.info?.uRobotType?.toInt() ?: 2) {
                1 -> {
                    // pgc角色
                    mViewModel.robotInfoFlow.value?.rsp?.info?.stPgcAbs?.strIntro
                }
                else -> ""
            }

        // An empty intro falls back to the default share text. Otherwise the intro is prefixed
        // with the robot name, as in "Name: intro".
        if (robotIntro.isNullOrEmpty()) {
            robotIntro =
                AppContext.getResources().getString(StringIds.share_desc_default)
        } else {
            robotIntro = "${mViewModel.robotInfoFlow.value?.name}: $robotIntro"
        }

        val shareContent = ShareContent(
            resources.getString(
                StringIds.share_title,
                mViewModel.robotInfoFlow.value?.name
            ),
            robotIntro,
            mViewModel.robotInfoFlow.value
                ?.rsp?.info?.vecAvatar?.let {
                    // Uses the thumbnail of the first avatar when the list is non-empty.
                    if (it.size > 0) {
                        it[0]?.fullImage?.strThumbnail
                    } else {
                        null
                    }
                }
                .let {
                    if (it.isNullOrEmpty()) {
                        mViewModel.robotInfoFlow.value?.imageUrl
                    } else {
                        it
                    }
                },
            WnsConfig.getString(
                "Url",
                "ShareRobotUrl",
                "https://static.share.example/html/aiChatLand/index.html#/chat?"
            ) + "&rid=$robotId"
        )

        val shareListener = CopyShareListener()

        // Nothing is shown while the fragment has no activity.
        activity?.let {
            LinkShareDialog(it, shareContent, shareListener).show()
        }
    }

    private fun startCountDown(muteTimeRsp: GetSilenceTimeRsp) {
        // The timer is rebuilt from each response's time. The previous instance is cancelled
        // first so that it stops ticking.
        cancelCountDown()
        muteCountDownTimer = null
        if (muteCountDownTimer == null) {
            // The response time is in seconds. A value of 90, for example, counts down 90000 ms,
            // with a tick every second.
            val millisInFuture = muteTimeRsp.time * 1000
            val countDownInterval = 1000L
            muteCountDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Writes the new MM:SS string over the previous one inside muteTipsText and
                    // shows the result.
                    val newTime = TimeFormatter.getMMSS(millisUntilFinished)
                    muteTipsView?.apply {
                        text = muteTipsText?.replace(muteStart, muteStart + mutedTime.length, newTime)
                    }
                    // Re-registers a debounced click on every tick. The click only logs the
                    // remaining and total time.
                    muteArea?.onSafeClick {
                        LogUtil.i(TAG, "mute area click, remain=$millisUntilFinished, total=${muteTimeRsp.time}")
                    }
                }

                override fun onFinish() {
                    // Re-evaluates the mute state with a newly constructed response object.
                    checkIfMuteStatus(GetSilenceTimeRsp())
                }
            }
        }
        cancelCountDown()
        muteTipsView?.visible()
        // CountDownTimer delivers its first tick through the main-thread handler. That tick
        // therefore runs after checkIfMuteStatus has set mutedTime, muteStart and muteTipsText.
        muteCountDownTimer!!.start()
    }

    // Undoes registerListeners; onDestroy calls it.
    private fun unregisterListeners() {
        EdenChatActivity.activityResultHandlerList().remove(activityListener)
        ChatEventHandler.removeListener(this)
    }

    override val fragment2: BaseFragment get() = this

    // setAutoPlayAnimations lets animated avatars play. Storing mRobotInfo here makes this the
    // point from which the other features read robot data.
    private fun updateRobotUi(robotInfo: EdenChatViewModel.RobotInfo) {
        avatarView?.run {
            val request = Fresco.newDraweeControllerBuilder().setUri(robotInfo.imageUrl).setAutoPlayAnimations(true).build()
            controller = request
        }

        robotNameView?.text = robotInfo.name
        // 缓存给后续使用
        mRobotInfo = robotInfo
        LogUtil.i(TAG, "updateRobotUI setImageSource-> ${robotInfo.imageUrl}")

        LogUtil.i(
            TAG,
            "updateRobotUI robotinfo ugc uNotComplete-> ${robotInfo.rsp?.info?.stUgcAbs?.uNotComplete}"
        )
    }

    // Shows the name and avatar last stored by cacheRobotInfo under keys that end with the robot
    // id. When nothing is cached, both read as empty strings. This is also where avatarView and
    // robotNameView get their views.
    private fun updateRobotUiByCache(robotId: Long) {
        if (preferences == null) {
            preferences = AppContext.getSharedPreferences("IChatService", Context.MODE_PRIVATE)
        }
        LogUtil.i(
            TAG,
            "updateRobotUIByCache url:${preferences?.getString("cache_robot_image$robotId", "")}" +
                " + name:${preferences?.getString("cache_robot_name$robotId", "")}"
        )

        avatarView = viewBinding.edenChatAiBg
        robotNameView = viewBinding.edenChatAiName
        avatarView?.run {
            val request = Fresco.newDraweeControllerBuilder()
                .setUri(preferences?.getString("cache_robot_image$robotId", ""))
                .setAutoPlayAnimations(true)
                .build()
            controller = request
        }
        robotNameView?.text = preferences?.getString("cache_robot_name$robotId", "")
    }

    // The two keys are written as separate apply() calls, which persist asynchronously. They use
    // the id from rsp.info.robotID, so they match the id read back only when both ids are the
    // same.
    private fun cacheRobotInfo(robotInfo: EdenChatViewModel.RobotInfo) {
        preferences = AppContext.getSharedPreferences("IChatService", Context.MODE_PRIVATE)
        preferences?.run {
            edit()
                .putString("cache_robot_image${robotInfo.rsp?.info?.robotID}", robotInfo.imageUrl)
                .apply()
        }
        preferences?.run {
            edit()
                .putString("cache_robot_name${robotInfo.rsp?.info?.robotID}", robotInfo.name)
                .apply()
        }
        // Stores the first timbre tag with a non-zero uValue as its value followed by its name;
        // uValue 5 with name "x" is stored as "5x". When no such tag exists, any earlier cached
        // value stays.
        robotInfo.rsp?.info?.timbre?.vecTimbreTag?.let {
            val targetList = mutableListOf<TimbreTag>()
            it.forEach { timbreTag ->
                if (timbreTag.uValue != 0L) {
                    targetList.add(timbreTag)
                }
            }
            if (targetList.isEmpty()) {
                return@let
            }
            preferences?.run {
                edit()
                    .putString(
                        "cache_robot_timbre${robotInfo.rsp?.info?.robotID}",
                        "${targetList[0].uValue}${targetList[0].name}"
                    )
                    .apply()
            }
        }
    }

    /**
     * 取消倒计时
     */
    private fun cancelCountDown() {
        // Calling onFinish directly after cancel makes a cancel also run the finish path, which
        // re-checks the mute state.
        muteCountDownTimer?.cancel()
        muteCountDownTimer?.onFinish()
    }

    /**
     * 切换至删除状态
     */
    private fun change2DeleteState() {
        // Replaces the earlier click handlers with empty debounced ones. It then shows the mute
        // area, hides the quick-function container and shows the deleted-robot text in the tips
        // view.
        gameIconView?.onSafeClick { }
        muteArea?.onSafeClick { }
        muteArea?.visible()
        val inputFuncRv = inputView?.findViewById<ConstraintLayout>(ViewIds.valmetia_input_function_quick_container)
        inputFuncRv?.visibility = View.GONE
        muteTipsView?.text = AppContext.getResources().getString(StringIds.deleted_robot_chat_tips)

        muteTipsView?.visible()
    }

    private fun checkIfMuteStatus(muteTimeRsp: GetSilenceTimeRsp) {
        LogUtil.i(TAG, "checkIfMuteStatus")
        // A positive time starts the countdown and builds the banner text with the remaining time
        // highlighted. For example, 125 s is formatted from 125000 ms, then located in the full
        // text so the coloured span covers exactly that substring.
        if (muteTimeRsp.time > 0) {
            startCountDown(muteTimeRsp)
            // 禁言区域展示
            muteArea?.onSafeClick { }
            muteArea?.visible()
            mutedTime = TimeFormatter.getMMSS(muteTimeRsp.time * 1000)
            val fullText = requireContext().getString(StringIds.chat_input_bar_mute_tips, mutedTime)
            muteStart = fullText.indexOf(mutedTime)
            muteTipsText = SpannableStringBuilder(fullText)
            muteSpan = ForegroundColorSpan(requireContext().getColor(ColorIds.valmetia_confirm_btn))
            muteSpan?.let { span ->
                muteTipsText?.setSpan(CharacterStyle.wrap(span), muteStart, muteStart + mutedTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            muteTipsView?.text = muteTipsText
            muteTipsView?.visible()
        } else {
            // A zero or negative time clears the text and hides the whole mute area.
            muteTipsView?.text = ""
            muteArea?.gone()
        }
    }

    /**
     * 获取当前可见的消息记录
     */
    private fun getCurrentMessages(): List<EdenChatModel>? {
        val listView = refreshView ?: return null
        // Visible positions come from the LinearLayoutManager. For example, first 3 and last 7
        // return models 3 to 7, which is five items. Null is returned when the list view is
        // missing, the models are empty, or no item is visible (first is -1).
        val layoutManager = listView.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        LogUtil.i(TAG, "firstVisibleItem:$firstVisibleItem lastVisibleItem:$lastVisibleItem")
        val isEmpty = presenter?.adapter?.models?.isEmpty() == true

        if (!isEmpty && firstVisibleItem > -1 && lastVisibleItem >= -1) {
            return presenter?.adapter?.models?.subList(firstVisibleItem, lastVisibleItem + 1)
        }
        return null
    }

    /**
     * Interception for service push info display
     *
     * @param info
     * @param taskType
     * @return true if want to display, otherwise false
     */
    override fun verify(info: ByteArray, taskType: Long): Boolean {
        // The result starts as true and becomes false for an empty event, a subKey other than
        // 1000, a growth type other than 1 to 3, or any exception while decoding or parsing.
        // Growth types 1 and 2 open half-screen pages on the UI thread, and type 3 shows the
        // in-page intimacy notice.
        var res = true
        run {
            try {
                try {
                    val jce = UniAttribute()
                    jce.setEncodeName("utf-8")
                    try {
                        jce.decode(info)
                        // The payload is read as a JCE map with UTF-8 strings, and the event is a
                        // JSON string stored under this key.
                        val event = jce.get("weiban_busi_event") as? String
                        if (StringUtils.isEmpty(event)) {
                            res = false
                        }
                        if (event != null) {
                            val pushInfo = Gson().fromJson(event, Push::class.java)
                            LogUtil.i(TAG, "pushSubKey ${pushInfo.subKey}")
                            if (pushInfo.subKey == 1000) {
                                val growthEvent = Gson().fromJson(pushInfo.data, GrowthPushEvent::class.java)
                                LogUtil.i(TAG, "pushEvent ${growthEvent.type}")
                                when (growthEvent.type) {
                                    1 -> {
                                        runOnUiThread {
                                        context?.let { ctx ->
                                            getActivity(ctx)?.let { activity ->
                                                JalderelRouter.open(activity, JalderelPageRequest().apply {
                                                    setMethod("openHalf")
                                                    setPageName("IntimacyPromotionDialog")
                                                    setPageData(JsonObject().apply {
                                                        addProperty("data", pushInfo.data)
                                                        // Robot fields come from mRobotInfo, so they are
                                                        // empty in the page data when robot info has not
                                                        // loaded yet.
                                                        addProperty("robotId", mRobotInfo?.rsp?.info?.robotID)
                                                        addProperty("robotName", mRobotInfo?.rsp?.info?.robotName)
                                                        addProperty(
                                                            "robotTagEnName",
                                                            mRobotInfo?.rsp?.info?.robotTagList?.vecSubTagList?.firstOrNull()?.strTagEnName
                                                        )
                                                        addProperty("robotGender", mRobotInfo?.rsp?.info?.robotGender)
                                                        addProperty("robotImageUrl", mRobotInfo?.avatarUrl)
                                                    })
                                                })
                                            }
                                        }
                                        }
                                    }
                                    2 -> {
                                        runOnUiThread {
                                        context?.let { ctx ->
                                            getActivity(ctx)?.let { activity ->
                                                JalderelRouter.open(activity, JalderelPageRequest().apply {
                                                    setMethod("openHalf")
                                                    setPageName("IntimacySystemDialog")
                                                    setPageData(JsonObject().apply {
                                                        addProperty("data", pushInfo.data)
                                                        addProperty("robotId", mRobotInfo?.rsp?.info?.robotID)
                                                        addProperty("robotName", mRobotInfo?.rsp?.info?.robotName)
                                                        addProperty(
                                                            "robotTagEnName",
                                                            mRobotInfo?.rsp?.info?.robotTagList?.vecSubTagList?.firstOrNull()?.strTagEnName
                                                        )
                                                        addProperty("robotGender", mRobotInfo?.rsp?.info?.robotGender)
                                                        addProperty("robotImageUrl", mRobotInfo?.avatarUrl)
                                                    })
                                                })
                                            }
                                        }
                                        }
                                    }
                                    3 -> {
                                        // Shown through showIntimacyUpdateNotice, which waits for
                                        // the STARTED state and ignores the push when a notice is
                                        // already visible.
                                        showIntimacyUpdateNotice(
                                            IntimacyUpdateData(
                                                growthEvent.robotID.toString(),
                                                growthEvent.missInfo?.desc ?: "",
                                                growthEvent.missInfo?.addVal.toString(),
                                                2000L,
                                                "LV.4",
                                                ""
                                            )
                                        )
                                    }
                                    else -> res = false
                                }
                            } else {
                                res = false
                            }
                        }
                    } catch (e: Throwable) {
                        LogUtil.w(TAG, "decode push info error: ${e.message}")
                        res = false
                    }
                } catch (e: Exception) {
                    LogUtil.i(TAG, "e:${e.message}")
                    res = false
                }
            } catch (e: Exception) {
                LogUtil.i(TAG, "interceptDisplayPush error e:${e.printStackTrace()}")
                res = false
            }
        }
        return res
    }

    override fun onEvent(event: Int, data: Any?) {
        // Closes the screen only when the blocked robot is the one in this chat. Data that is not
        // a Long is ignored.
        if (event == ChatEventHandler.EVENT_BlACK_ROBOT) {
            val curRobotId = robotId
            val robotIdOfBlackRobot = data as? Long ?: return
            if (curRobotId == robotIdOfBlackRobot) {
                LogUtil.i(TAG, "ChatEventHandler.EVENT_BlACK_ROBOT robotId = $data")
                // 支持退出
                finish()
            }
        }
    }

    private fun openVideoCall(action: ChatEntranceItem) {
        // When sending is allowed, the view model fills the placeholders in the schema, and the
        // robot name and first avatar thumbnail are appended as query parameters before the scheme
        // service opens the URL. A null schema does nothing. When sending is not allowed, the
        // voice (timbre) setup dialog is shown for the robot instead.
        if (presenter?.isSendAllowed() == true) {
            var schema = action.schema
            schema?.let {
                schema = mViewModel.replaceValues(it)

                val url = schema + "&robot_name_key=" +
                    mRobotInfo?.rsp?.info?.robotName + "&robot_portrait_key=" +
                    (mRobotInfo?.rsp?.info?.vecAvatar?.firstOrNull()?.fullImage?.strThumbnail ?: "")
                ISchemeService.service.handleScheme(url)
            }
        } else {
            mRobotInfo?.rsp?.info?.robotID?.let {
                TimbreDialogUtil.showSetTimberDialog(context, it.toString())
            }
        }
    }

    // Same flow as openVideoCall, for the audio-call entrance.
    private fun openAudioCall(action: ChatEntranceItem) {
        if (presenter?.isSendAllowed() == true) {
            var schema = action.schema
            schema?.let {
                schema = mViewModel.replaceValues(it)
                val url = schema + "&robot_name_key=" +
                    mRobotInfo?.rsp?.info?.robotName + "&robot_portrait_key=" +
                    (mRobotInfo?.rsp?.info?.vecAvatar?.firstOrNull()?.fullImage?.strThumbnail ?: "")
                ISchemeService.service.handleScheme(url)
            }
        } else {
            mRobotInfo?.rsp?.info?.robotID?.let {
                TimbreDialogUtil.showSetTimberDialog(context, it.toString())
            }
        }
    }

    private fun handleEntranceClick(action: ChatEntranceItem) {
        LogUtil.i(TAG, "handleEntranceClick , actionid=${action.type} ,actionName=${action.title}")
        // Entrance types 3 to 8 and 10 each have an action, and any other type, including 9, shows
        // a version-not-supported toast. Each click on audio, photo or video is reported with the
        // robot id as touid.
        when (action.type) {
            3L -> {
                ReportManager.getInstance().report("chat_page#function_bubble#audio_call#click#113", ReportParams().also {
                    it.touid = robotId.toString()
                }.params)
                openAudioCall(action)
            }
            4L -> {
                ReportManager.getInstance().report(
                    "chat_page#function_bubble#my_photo_icon#click#113",
                    ReportParams().also {
                        it.touid = robotId.toString()
                    }.params
                )
                // A missing schema becomes an empty string before its placeholders are replaced.
                val schema: String = mViewModel.replaceValues(action.schema ?: "")
                ISchemeService.service.handleScheme(schema)
            }
            5L -> {
                ReportManager.getInstance().report("chat_page#function_bubble#video_icon#click#113", ReportParams().also {
                    it.touid = robotId.toString()
                }.params)
                openVideoCall(action)
            }
            7L -> {
                // On confirmation the dialog closes, the presenter clears the messages, and the
                // success toast appears 300 ms later.
                ChatDialogHelper.createResetAiMessageConfirmDialog(requireContext()) { clearConfirmDialog ->
                    ReportManager.getInstance().report("chat_page#clear_chat_history#null#click#113", ReportParams().params)
                    clearConfirmDialog.dismiss()
                    presenter?.let { EdenChatExtensions.clearMessages(it) }

                    // 延迟300ms弹出Toast
                    MainThreadUtil.postDelayed({
                        ToastUtil.show(AppContext.getResources().getString(StringIds.reset_ai_success))
                    }, 300L)
                }.show()
            }
            8L -> {
                // Feedback opens only after the login service confirms that the user is logged in.
                IVILoginService.getService().runIfLoggedIn {
                    IVIFeedBackService.getService().openRobotFeedback(robotId.toString())
                }
            }
            6L -> {
                shareRobot()
            }
            10L -> {
                createGroupChat()
            }
            else -> {
                ToastUtil.show(AppContext.getResources().getString(StringIds.current_version_not_support))
            }
        }
    }

    private fun showExitAnimation() {
        // A 500 ms fade-out. Its end hides the notice and parks it off screen, so the next enter
        // animation starts from there.
        exitAnimator = AnimatorSet()
        val alphaAnimator = ObjectAnimator.ofFloat(
            viewBinding.edenChatGiftNotice,
            "alpha",
            1f, 0f
        )
        exitAnimator?.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                LogUtil.i(TAG, "AnimatorExitSet onAnimationEnd")
                viewBinding.edenChatGiftNotice.visibility = View.GONE
                // 收回后x坐标移到屏幕左侧外，下次出现时有左移动画
                viewBinding.edenChatGiftNotice.x = (-viewBinding.edenChatGiftNotice.measuredWidth).toFloat()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                LogUtil.i(TAG, "AnimatorExitSet onAnimationCancel")
            }
        })
        exitAnimator?.playTogether(alphaAnimator)
        exitAnimator?.duration = 500

        LogUtil.i(TAG, "animatorExitSet start")
        exitAnimator?.start()
    }

    private fun showTopEdge() {
        // Fades the top 80 units of the list container and pushes it down 110 dp, clear of the
        // header.
        edgeTransparentView?.setEdgeWidth(80f)
        edgeTransparentView?.let { view ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 110.dp2px()
            view.layoutParams = params
        }
    }

    private fun initChatListView(isDeletedRobot: Boolean) {
        LogUtil.i(TAG, "initChatListView")

        // 创建IM消息客户端
        val messageClient = EdenContext.imService.observeUser(this, robotId)
        val dataSource = EdenChatDataSourceImpl(this, messageClient, robotId)
        presenter = EdenChatPresenter(robotId, this, dataSource, messageClient, mViewModel)

        // A deleted robot still gets a presenter, but it never collects silence-time or violation
        // updates.
        if (isDeletedRobot) {
            return
        }
        // The safety switch defaults to 1, so the mute and violation collectors run unless the
        // config turns them off.
        val chatSafetySwitch = WnsConfig.getInt("SwitchConfig", "ChatSafetySwitch", 1)
        LogUtil.i(TAG, "chatSafetySwitch = $chatSafetySwitch")
        if (chatSafetySwitch == 1) {
            lifecycleScope.launchWhenStarted {
                mViewModel.silenceTimeFlow.collect {
                    it?.let { rsp ->
                        checkIfMuteStatus(rsp)
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                mViewModel.violationTimesFlow.collect {
                    // A null count is treated as 0. Only a negative count switches the screen to
                    // the deleted state.
                    if ((it?.count ?: 0) < 0) {
                        change2DeleteState()
                    }
                }
            }
        }
    }

    private fun initView(root: View) {
        LogUtil.i(TAG, "initView: root=${root.hashCode()}")
        // Needs the presenter, so the call succeeds only once initChatListView has run. That is
        // why both onViewCreated and the robot-info collector attempt it.
        val p = this.presenter ?: return

        edgeTransparentView = viewBinding.listContainer

        // 聊天list view
        val chatList = viewBinding.edenChatList
        refreshView = chatList
        refreshView?.setHeaderWidget(
            VIRefreshHeaderView(context!!)
        )

        val topTouchView = viewBinding.edenChatTopTouchView

        // 输入框
        val keyboardView: EdenChatInputView = viewBinding.edenChatKeyboard
        inputView = keyboardView
        inputView?.mEdenChatInputViewCallBack = inputViewCallback
        // Passes the presenter, view model and top touch view to the keyboard. Entrance taps are
        // routed to handleEntranceClick.
        keyboardView.setup(
            this, p, inputModeCallback,
            topTouchView, mViewModel
        ) {
            handleEntranceClick(it)
        }

        // 禁言
        muteArea = inputView?.findViewById(ViewIds.delete_mute_area)
        muteTipsView = muteArea?.findViewById<TextView>(ViewIds.valmetia_mute_tips)
        inputView?.visibility = View.VISIBLE

        // 水印
        watermarkView = viewBinding.edenChatWaterMark
        backView = viewBinding.edenBackLayout
        gameIconView = viewBinding.edenRobotMore
        val waterMarkSwitch = WnsConfig.getInt("SwitchConfig", "ChatWaterMask", 0)
        LogUtil.i(TAG, "waterMarkSwitch = $waterMarkSwitch")
        if (waterMarkSwitch != 0) {
            // Flags without NO_WRAP make Android's Base64 end its output with a newline, which is
            // removed next. For example, uid 12345 encodes to "MTIzNDU".
            var base64 = Base64.encodeToString(uid.toString().toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
            if (base64.endsWith("\n")) {
                base64 = base64.substringBeforeLast("\n")
            }
            watermarkView?.background = WatermarkDrawable(
                requireContext(),
                listOf(base64),
                -30,
                12
            )
        }
        // A name passed in the arguments replaces the cached name shown in onCreateView.
        robotName?.let {
            robotNameView?.text = it
        }
        backView?.setOnClickListener {
            finish()
            ReportManager.getInstance().report("chat_page#top_left_back#null#click#113", ReportParams().params)
        }
        // 游戏引导曝光上报
        if (gameIconView != null) {
            ReportManager.getInstance().report("chat_page#game_icon#null#exposure#113", ReportParams().params)
        }
        // 跳转角色资料页
        gameIconView?.setOnClickListener {
            ReportManager.getInstance().report("chat_page#more#null#click#113", ReportParams().params)
            ReportManager.getInstance().report("chat_page#more_me#null#click#113", ReportParams().params)
            // Opens the robot detail page with robot_id.
            ARouter.getInstance().build("/business_robot/detail_info").withLong("robot_id", robotId).navigation()
        }
        viewBinding.edenChatAiNameLevel.onSafeClick {
            // Opens the intimacy centre page with the robot's id, name, gender and avatar from the
            // current robot info.
            context?.let { mContext ->
                getActivity(mContext)?.let { activity ->
                    JalderelRouter.open(activity, JalderelPageRequest().apply {
                        setMethod("openPager")
                        setPageName("IntimacyCenter")
                        setPageData(JsonObject().apply {
                            addProperty("robotId", robotId)
                            addProperty("robotTagName", mViewModel.robotInfoFlow.value?.name)
                            addProperty("robotTagGender", mViewModel.robotInfoFlow.value?.rsp?.info?.robotGender)
                            addProperty("robotHead", mViewModel.robotInfoFlow.value?.avatarUrl)
                        })
                    })
                }
            }
            ReportManager.getInstance().report("chat_page#love_center_entrance#null#click#113", ReportParams().apply { touid = uid.toString() }.params)
        }
        // Binds the presenter to the list last, after the header and input are configured.
        p.bindView(chatList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners and the receiver are registered before validation. A fragment that
        // finishes on bad arguments therefore still unregisters them in onDestroy.
        registerListeners()
        LocalBroadcastManager.getInstance(AppContext.getContext())
            .registerReceiver(receiver, IntentFilter("SEND_GIFT_SUCCESS_ACTION"))
        val args = arguments
        val uid = args?.getLong("HOST_UID", 0)
        val robotId = args?.getLong("ROBOT_ID", 0)
        val from = args?.getString("FROM", "")
        val robotName = args?.getString("ROBOT_NAME", "")

        // Uid and robot id must both be non-zero and FROM must be non-blank. Otherwise a toast is
        // shown and the screen closes.
        if (uid == null || uid == 0L || robotId == null || robotId == 0L || from.isNullOrBlank()) {
            // 如果输入参数有问题，直接退出
            ToastUtil.show(AppContext.getResources().getString(StringIds.the_parameter_is_invalid))
            finish()
            return
        }

        this.uid = uid
        this.robotId = robotId
        this.robotName = robotName
        LogUtil.i(TAG, "uid=$uid robotId=$robotId")
        // 收集Flow数据
        lifecycleScope.launch {
            mViewModel.robotInfoFlow.collect {
                // 角色加载失败
                if (it == null) {
                    return@collect
                }
                // A missing status counts as 0. Any non-zero status marks the robot as deleted.
                val isDeletedRobot: Boolean = ((it.rsp?.info?.prop?.status ?: 0) != 0)
                cacheRobotInfo(it)
                updateRobotUi(it)
                // Only the first non-null robot info builds the presenter. initView runs here only
                // when the view already exists; otherwise onViewCreated runs it.
                if (presenter == null) {
                    initChatListView(isDeletedRobot)
                    rootView?.let { root -> initView(root) }
                }
                // 删除态展示删除状态
                if (isDeletedRobot) {
                    change2DeleteState()
                }
            }
        }

        mViewModel.stateFlag.observe(this) {
            LogUtil.i(TAG, "mViewModel.chatListEmpty=$it")
            if (it == null) {
                return@observe
            }
            if (isChatListEmpty) {
                isChatListEmpty = false
            } else {
                if (it) {
                    onEnterRoom()
                } else {
                    onEnterRoom()
                }
            }
        }

        // Registers this fragment to receive push payloads through verify until onDestroy removes
        // it.
        InterceptorRegistry.addInterceptor(this)

        mViewModel.messageLiveData.observe(this) { content: String? ->
            content?.let {
                inputView?.run {
                    // Prefills the input with the text, puts the cursor at the end and switches to
                    // text mode.
                    mInputText?.setText(content)
                    mInputText?.setSelection(content.length)
                    switchToTextMode()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root.
        viewBinding = EdenChatFragmentBinding.inflate(inflater, container, false)
        rootView = viewBinding.root
        // 查询缓存的角色头像和名称
        updateRobotUiByCache(robotId)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the avatar image and drops the view references before the presenter is released.
        // The interaction model and audio play listeners are also reset.
        mScreenShotDialog = null
        avatarView?.setImageURI(null as Uri?)
        avatarView = null
        unregisterListeners()
        presenter?.release()
        presenter = null
        EdenChatInteractionRenderer.setInteractionModel(null)
        LocalBroadcastManager.getInstance(AppContext.getContext()).unregisterReceiver(receiver)
        AudioPlayerBusiness.clearPlayStateListeners()
        giftNoticeJob?.cancel()
        InterceptorRegistry.removeInterceptor(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the mute countdown, which also runs its finish path. rootView is dropped so the
        // robot-info collector won't call initView without a view.
        cancelCountDown()
        rootView = null
    }

    override fun onPause() {
        super.onPause()
        // The speech-recognition helper and the gift dialog helper are released on every pause.
        VirtualIdolAsrHelper.release()
        GiftSendDialogHelper.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        LogUtil.i(TAG, "onRequestPermissionsResult -> $requestCode")
        when (requestCode) {
            // When permission is granted, the matching picker (gallery or camera) is started
            // through the presenter. Other request codes are ignored.
            PICK_GALLERY -> {
                if (PermissionUtil.processPermissionResult(this, requestCode, permissions, grantResults, false)) {
                    presenter?.pickGalleryPhoto()
                } else {
                    LogUtil.w(TAG, "onRequestPermissionsResult, without permission")
                }
            }

            PICK_CAMERA -> {
                if (PermissionUtil.processPermissionResult(this, requestCode, permissions, grantResults, false)) {
                    presenter?.pickCameraPhoto()
                } else {
                    LogUtil.w(TAG, "onRequestPermissionsResult, without permission")
                }
            }

            else -> return
        }
    }

    override fun onResume() {
        super.onResume()
        ReportManager.getInstance().report("chat_page#reads_all_module#null#exposure#113", ReportParams().params)
    }

    override fun onStart() {
        super.onStart()
        // These fetches run on every start, so robot info, mute status, feedback labels and
        // entrance config refresh whenever the screen returns.
        mViewModel.fetchRobotInfo()
        mViewModel.checkIfMuteStatus()
        mViewModel.fetchFeedBackLabels()
        mViewModel.getChatEntranceConfig()
        screenShotListenManager.setScreenshotListener(object : ScreenShotListenManager.ScreenshotListener {
            override fun onScreenshot(picPath: String) {
                // 聊天列表数据存在时才弹出截图分享弹窗
                LogUtil.i(TAG, "picPath：$picPath")
                // Offers the share dialog only when the presenter's adapter has a model list.
                presenter?.adapter?.models?.let {
                    showScreenDialog(picPath)
                }
            }
        })
        screenShotListenManager.startListen()
    }

    override fun onStop() {
        super.onStop()
        screenShotListenManager.stopListen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handles the case where robot info arrived before the view was created.
        presenter?.let { initView(view) }
        lifecycleScope.launchWhenStarted {
            mViewModel.intimacyMedalFlow.collect {
                it?.let {
                    viewBinding.edenChatAiNameLevel.setImageSource(it.icon)
                }
            }
        }
        // Requested after the collector is set up. The medal icon appears on the name level view
        // once the fragment is started.
        mViewModel.getIntimacyMedal()
    }

    private fun onEnterRoom() {
        if (hasEnteredRoom) {
            return
        }
        hasEnteredRoom = true
        // An empty list reports a first entry with timestamp 0. Otherwise the stored intro
        // timestamp is converted from milliseconds to seconds (90500 becomes 90) and reported as a
        // return visit.
        val isFirst = presenter?.adapter?.models?.isEmpty() == true
        if (isFirst) {
            LogUtil.i(TAG, "onEnterRoom first")
            lifecycleScope.launch(Dispatchers.IO) {
                ReportEventBackend.reportEnterChatEvent(robotId, uid, true, 0L)
            }
        } else {
            LogUtil.i(TAG, "onEnterRoom second")
            // Backed by a preference keyed by the robot id followed by "timestamp", with a default
            // of 0.
            var lastIntroMsgTimestamp: Long by createPref("${robotId}timestamp", 0L)
            LogUtil.i(TAG, "lastIntroMsgTimestamp=$lastIntroMsgTimestamp")
            lifecycleScope.launch(Dispatchers.IO) {
                ReportEventBackend.reportEnterChatEvent(robotId, uid, false, lastIntroMsgTimestamp / 1000L)
            }
            // 延迟100ms滑动到最后
            MainThreadUtil.postDelayed({
                refreshView?.recyclerView?.let { recyclerView ->
                    recyclerView.scrollToPosition(recyclerView.adapter?.let { it.itemCount - 1 } ?: 0)
                }
            }, 100L)
        }
    }

    // Paired with unregisterListeners.
    private fun registerListeners() {
        EdenChatActivity.activityResultHandlerList().add(activityListener)
        ChatEventHandler.addListener(this)
    }

    override fun pageId(): String = "valmetia"

    /**
     * 创建群聊
     */
    private fun createGroupChat() {
        lifecycleScope.launchWhenStarted {
            // 用户自己能创建的群数量
            val rsp = IBasicUserInfoRepository.getService().fetchMyGroups()
            if (rsp != null) {
                // 创建数量是否到达上限
                if (rsp.createdGroupNum >= rsp.maxGroupNum) {
                    ToastUtil.show(AppContext.getResources().getString(StringIds.limit_to_create_ai_or_group))
                } else {
                    val robotInfo = mRobotInfo?.rsp?.info
                    if (robotInfo == null) {
                        ToastUtil.show(AppContext.getResources().getString(StringIds.limit_to_create_ai_or_group))
                    } else {
                        // Shows the loading view, then adds the current user and the robot as the
                        // two members. The result goes to GroupChatResultCallback.
                        viewBinding.edenChatGroupLoading.visible()
                        val basicUserInfo = IBasicUserInfoRepository.getService().userInfoState().value
                        if (basicUserInfo != null) {
                            val user = GroupMemberBaseInfo()
                            user.uid = basicUserInfo.userId
                            user.avatar = basicUserInfo.userHeaderUrl
                            user.encryptUid = basicUserInfo.vid
                            user.name = basicUserInfo.userName
                            val robot = GroupMemberBaseInfo()
                            robot.uid = robotId
                            robot.encryptUid = mRobotInfo?.rsp?.info?.vid
                            robot.name = mRobotInfo?.rsp?.info?.robotName

                            IGroupChatService.getService().addGroupMemberInfos(arrayListOf(user, robot), GroupChatResultCallback(this@EdenChatFragment))
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "EdenChatFragment"
        /**
         * Permission request codes used in onRequestPermissionsResult to tell the gallery and
         * camera requests apart.
         */
        private const val PICK_GALLERY = 17
        private const val PICK_CAMERA = 20
    }
}
