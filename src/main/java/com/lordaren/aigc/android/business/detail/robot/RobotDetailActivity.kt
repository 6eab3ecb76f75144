/*
 * Shows the detail page for one AI robot: its cover, name and description, a paged list of its
 * circle posts, and an intimacy level card, under a top bar whose colours follow the scroll
 * position. The route framework injects robot_id and the optional transition arguments in
 * onCreate. The view model is built lazily from those values, so nothing may touch it before
 * injection. onCreate wires the click handlers and starts collecting viewModel.viewState, and
 * handleViewState sends each FeedState it receives to a rendering, toast or navigation step.
 * onResume reloads the circle list and robot info each time the page returns and sends an exposure
 * report.
 */
package com.lordaren.aigc.android.business.detail.robot


import com.lordaren.virtual.idol.android.R
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aichat.RobotApiRepository
import color.ColorUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.detail.robot.databinding.ActivityRobotDetailBinding
import com.lordaren.aigc.android.component.dialog.DialogHelper
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener
import com.lordaren.aigc.android.component.extensions.ViewExtensions.hide
import com.lordaren.aigc.android.component.extensions.ViewExtensions.show
import com.lordaren.aigc.android.component.service.chat.IChatService
import com.lordaren.aigc.android.component.service.detail.robot.RobotDetailRouterConstant.Companion.ArgsDetailInfoTransition
import com.lordaren.aigc.android.component.service.feedback.IVIFeedBackService
import com.lordaren.aigc.android.component.service.report.IVIReportService
import com.lordaren.aigc.android.component.share.ImageShareDialog
import com.lordaren.modular.common.base.util.DensityUtil2
import com.lordaren.modular.common.base.util.TextWidthUtil
import com.lordaren.modular.common.ui.slide.BannerView
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult
import com.lordaren.modular.component.webview.KaraWebViewHelper
import app.wns.WnsConfig
import router.Router
import app.context2.AppContext
import kotlinx.coroutines.launch
import jalderel.bridge.JalderelNativeManager
import language.LanguageUtil
import login.LoginManager2
import app.robot.detail.RobotCircleItem
import com.google.gson.JsonObject
import app.page.PageConfig
import veltetor.GetGrowthMedalRsp
import reporting.ReportManager
import app.share3.ShareListener
import app.share3.ShareObject
import app.res3.StringIds
import app.resources.Color2
import com.lordaren.modular.common.base.util.ToastUtil
import app.res2.FeedState
import color.ColorUtils.withAlpha
import app.report3.ReportParams
import ui.expand.ExpandTextView

@Route(path = "/business_robot/detail_info")
class RobotDetailActivity : BaseActivity() {

    companion object {
        private const val TAG = "RobotDetailActivity"
        /**
         * Default edit page address. The dollar sign is escaped, so robotId stays a literal
         * placeholder text here; onCreate replaces it with the real id.
         */
        const val WEB_EDIT_DEFAULT_URL =
            "https://static.app.example/n3/webssr/pages/robot_create/index.html?_wv=5&robotId=\$robotId"
        /**
         * Key read from the WnsConfig "Url" section; when the config supplies a value there, it
         * replaces WEB_EDIT_DEFAULT_URL.
         */
        const val WEB_EDIT_WNS_CONFIG = "EditAIProfileUrl"
    }

    /**
     * Assigned in onCreate before any view is touched. finish and onBackPressed read it through
     * resetIconBackgrounds, so they rely on onCreate having run.
     */
    private lateinit var viewBinding: ActivityRobotDetailBinding

    /**
     * Filled by Router.inject in onCreate from the "robot_id" extra and stays 0 until then. It
     * feeds the view-model factory, the web and container URLs, the reports and the chat launch.
     */
    @Autowired(name = "robot_id", required = true)
    @JvmField
    var robotId = 0L

    /**
     * Optional transition arguments, forwarded to the view-model factory; the chat button also
     * takes the robot name from here, using an empty string when they are absent.
     */
    @Autowired(name = "transition_animation")
    @JvmField
    var argsDetailInfoTransition: ArgsDetailInfoTransition? = null

    var creatorId = 0L

    /**
     * Holds the default until onCreate rebuilds it with the real id and the language code.
     */
    private var webEditUrl = WEB_EDIT_DEFAULT_URL


