/*
 * Shows a vertically scrolling list of robot cards fed by ExploreViewModel, with pull-to-refresh
 * and load-more driven by the refresh layout, plus a create button gated behind login, teen-mode
 * and real-name checks. The view model's listState flows into handleListEvent2, which toggles the
 * empty state and submits the list to the adapter, while errorEvents go to handleViewEvent as
 * toasts. Card actions reach itemListener, which reports an event and then opens chat, detail,
 * tip-off or blacklisting, each behind login. A scroll listener measures how much of each visible
 * card's banner is on screen and switches its auto-scroll from that. basicMode must be read from
 * arguments before the lazy adapter is first touched, since it decides whether cards get a
 * listener at all.
 */
package com.lordaren.aigc.android.business.explore


import com.lordaren.virtual.idol.android.R
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.explore.ExploreListAdapter.OnItemActionListener
import com.lordaren.aigc.android.business.explore.ExploreListAdapter.RobotItem
import com.lordaren.aigc.android.business.explore.ExploreViewModel.UiEvent
import com.lordaren.aigc.android.business.explore.databinding.FragmentExploreBinding
import com.lordaren.aigc.android.component.extensions.ViewExtensions.dp
import com.lordaren.aigc.android.component.extensions.ViewExtensions.gone
import com.lordaren.aigc.android.component.extensions.ViewExtensions.onClick500
import com.lordaren.aigc.android.component.extensions.ViewExtensions.show
import com.lordaren.aigc.android.component.service.chat.IChatService
import com.lordaren.aigc.android.component.service.detail.robot.RobotDetailRouterConstant
import com.lordaren.aigc.android.component.service.feedback.IVIFeedBackService
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.aigc.android.component.service.login.IVILoginService
import com.lordaren.aigc.android.component.service.login.RealNameType
import com.lordaren.aigc.android.component.service.report.IVIReportService
import com.lordaren.aigc.android.component.service.teen.IVITeenService
import com.lordaren.aigc.android.component.ui.recyclerview.VIRefreshFooterView
import com.lordaren.aigc.android.component.ui.recyclerview.VIRefreshHeaderView
import com.lordaren.modular.common.ui.slide.BannerView
import com.lordaren.modular.component.framework.ui.BaseFragment
import account.AccountManager
import appstack.AppStackManager
import novice.NoviceManager
import paging.PageResult
import refresh.RefreshListener
import toast.ToastUtil

class ExploreFragment : BaseFragment(), RefreshListener {
    private val viewModel: ExploreViewModel by viewModels()
    private lateinit var binding: FragmentExploreBinding
    /**
     * Set from the APP_BASIC_MODE argument in onViewCreated; when true the adapter is built with a
     * null listener, so card actions reach none of the handlers below.
     */
    private var basicMode = false
    /**
     * Receives card actions from ExploreListAdapter; each handler that reports sends an event key
     * with an empty params map before any navigation.
     */
    private val itemListener = object : OnItemActionListener {

        override fun onBannerItemClicked(
            viewHolder: ExploreListAdapter.NormalViewHolder,
            item: ExploreListAdapter.RobotItem
        ) {
            val params = HashMap<String, String>()
            IVIReportService.get()
                .report("recommend_card#big_card_1#null#click#113", params)

            jumpToChat(item)
        }

        override fun onLikeClicked(
            viewHolder: ExploreListAdapter.NormalViewHolder,
            item: ExploreListAdapter.RobotItem
        ) {
            val params = HashMap<String, String>()
            IVIReportService.get()
                .report("recommend_card#red_heart#null#click#113", params)
        }

        override fun onCircleClicked(
            viewHolder: ExploreListAdapter.NormalViewHolder,
            item: ExploreListAdapter.RobotItem
        ) {
            val params = HashMap<String, String>()
            IVIReportService.get()
                .report("recommend_card#Moments_button#null#click#113", params)

            jumpToDetail(item)
        }

        override fun onChatClicked(
            viewHolder: ExploreListAdapter.NormalViewHolder,
            item: ExploreListAdapter.RobotItem
        ) {
            val params = HashMap<String, String>()
            IVIReportService.get()
                .report("recommend_card#chat_button#null#click#113", params)

            jumpToChat(item)
        }

        override fun onMoreClicked(
            viewHolder: ExploreListAdapter.NormalViewHolder,
            item: ExploreListAdapter.RobotItem
        ) {
            val params = HashMap<String, String>()
            IVIReportService.get()
                .report("recommend_card#more#null#click#113", params)
        }

        // Cancelling the more dialog leads into the tip-off flow.
        override fun onMoreDialogCancelled(
            viewHolder: ExploreListAdapter.NormalViewHolder,
            item: ExploreListAdapter.RobotItem
        ) {
            jumpToTipoff(item)
        }

        override fun onBlockConfirmed(
            viewHolder: ExploreListAdapter.NormalViewHolder,
            item: ExploreListAdapter.RobotItem
        ) {
            val params = HashMap<String, String>()
            IVIReportService.get()
                .report("recommend_card#add_blacklist#null#click#113", params)

            // Blacklisting requires a logged-in user; a failure comes back as
            // UiEvent.BlackListFailed through errorEvents and is shown by handleViewEvent.
            IVILoginService.get().runWithLogin {
                viewModel.addBlackList(item.robotId)
            }
        }
    }
    /**
     * Lazy so the listener choice is made on first access, which in onViewCreated comes after
     * basicMode is read; touching adapter any earlier would build it with basicMode still false.
     */
    private val adapter by lazy {
        ExploreListAdapter(if (basicMode) null else itemListener)
    }
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        // Vertical scroll offset recorded at the previous idle state, compared with the next idle
        // offset to detect downward scrolling.
        private var lastScrollOffset: Int = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // RecyclerView calls onScrolled with zero deltas after a layout pass that did not
            // scroll, so banners are re-evaluated when new data is laid out, not only after user
            // scrolls.
            if (dx == 0 && dy == 0) {
                reportVisibleItems()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                reportVisibleItems()

                val curVerticalScrollOffset = binding.robotListView.computeVerticalScrollOffset()
                // Reports only when the list has moved further down since the last idle state: an
                // offset of 300 after 120 reports, 80 after 300 does not; the stored offset
                // updates either way.
                if (curVerticalScrollOffset > lastScrollOffset) {
                    val params = HashMap<String, String>()
                    IVIReportService.get()
                        .report("recommend_card#slide_down#null#click#113", params)
                }
                lastScrollOffset = curVerticalScrollOffset
            }
        }
    }
    /**
     * Physical display height from system resources, used by calculateVisibleRatio to treat items
     * starting below the screen as invisible.
     */
    private val screenHeight = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Called by the refresh layout on pull-down; reloads the first page and reports the gesture.
     */
    override fun onRefresh() {
        viewModel.refresh()
        val params = HashMap<String, String>()
        IVIReportService.get()
            .report("recommend_card#pull_refresh#null#click#113", params)
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun pageId() = "Explore"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtil.i("ExploreFragment", "onCreateView")
        binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        LogUtil.i("ExploreFragment", "onResume")
        val params = HashMap<String, String>()
        IVIReportService.get()
            .report("world_tab#reads_all_module#null#exposure#113", params)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.i("ExploreFragment", "onViewCreated")

        // This must stay before the adapter is assigned below, because that first access creates
        // the lazy adapter.
        arguments?.let { basicMode = it.getBoolean("APP_BASIC_MODE") }
        binding.robotListView.layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        binding.robotListView.adapter = adapter
        binding.robotListView.addOnScrollListener(scrollListener)

        // The fragment itself handles both refresh and load-more callbacks; custom header and
        // footer widgets replace the layout's defaults.
        binding.robotRefreshLayout.setOnRefreshListener(this)
        binding.robotRefreshLayout.setFooterRefreshDisableVisible(false)
        binding.robotRefreshLayout.setHeaderWidget(VIRefreshHeaderView(requireContext()))
        binding.robotRefreshLayout.setFooterWidget(VIRefreshFooterView(requireContext()))

        // In novice mode the create button gets a fixed 81 by 35 dp size and a different image.
        if (NoviceManager.isNoviceMode()) {
            val params = binding.createRobotView.layoutParams
            params.width = 81.dp()
            params.height = 35.dp()
            binding.createRobotView.setImageResource(R.drawable.ic_novice_create_robot)
        }
        // Checks run nested in order: login, then teen-mode interception, then real-name
        // verification for robot creation; unverified users are sent to authentication, which is
        // skipped if the fragment has no context.
        binding.createRobotView.onClick500 {
            IVILoginService.get().runWithLogin {
                IVITeenService.get().interceptAction(R.string.teen_mode_intercept_creat_idol_str) {
                    if (!IBasicUserInfoRepository.get()
                            .isRealNameVerified(RealNameType.CreateRobot)
                    ) {
                        this.context?.let {
                            IBasicUserInfoRepository.get()
                                .startRealNameAuth(it)
                        }
                    } else {
                        ARouter.getInstance().build("/create/idol").navigation()
                    }
                }
            }
        }
        // Each collector runs in the view lifecycle scope and is suspended while the view is below
        // STARTED, so collection ends with the view and never outlives the binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.listState
                .collect {
                    handleListEvent2(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.errorEvents
                .collect {
                    handleViewEvent(it)
                }
        }

        // Every user info emission reloads the list and shows the create button only when
        // canCreateRobot is true; a null user info hides it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            IBasicUserInfoRepository.get().observeUserInfo()
                .collect {
                    viewModel.refresh()
                    if (it?.canCreateRobot == true) {
                        binding.createRobotView.show()
                    } else {
                        binding.createRobotView.gone()
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Any teen-mode emission reloads the list so its content matches the current mode.
            IVITeenService.get().observeTeenMode()
                .collect {
                    viewModel.refresh()
                }
        }
    }

    /**
     * Returns the percentage, 0 to 100, of itemView's height lying inside the RecyclerView's
     * vertical bounds, comparing screen coordinates of both views.
     */
    private fun calculateVisibleRatio(itemView: View): Float {
        // 获取 ItemView 的位置信息
        val itemLocation = IntArray(2)
        val recyclerViewLocation = IntArray(2)

        itemView.getLocationOnScreen(itemLocation)
        binding.robotListView.getLocationOnScreen(recyclerViewLocation)

        // A zero height would divide by zero below; items starting below the screen or ending
        // above its top count as 0.
        if (itemView.height == 0 || itemLocation[1] > screenHeight || itemLocation[1] + itemView.height <= 0) {
            return 0f
        }

        // A negative top offset means the item's top is clipped: height 200 starting 50 px above
        // the list gives (200 - 50) * 100 / 200 = 75.
        return if (itemLocation[1] - recyclerViewLocation[1] < 0) {
            val finalHeight = (itemView.height + (itemLocation[1] - recyclerViewLocation[1])).toFloat()
            LogUtil.d(TAG, "item 顶部被裁减 ratio = ${finalHeight * 100 / itemView.height}")
            finalHeight * 100 / itemView.height
        } else if (itemLocation[1] - recyclerViewLocation[1] + itemView.height > binding.robotListView.height) {
            val finalHeight = (binding.robotListView.height - (itemLocation[1] - recyclerViewLocation[1])).toFloat() * 100
            val ratio = finalHeight / itemView.height
            LogUtil.d(TAG, "item 底部被裁减 ratio = $ratio,finalHeight = $finalHeight")
            ratio
        } else {
            LogUtil.d(TAG, "item 完全展示")
            100f
        }
    }

    /**
     * Walks the visible layout positions and, for each card holder, calls stopAutoScroll when more
     * than 70 percent of its banner is visible and disableAutoScroll otherwise.
     */
    fun reportVisibleItems() {
        // Before the first list arrives there are no cards to measure.
        if (adapter.currentList.isEmpty()) {
            return
        }

        val layoutManager = binding.robotListView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            LogUtil.d(TAG, "firstVisiblePosition:$firstVisiblePosition, lastVisiblePosition:$lastVisiblePosition")
            if (firstVisiblePosition <= lastVisiblePosition) {
                for (index in firstVisiblePosition..lastVisiblePosition) {
                    // Yields null for positions without a laid-out holder, which the type check
                    // below then skips.
                    val viewHolder = binding.robotListView.findViewHolderForLayoutPosition(index)
                    if (viewHolder is ExploreListAdapter.NormalViewHolder) {
                        val bannerView = viewHolder.itemView.findViewById<BannerView>(R.id.bannerView)
                        val visibleRatio = calculateVisibleRatio(bannerView)
                        if (visibleRatio > 70f) {
                            viewHolder.stopAutoScroll()
                        } else {
                            viewHolder.disableAutoScroll()
                        }
                        LogUtil.d(TAG, "viewHolder position :$index, visible percent:$visibleRatio")
                    }
                    if (index == lastVisiblePosition) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Both empty-result events call K on the refresh layout and show the same load-failure toast;
     * a blacklist failure only shows its toast.
     */
    private fun handleViewEvent(event: UiEvent) {
        if (event is UiEvent.EmptyRefresh) {
            binding.robotRefreshLayout.K()
            ToastUtil.show(R.string.load_data_failed)
        } else if (event is UiEvent.EmptyLoadMore) {
            binding.robotRefreshLayout.K()
            ToastUtil.show(R.string.load_data_failed)
        } else if (event is UiEvent.BlackListFailed) {
            ToastUtil.show(R.string.add_black_list_failed)
        }
    }

    /**
     * Handles every PageResult, calling K on the refresh layout first. An empty list shows the
     * empty-state layout. submitList diffs asynchronously, so scrolling to the top and footer
     * state wait for its commit callback, when the new items are in place.
     */
    private fun handleListEvent2(it: PageResult<RobotItem>) {
        LogUtil.i("ExploreFragment", "handleListEvent() called with: it = $it")
        binding.robotRefreshLayout.K()
        if (it.list.isEmpty()) {
            binding.stateViewLayout.show()
            binding.stateViewIcon.setBackgroundResource(R.drawable.bg_empty_state)
            binding.stateViewText.setText(R.string.empty_state_tips)
        } else {
            binding.stateViewLayout.gone()
        }
        adapter.submitList(it.list) {
            // Only refresh results jump back to the top; appended pages keep the current scroll
            // position.
            if (it.isRefresh) {
                val layoutManager = binding.robotListView.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(0, 0)
            }
            // Load-more stays enabled only while the result reports more pages.
            binding.robotRefreshLayout.setFooterRefreshEnable(it.hasMore)
        }
    }

    /**
     * Opens chat with the robot as the current account once logged in, tagging the source as
     * MainTabExplore.
     */
    fun jumpToChat(item: RobotItem) {
        IVILoginService.get().runWithLogin {
            IChatService.get().openChat(
                AccountManager.get().currentUid,
                item.robotId,
                "MainTabExplore",
                false, item.name)
        }
    }

    /**
     * After login and teen-mode checks, opens the detail page from the top activity of the app
     * stack, passing name, tag, desc and the first image URL, or an empty string when there is
     * none, as a transition snapshot.
     */
    fun jumpToDetail(item: RobotItem) {
        IVILoginService.get().runWithLogin {
            IVITeenService.get().interceptAction(
                R.string.teen_mode_intercept_detail_str
            ) {
                val snapShot =
                    RobotDetailRouterConstant.Companion.ArgsDetailInfoTransition(
                        item.name,
                        item.tag,
                        item.desc,
                        item.imageUrls.firstOrNull() ?: ""
                    )
                ARouter.getInstance()
                    .build("/business_robot/detail_info")
                    .withLong("robot_id", item.robotId)
                    .withParcelable(
                        "transition_animation",
                        snapShot
                    )
                    .navigation(AppStackManager.getInstance().getTopActivity())
            }
        }
    }

    /**
     * Opens the tip-off flow once the user is logged in.
     */
    fun jumpToTipoff(item: RobotItem) {
        IVILoginService.get().runWithLogin {
            IVIFeedBackService.get().showTipoff()
        }
    }

    fun doNothing() {
    }

    companion object {
        private const val TAG = "ExploreFragment"
    }
}