    /**
     * The factory reads robotId and argsDetailInfoTransition only when the value is first
     * requested, so that first access must come after Router.inject. The view model is stored in
     * this activity's viewModelStore.
     */
    private val viewModelLazy = ViewModelLazy(
        RobotDetailViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { RobotDetailViewModelFactory(robotId, argsDetailInfoTransition) },
        extrasProducer = { defaultViewModelCreationExtras }
    )
    /**
     * Each read goes through the lazy holder, so the instance is created on first use and reused
     * after that.
     */
    private val viewModel: RobotDetailViewModel
        get() {
            return viewModelLazy.value
        }
    /**
     * Physical screen height in pixels. getItemVisibleRatio uses it as the lower edge when it
     * measures how much of a banner shows.
     */
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Handed to the circle adapter. Each callback first reports a click event with getReportParams
     * and then navigates, shares or likes.
     */
    private val circleItemListener = object : RobotCircleAdapter.OnItemClickedListener {
        override fun onItemClick(view: View, robotCircleItem: RobotCircleItem) {
            IVIReportService.getService().reportEvent(
                "me#click_card_enter_details#null#click#1133", getReportParams()
            )
            // Opens the circle detail page keyed by circleId. onCommentClick uses the same route
            // with one extra flag.
            Router.getInstance().build("/business_robot/detail_circle")
                .withString("ROBOT_CIRCLE_ID", robotCircleItem.circleId)
                .navigation()
        }

        override fun onShareClick(view: View, robotCircleItem: RobotCircleItem) {
            IVIReportService.getService().reportEvent(
                "me#share_button#null#click#1133", getReportParams()
            )

            // Only the first image is shared. A post without images still sends the click report,
            // but no dialog opens.
            val shareImage = robotCircleItem.images.firstOrNull() ?: return
            val imageShareDialog =
                ImageShareDialog(this@RobotDetailActivity, ShareObject(shareImage), object : ShareListener {
                    // Saving to the device is handled on its own: the toast depends on the result,
                    // the dialog closes, and the early return keeps the share report from being
                    // sent.
                    override fun onCompete(dialog: AppCompatDialog?, action: Action, result: ShareResult) {
                        if (action == Action.SaveLocal) {
                            ToastUtil.showTextToast(
                                if (result == ShareResult.SUCCESS) AppContext.getResources()
                                    .getString(StringIds.save_success) else AppContext.getResources()
                                    .getString(StringIds.save_failed)
                            )
                            dialog?.dismiss()
                            return
                        }
                        // After any other action, success closes the dialog, shows a toast and
                        // reports the share with the post id, owner, source page and current uid.
                        // Failure only shows a toast and leaves the dialog open.
                        if (result == ShareResult.SUCCESS) {
                            dialog?.dismiss()
                            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.share_success))
                            val reportParams = HashMap<String, String>().apply {
                                put("content_id", robotCircleItem.circleId)
                                put("touid", robotCircleItem.ownerUid.toString())
                                put(
                                    "from_page",
                                    "Moments#reads_all_module#null-朋友圈"
                                )
                                put("uid", LoginManager2.get().uidString)
                            }
                            IVIReportService.getService().reportEvent(
                                "all_page#all_module#null#write_share#113",
                                reportParams
                            )
                        } else {
                            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.share_failed))
                        }
                    }
                })
            imageShareDialog.show()
        }

        override fun onLikeClick(view: View, robotCircleItem: RobotCircleItem) {
            IVIReportService.getService().reportEvent(
                "me#like_button#null#click#113", getReportParams()
            )
            // The like request goes to the view model; the view model handles the toggle and the
            // server call.
            viewModel.likeOrDislike(robotCircleItem)
        }

        override fun onCommentClick(view: View, robotCircleItem: RobotCircleItem, showInputBar: Boolean) {
            IVIReportService.getService().reportEvent(
                "me#comment_button#null#click#1133", getReportParams()
            )
            // Same destination as onItemClick, plus a flag telling the circle page whether to open
            // its input bar right away.
            Router.getInstance().build("/business_robot/detail_circle")
                .withString("ROBOT_CIRCLE_ID", robotCircleItem.circleId)
                .withBoolean("ARGS_DETAIL_CIRCLE_ROBOT_SHOW_INPUT", showInputBar)
                .navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads robotId or viewModel, because the lazy view-model factory
        // captures these injected fields.
        Router.getInstance().inject(this)
        setStatusBarLightMode(true)
        viewBinding = ActivityRobotDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        //scrollview滑动过程中改变头部view的背景色
        val startColor = AppContext.getResources().getColor(Color2.vi_bg_color)
        // percent is the scroll distance divided by 400dp in pixels. For example, at density 2 the
        // divisor is 800px, so scrollY 200 gives 0.25. The top bar then gets the background colour
        // at alpha 0.25, and the icons are blended a quarter of the way from white toward the
        // primary colour.
        viewBinding.scrollLayout.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val percent = scrollY * 1.0f / ViewExtensions.dpToPx(400f, this)
            //标题栏背景色
            viewBinding.topBarLayout.setBackgroundColor(startColor.withAlpha(percent))

            //按钮相关颜色
            //icon颜色渐变
            val iconColor = ColorUtils.blendColors(
                Color.WHITE,
                AppContext.getResources().getColor(Color2.vi_primary_color),
                percent
            )
            //背景色渐变
            val startBackgroundColor = getColor(Color2.vi_primary_color).withAlpha(0.2f)
            val endBackgroundColor = Color.WHITE
            val backgroundColor =
                ColorUtils.blendColors(startBackgroundColor, endBackgroundColor, percent)
            //描边颜色渐变
            val startStrokeColor = Color.WHITE.withAlpha(0.33f)
            val endStrokeColor = getColor(Color2.vi_primary_color).withAlpha(0.33f)
            val strokeColor = ColorUtils.blendColors(startStrokeColor, endStrokeColor, percent)
            // mutate gives each view its own drawable state, so the colour changes below do not
            // spread to other views that share the same background resource.
            viewBinding.backView.background.mutate()
            viewBinding.galleryView.background.mutate()
            viewBinding.moreView.background.mutate()
            (viewBinding.backView.background as? GradientDrawable)?.apply {
                setColor(ColorStateList.valueOf(backgroundColor))
                setStroke(1, ColorStateList.valueOf(strokeColor))
            }
            (viewBinding.galleryView.background as? GradientDrawable)?.apply {
                setColor(ColorStateList.valueOf(backgroundColor))
                setStroke(1, ColorStateList.valueOf(strokeColor))
            }
            (viewBinding.moreView.background as? GradientDrawable)?.apply {
                setColor(ColorStateList.valueOf(backgroundColor))
                setStroke(1, ColorStateList.valueOf(strokeColor))
            }
            //图标颜色
            viewBinding.backIconView.imageTintList = ColorStateList.valueOf(iconColor)
            viewBinding.galleryIconView.imageTintList = ColorStateList.valueOf(iconColor)
            viewBinding.moreView.imageTintList = ColorStateList.valueOf(iconColor)
            //title颜色
            viewBinding.galleryTextView.setTextColor(iconColor)
            // The album label text is set again on every scroll event, together with its colour.
            viewBinding.galleryTextView.text = AppContext.getResources().getString(StringIds.album)
            viewBinding.robotNameView.setTextColor(iconColor)

            // Runs on every scroll change to update the banners of the visible circle cards.
            checkVisibleItems(viewBinding.circleListView)
        }

        viewBinding.circleListView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBinding.circleListView.adapter = circleAdapter
        // With no item animator, a card that submitList replaces (after a like or a comment) is
        // redrawn directly, without the default change animation.
        viewBinding.circleListView.itemAnimator = null

        viewBinding.backView.setDebouncedClickListener {
            finish()
        }

        viewBinding.postImageView.setDebouncedClickListener {
            IVIReportService.getService().reportEvent(
                "me#post_Moments_button#null#click#1133", getReportParams()
            )
            // Opens the photo container with the robot id and gender, using 0 until robotInfo has
            // loaded. edit=1 marks this as the posting entry; the gallery button uses the same
            // address without it.
            Router.getInstance().build("/evvivoModule/container")
                .withString("jumpUrl", "https://app.example?evvivo=photo&robotId=${robotId}&gender=${viewModel.robotInfo?.robotGender ?: 0}&edit=1")
                .navigation()
        }

        // Rebuilds the edit address: take the configured or default URL, replace the literal
        // $robotId with the id, then append the language. For robot 42 this yields "...robotId=42"
        // followed by "&lang=" and the current language code.
        webEditUrl = WnsConfig.getString("Url", WEB_EDIT_WNS_CONFIG, WEB_EDIT_DEFAULT_URL)
            .replace("\$robotId", robotId.toString()) + "&lang=${LanguageUtil.getLanguageCode()}"
        LogUtil.i(TAG, "init WEB_EDIT_URL: $webEditUrl")
        viewBinding.editView.setDebouncedClickListener {
            KaraWebViewHelper.startWebView(webEditUrl, this)
        }

        viewBinding.galleryView.setDebouncedClickListener {
            IVIReportService.getService().reportEvent(
                "me#album_button#null#click#1133", getReportParams()
            )
            Router.getInstance().build("/evvivoModule/container")
                .withString("jumpUrl", "https://app.example?evvivo=photo&robotId=${robotId}&gender=${viewModel.robotInfo?.robotGender ?: 0}")
                .navigation()
        }
        viewBinding.moreView.setDebouncedClickListener {
            IVIReportService.getService().reportEvent(
                "me#more_button#null#click#1133", getReportParams()
            )
            // isPgc is true only when robotAccess equals 2; a missing robotInfo counts as false.
            val isOwnRobot = viewModel.isOwnRobot()
            val isPgc = if (viewModel.robotInfo?.robotAccess == 2) true else false
            // Both block actions record the block through the view model and then open the robot
            // chat. Delete and report go to the view model and the feedback service.
            val detailMoreDialog = DialogHelper.createCommonRobotMore(isOwnRobot, isPgc, this, shareFunc = {
                viewModel.share(this@RobotDetailActivity)
            }, blackListFunc = {
                viewModel.addBlackList()
                IChatService.getService().openRobotChat(robotId)
            }, deleteFunc = {
                viewModel.deleteAiRobot()
            }, tipoffFun = {
                IVIFeedBackService.getService().openRobotFeedback(robotId.toString())
            }, blackUserFUnc = {
                viewModel.addUserBlackList()
                IChatService.getService().openRobotChat(robotId)
            })
            detailMoreDialog.show()
        }

        viewBinding.chatImageView.setDebouncedClickListener {
            IVIReportService.getService().reportEvent(
                "me#chat_button#null#click#1133", getReportParams()
            )
            // Starts a chat between the logged-in user and this robot. "RobotDetail" is passed as
            // the source tag.
            IChatService.getService().launchChat(
                LoginManager2.get().currentUid.toLong(),
                robotId,
                "RobotDetail",
                argsDetailInfoTransition?.robotName ?: ""
            )
        }
        viewBinding.intimacyLevelCard.createRelationshipContainer.setDebouncedClickListener {
            openRelationEdit()
        }
        // The collector runs in the activity's lifecycleScope on the main thread, so
        // handleViewState can update views directly. It stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.viewState.collect {
                handleViewState(it)
            }
        }
        viewBinding.circleListView.setOnLoadMoreListener {
            onLoadMoreRequested()
        }

        // Loads the detail from the injected arguments and then the intimacy medal. Both results
        // come back later through viewState.
        viewModel.refreshRobotInfoWithArgs()

        viewModel.getIntimacy(robotId)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the page shows fresh posts and info when the user returns from
        // posting, editing or a circle page.
        viewModel.resetAndLoadCircles()
        viewModel.refreshRobotInfo()

        val reportParams = HashMap<String, String>()
        reportParams["ai_id"] = robotId.toString()

        // If robotInfo is still null (it may be on the first resume, while the onCreate load is
        // pending), the robot abstract is fetched in viewModelScope. The exposure report is sent
        // once that call finishes.
        if (viewModel.robotInfo == null) {
            viewModel.viewModelScope.launch {
                val result =
                    RobotApiRepository.getWbAiRobotAbstract(robotId)
                // When the fetch gives no result or no info, the report goes out with ai_id only.
                result?.info?.apply {
                    reportParams["touid"] = creatorUid.toString()
                    reportParams["ai_name"] = robotName.toString()
                }

                IVIReportService.getService().reportEvent(
                    "me#reads_all_module#null#exposure#113", reportParams
                )
            }
        } else {
            val robotInfo = viewModel.robotInfo!!
            reportParams["touid"] = robotInfo.creatorUid
            reportParams["ai_name"] = robotInfo.robotName

            IVIReportService.getService().reportEvent(
                "me#reads_all_module#null#exposure#113", reportParams
            )
        }
    }

    /**
     * Restores the button colours before the page closes, the same as in onBackPressed.
     */
    override fun finish() {
        resetIconBackgrounds()
        super.finish()
    }

    /**
     * Sets the three top-bar button backgrounds back to the colours the scroll listener produces
     * at scroll position zero. Icon tints and the top-bar colour stay as they are.
     */
    private fun resetIconBackgrounds() {
        // 重置相关颜色为初始状态
        val defaultBackgroundColor = getColor(Color2.vi_primary_color).withAlpha(0.2f)
        val defaultStrokeColor = Color.WHITE.withAlpha(0.33f)

        // 重置背景色
        (viewBinding.backView.background as? GradientDrawable)?.apply {
            setColor(ColorStateList.valueOf(defaultBackgroundColor))
            setStroke(1, ColorStateList.valueOf(defaultStrokeColor))
        }
        (viewBinding.galleryView.background as? GradientDrawable)?.apply {
            setColor(ColorStateList.valueOf(defaultBackgroundColor))
            setStroke(1, ColorStateList.valueOf(defaultStrokeColor))
        }
        (viewBinding.moreView.background as? GradientDrawable)?.apply {
            setColor(ColorStateList.valueOf(defaultBackgroundColor))
            setStroke(1, ColorStateList.valueOf(defaultStrokeColor))
        }
    }

    override fun onBackPressed() {
        resetIconBackgrounds()
        super.onBackPressed()
    }

    /**
     * Builds a new map on each call. While robotInfo is null, toString on the null values gives
     * the text "null" for all three fields.
     */
    private fun getReportParams(): HashMap<String, String> {
        val robotInfo = viewModel.robotInfo
        val params = HashMap<String, String>()
        params["touid"] = robotInfo?.creatorUid.toString()
        params["ai_id"] = robotInfo?.robotId.toString()
        params["ai_name"] = robotInfo?.robotName.toString()
        return params
    }

    /**
     * Maps each FeedState subtype to its UI reaction in an if/else chain, so only the first match
     * runs; a state with no branch is only logged. IdleState and RefreshState both open the main
     * page and finish this one; RefreshState also clears the task and passes tab 2.
     */
    private fun handleViewState(viewState: FeedState) {
        LogUtil.i(TAG, "handleViewState $viewState")
        if (viewState is FeedState.DetailState) {
            handleRefreshDetailSuccessViewState(viewState)
        } else if (viewState is FeedState.EmptyState) {
            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.load_robot_detail_failed))
        } else if (viewState is FeedState.ListState) {
            handleRefreshListSuccessViewState(viewState)
        } else if (viewState is FeedState.LoadingState) {
            viewBinding.circleListView.setRefreshing(false)
            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.load_data_failed))
        } else if (viewState is FeedState.PageState) {
            handleLoadMoreSuccessViewState(viewState)
        } else if (viewState is FeedState.ErrorState) {
            viewBinding.circleListView.setLoadingMore(false)
            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.load_data_failed))
        } else if (viewState is FeedState.NewItemState) {
            handleItemChangedViewState(viewState.newRobotCircleItem)
        } else if (viewState is FeedState.AddItemState) {
            handleItemChangedViewState(viewState.newRobotCircleItem)
        } else if (viewState is FeedState.ItemState) {
            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.add_comment_success))
            // item is force-unwrapped, so an ItemState with a null item throws here.
            handleItemChangedViewState(viewState.item!!)
            LogUtil.d(TAG, "viewHolder AddCommentSuccessState :" + viewState.item!!.circleId)

        } else if (viewState is FeedState.TextState) {
            ToastUtil.showTextToast(viewState.text)
        } else if (viewState is FeedState.InitState) {
            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.add_black_list_failed))
        } else if (viewState is FeedState.IdleState) {
            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.add_black_list_success))
            Router.getInstance().build("/business_main/main").navigation()
            finish()
        } else if (viewState is FeedState.RefreshState) {
            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.delete_ai_robot_success))
            Router.getInstance().build("/business_main/main").withLong("tab", 2)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
            finish()
        } else if (viewState is FeedState.RetryState) {
            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.delete_ai_robot_failed))
        } else if (viewState is FeedState.MedalState) {
            showIntimacy(viewState.growthMedal)
        }
    }

    /**
     * Copies the adapter's current list, replaces the entry with the same circleId, and submits
     * the copy. If no entry matches, indexOfFirst returns -1 and the list stays unchanged.
     */
    private fun handleItemChangedViewState(newRobotCircleItem: RobotCircleItem) {
        LogUtil.i(TAG, "viewHolder handleItemChangedViewState :$newRobotCircleItem")
        val currentList = this@RobotDetailActivity.circleAdapter.currentList.toMutableList()
        val newItemIndex = currentList.indexOfFirst { it.circleId == newRobotCircleItem.circleId }
        if (newItemIndex >= 0 && newItemIndex < currentList.size) {
            currentList[newItemIndex] = newRobotCircleItem
            this@RobotDetailActivity.circleAdapter.submitList(currentList)
        }
    }

    /**
     * Fills the header from the loaded detail. For a robot the user does not own, it also sets up
     * the relationship entry on the intimacy card.
     */
    private fun handleRefreshDetailSuccessViewState(detailState: FeedState.DetailState) {
        LogUtil.i(TAG, "viewHolder handleRefreshDetailSuccessViewState :${detailState.detailInfo}")
        val data = detailState.detailInfo
        viewBinding.backgroundView.setAsyncImage(data.cover)
        viewBinding.robotNameView.text = data.robotName
        viewBinding.nameView.text = data.robotName
        viewBinding.descView.text = data.desc
        if (!viewModel.isOwnRobot()) {
            viewBinding.intimacyLevelCard.createRelationshipContainer.show()
            viewBinding.intimacyLevelCard.intimacyRobotHeadIcon.setImageSource(data.cover)
            viewBinding.intimacyLevelCard.createRelationshipSubtitle.text =
                AppContext.getResources().getString(StringIds.robot_create_relationship_subtitle_2)
            viewBinding.intimacyLevelCard.createRelationshipTitle.text =
                AppContext.getResources().getString(StringIds.robot_create_relationship_change)
        }

        // A robotType that is null or not 0 hides edit and post, and shows the gallery only when
        // the VIOpenPGCGiftAndPhotoSwitch config is 1. For robotType 0, the gallery always shows,
        // while edit and post show only for the owner.
        if (data.robotType == null || data.robotType != 0) {
            if (WnsConfig.getInt("SwitchConfig",
                    "VIOpenPGCGiftAndPhotoSwitch", 0) == 1) {
                viewBinding.galleryView.show()
            } else {
                viewBinding.galleryView.hide()
            }
            viewBinding.editView.hide()
            viewBinding.postImageView.hide()
        } else {
            if (viewModel.isOwnRobot()) {
                viewBinding.editView.show()
                viewBinding.galleryView.show()
                viewBinding.postImageView.show()
            } else {
                viewBinding.editView.hide()
                viewBinding.galleryView.show()
                viewBinding.postImageView.hide()
            }
        }

        // Binds the description again through ExpandTextView, which folds it to four lines with
        // the common margin on both sides. This replaces the plain text set above.
        ExpandTextView().setMaxLines(4)
            .setMargin(
                AppContext.getResources().getDimensionPixelSize(R.dimen.robot_detail_common_margin),
                AppContext.getResources().getDimensionPixelSize(R.dimen.robot_detail_common_margin)
            )
            .bindContent(viewBinding.descView, data.desc)
    }

    /**
     * Handles a full list refresh: it stops the refresh spinner, enables load-more only when
     * hasMore is true, and replaces the adapter list.
     */
    private fun handleRefreshListSuccessViewState(listState: FeedState.ListState) {
        LogUtil.i(TAG, "viewHolder handleRefreshListSuccessViewState :${listState.list}")
        viewBinding.circleListView.setRefreshing(false)
        viewBinding.circleListView.setLoadMoreEnabled(listState.hasMore)
        this@RobotDetailActivity.circleAdapter.submitList(listState.list)
        // With no posts, the cover background is stretched to 600dp.
        if (listState.list.isEmpty()) {
            val layoutParams = viewBinding.backgroundView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = ViewExtensions.dpToPx(600f, this)
            viewBinding.backgroundView.layoutParams = layoutParams
        }
    }

    /**
     * Appends the new page to the current list as a new list and enables load-more only if the
     * server reports more pages.
     */
    private fun handleLoadMoreSuccessViewState(pageState: FeedState.PageState) {
        LogUtil.i(TAG, "viewHolder handleLoadMoreListSuccessViewState :${pageState.list}")
        viewBinding.circleListView.setLoadingMore(false)
        viewBinding.circleListView.setLoadMoreEnabled(pageState.hasMore)
        this@RobotDetailActivity.circleAdapter.submitList(this@RobotDetailActivity.circleAdapter.currentList + pageState.list)
    }

    private fun onLoadMoreRequested() {
        viewModel.loadMoreCircles()
    }

    // 定义适配器成员变量
    private val circleAdapterLazy = lazy { RobotCircleAdapter(circleItemListener) }
    private val circleAdapter: RobotCircleAdapter
        get() = circleAdapterLazy.value

    /**
     * Returns early when the adapter is empty or the layout manager is missing or not a
     * LinearLayoutManager. Otherwise it measures the banner of each visible circle card and
     * chooses a banner call from that ratio.
     */
    private fun checkVisibleItems(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter
        if (adapter != null && adapter.itemCount == 0) return
        val layoutManager = recyclerView.layoutManager ?: return
        val firstVisiblePosition = if (layoutManager is LinearLayoutManager) {
            layoutManager.findFirstVisibleItemPosition()
        } else {
            return
        }
        val lastVisiblePosition = if (layoutManager is LinearLayoutManager) {
            layoutManager.findLastVisibleItemPosition()
        } else {
            return
        }
        LogUtil.d(
            TAG,
            "firstVisiblePosition:$firstVisiblePosition, lastVisiblePosition:$lastVisiblePosition"
        )
        (firstVisiblePosition..lastVisiblePosition).forEach { position ->
            val viewHolder = recyclerView.findViewHolderForLayoutPosition(position)
            if (viewHolder is RobotCircleAdapter.RobotCircleViewHolder) {
                // requireViewById throws if a circle card layout lacks R.id.bannerView.
                val bannerView = viewHolder.itemView.requireViewById<BannerView>(R.id.bannerView)
                val visiblePercent = getItemVisibleRatio(bannerView, recyclerView)
                // A ratio above 70 (percent) calls stopBanner; 70 or less calls disableAutoScroll.
                if (visiblePercent > 70) {
                    viewHolder.stopBanner()
                } else {
                    viewHolder.disableAutoScroll()
                }

                LogUtil.d(TAG, "viewHolder position :$position, visible percent:$visiblePercent")
            }
        }
    }

    /**
     * Returns how much of the view lies between the bottom of the top bar and the bottom of the
     * screen, as a percentage from 0 to 100, using screen coordinates. It returns 0 when the view
     * has no height or lies entirely outside that band.
     */
    private fun getItemVisibleRatio(itemView: View, recyclerView: RecyclerView): Float {
        val itemViewLocation = IntArray(2)
        val recyclerViewLocation = IntArray(2)

        // 获取itemView和RecyclerView在屏幕上的位置
        itemView.getLocationOnScreen(itemViewLocation)
        recyclerView.getLocationOnScreen(recyclerViewLocation)
        val topBarHeight = viewBinding.topBarLayout.height

        // item需有高度，且至少部分位于标题栏以下、屏幕底部以上
        if (itemView.height != 0 && itemViewLocation[1] <= screenHeight &&
            itemViewLocation[1] + itemView.height > topBarHeight
        ) {
            val topOffset = itemViewLocation[1] - topBarHeight
            val ratio: Float
            // Top cut example: the top bar is 150px high and a 500px view sits at y=50, so
            // topOffset is -100, 400px remain visible and the ratio is 80.
            if (topOffset < 0) {
                // 顶部被标题栏遮挡
                val finalHeight = (topOffset + itemView.height).toFloat()
                ratio = 100 * finalHeight / itemView.height
                LogUtil.d(TAG, "item 顶部被裁减  ratio =$ratio finalHeight = $finalHeight")
            } else if (itemViewLocation[1] + itemView.height > screenHeight) {
                // 底部超出屏幕
                val finalHeight = (screenHeight - itemViewLocation[1]).toFloat()
                ratio = 100 * finalHeight / itemView.height
                LogUtil.d(TAG, "item 底部被裁减  ratio =$ratio finalHeight = $finalHeight")
            } else {
                LogUtil.d(TAG, "item 完全展示")
                ratio = 100f
            }
            return ratio
        }
        return 0f
    }

    /**
     * Renders the intimacy medal card. The colour comes from medalInfo.color with a "#" prefix,
     * and the card background is a top-to-bottom gradient from that colour at 8% alpha to white at
     * 8%. Progress is growthValue as a percentage of the medal's GrowthValue; when the threshold
     * is 0 the card is hidden, after the background has already been set.
     */
    private fun showIntimacy(intimacy: GetGrowthMedalRsp) {
        viewBinding.intimacyLevelCard.intimacyContainer.show()
        val color = intimacy.medalInfo?.color ?: "000000"
        var colorDesc = "#${color}"
        // When the server colour is null or TextWidthUtil.isEmpty reports it empty, black is used
        // instead.
        if (TextWidthUtil.isEmpty(intimacy.medalInfo?.color)) {
            colorDesc = "#000000"
        }
        val startColor = Color.parseColor(colorDesc).withAlpha(0.08f)
        val endColor = Color.WHITE
        val endAlphaColor = endColor.withAlpha(0.08f)
        // 渐变方向（必须为TOP_BOTTOM才能实现垂直渐变）
        val orientation = GradientDrawable.Orientation.TOP_BOTTOM
        // 渐变颜色数组
        val colors = intArrayOf(startColor, endAlphaColor)
        val gradientDrawable = GradientDrawable(orientation, colors)
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.cornerRadius = DensityUtil2.dpToPx(this, 20f).toFloat()
        viewBinding.intimacyLevelCard.intimacyLevelCardContainer.background = gradientDrawable
        val progressBar = viewBinding.intimacyLevelCard.intimacyProgressBar
        // A null medalInfo does not equal 0, so it gets past this check. The threshold then
        // defaults to 0 below, and any non-negative growthValue shows full progress.
        if (intimacy.medalInfo?.GrowthValue == 0) {
            viewBinding.intimacyLevelCard.intimacyContainer.hide()
            return
        }

        // 初始化进度值
        if (intimacy.growthValue >= (intimacy.medalInfo?.GrowthValue ?: 0)) {
            progressBar.progress = 100
        } else {
            // Integer percentage, rounded down: growthValue 30 against GrowthValue 120 gives
            // 3000/120 = 25.
            progressBar.progress = (intimacy.growthValue*100)/(intimacy.medalInfo?.GrowthValue ?: 100)
        }
        progressBar.max = 100  // 最大进度为100

        // 进度条背景
        val bgDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor("#000000").withAlpha(0.05f),  // 深色背景
                Color.parseColor("#000000").withAlpha(0.05f)
            )
        ).apply {
            cornerRadius = DensityUtil2.dpToPx(this@RobotDetailActivity, 20f).toFloat() // 圆角
        }
        progressBar.background = bgDrawable

        // 进度Drawable（带颜色渐变）
        //进度条颜色默认使用接口返回值 在此基础上透明度变化为渐变
        val progressDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor(colorDesc).withAlpha(0.2f),  // 渐变起始色
                Color.parseColor(colorDesc).withAlpha(1.0f)  // 渐变结束色
            )
        ).apply {
            cornerRadius = DensityUtil2.dpToPx(this@RobotDetailActivity, 20f).toFloat() // 圆角
        }

        // 设置进度Drawable
        val scaleDrawable = ScaleDrawable(progressDrawable, Gravity.START, 1.0f, 0.1f)
        progressBar.progressDrawable = scaleDrawable
        scaleDrawable.setLevel(progressBar.progress * 100)
        viewBinding.intimacyLevelCard.intimacyIcon.setImageSource(intimacy.medalInfo?.icon)
        viewBinding.intimacyLevelCard.intimacyLevelTitle.text = intimacy.medalInfo?.title
        viewBinding.intimacyLevelCard.intimacyLevelTitleIcon.text = "LV.${intimacy.medalInfo?.level}"
        val lvGradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE // 矩形形状
            cornerRadius = DensityUtil2.dpToPx(this@RobotDetailActivity, 20f).toFloat() // 圆角
            this.colors = intArrayOf(Color.parseColor(colorDesc), Color.parseColor(colorDesc))
        }

        viewBinding.intimacyLevelCard.intimacyRobotHeadIcon.setImageSource(viewModel.robotInfo?.cover)
        viewBinding.intimacyLevelCard.intimacyLevelTitleIcon.background = lvGradientDrawable    // 等级背景
        viewBinding.intimacyLevelCard.intimacyLevelCardContainer.background = gradientDrawable//等级信息卡片
        // Below the threshold, the text reads like "30/120", with only the current value drawn in
        // the medal colour.
        val endValue = "/${intimacy.medalInfo?.GrowthValue}"
        // At or above the threshold, the number is replaced by the max-level string in bold, using
        // max_level_color.
        if (intimacy.growthValue >= (intimacy.medalInfo?.GrowthValue ?: 0)) {
            viewBinding.intimacyLevelCard.intimacyProgressText.setTypeface(
                viewBinding.intimacyLevelCard.intimacyProgressText.typeface, Typeface.BOLD
            )
            viewBinding.intimacyLevelCard.intimacyProgressText.setTextColor(AppContext.getResources()
                .getColor(R.color.max_level_color)
            )
            viewBinding.intimacyLevelCard.intimacyProgressText.text =
                AppContext.getResources().getString(StringIds.robot_intimacy_max_level)
        } else {
            val startValueStr = "${intimacy.growthValue}"
            val totalStr = startValueStr + endValue
            val spannableString = SpannableString(totalStr)
            val spanColor = Color.parseColor(colorDesc)
            spannableString.setSpan(
                 ForegroundColorSpan(spanColor),
                0,
                startValueStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewBinding.intimacyLevelCard.intimacyProgressText.text = spannableString
        }

        // Opens the intimacy center page through the native page router, passing the robot id,
        // tag, gender and cover, then reports the click with the creator's uid.
        viewBinding.intimacyLevelCard.jumpIntimacyCenter.setDebouncedClickListener {
            val config = PageConfig()
            config.router = "openPager"
            config.pageName = "IntimacyCenter"
            val params = JsonObject()
            params.addProperty("robotId", robotId)
            params.addProperty("robotTagName", viewModel.robotInfo?.enTag)
            params.addProperty("robotTagGender", viewModel.robotInfo?.robotGender)
            params.addProperty("robotHead", viewModel.robotInfo?.cover)
            config.params = params
            JalderelNativeManager.routeToPage(this@RobotDetailActivity, config)
            ReportManager.get().report(
                "me#love_center_entrance#null#click#113",
                ReportParams().also { it.touid = viewModel.robotInfo?.creatorUid.toString() }.params
            )
        }
    }

    /**
     * Opens the relation edit page with the robot id and the current relation data from
     * robotAbsRsp. Missing values fall back to gender 0 and empty strings.
     */
    private fun openRelationEdit() {
        val config = PageConfig()
        config.router = "openPage"
        config.pageName = "RelationEdit"
        val params = JsonObject()
        params.addProperty("robotId", robotId)
        params.addProperty("gender", viewModel.robotAbsRsp?.relation?.userGender ?: 0)
        params.addProperty("nickname", viewModel.robotAbsRsp?.relation?.userNick ?: "")
        params.addProperty("relation", viewModel.robotAbsRsp?.relation?.relationDesc ?: "")
        config.params = params
        JalderelNativeManager.routeToPage(this, config)
    }

    override fun pageStyle(): Int = 4
}
