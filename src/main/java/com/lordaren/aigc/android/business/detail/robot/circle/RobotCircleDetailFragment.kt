/*
 * Shows one robot circle post above its comment list. The post view and a comment-count bar become
 * header views of the child comment list fragment's list, so they scroll with the comments. Router
 * injection must run before the view model is first used, because its factory takes the injected
 * circle id. Flows from both view models drive the header, toasts and new comments. The shared
 * RobotReplyState object carries draft text and reply data between the comment list and this
 * screen's input dialog, and is reset in onDestroy.
 */
package com.lordaren.aigc.android.business.detail.robot.circle

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.business.detail.robot.RobotCircleAdapter
import com.lordaren.aigc.android.business.detail.robot.comment.CommentEditDialog
import com.lordaren.aigc.android.business.detail.robot.comment.RobotCircleCommentListFragment
import com.lordaren.aigc.android.business.detail.robot.databinding.FragmentRobotCircleDetailBinding
import com.lordaren.aigc.android.business.detail.robot.databinding.ItemRobotCircleBinding
import com.lordaren.aigc.android.business.detail.robot.databinding.ViewFragmentRobotCircleDetailDeliverBinding
import com.lordaren.aigc.android.component.extensions.ViewExtensions.dpToPxDefaultContext as dp
import com.lordaren.aigc.android.component.extensions.ViewExtensions.hide as gone
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener as onClick
import com.lordaren.aigc.android.component.extensions.ViewExtensions.show as visible
import com.lordaren.aigc.android.component.service.report.IVIReportService
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.common.base.util.ToastUtil
import router.Router
import kotlinx.coroutines.launch
import robot.comment.RobotReplyState
import app.res3.StringIds as StringRes
import app.report3.ReportParams
import app.context2.AppContext

@Route(path = "/robot/detail/circle/fragment/")
class RobotCircleDetailFragment : BaseFragment() {
    /**
     * Injection passes this value as the default, so the empty string stays if the key is absent;
     * the view model factory receives this id.
     */
    @Autowired(name = "ROBOT_CIRCLE_ID", required = true)
    @JvmField
    var robotCircleId: String = ""

    //是否显示评论输入框
    @Autowired(name = "ARGS_DETAIL_CIRCLE_ROBOT_SHOW_INPUT")
    @JvmField
    var showInput: Boolean = false

    private lateinit var viewBinding: FragmentRobotCircleDetailBinding

    /**
     * Created on first access, when the factory reads robotCircleId, so an access before injection
     * would use the empty id; an existing view model keeps the id it was built with.
     */
    private val viewModel: RobotCircleDetailViewModel by viewModels {
        RobotCircleDetailViewModelFactory(robotCircleId)
    }
    /**
     * Inflated without a parent so its root can be added as a list header; a null parent is how
     * the resume observer knows the headers are not added yet.
     */
    private val detailViewBinding: ItemRobotCircleBinding by lazy {
        ItemRobotCircleBinding.inflate(LayoutInflater.from(requireContext()))
    }
    private val detailViewHolder: RobotCircleAdapter.RobotCircleViewHolder by lazy {
        RobotCircleAdapter.RobotCircleViewHolder(detailViewBinding, null)
    }

    private val deliverBinding: ViewFragmentRobotCircleDetailDeliverBinding by lazy {
        ViewFragmentRobotCircleDetailDeliverBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }

    /**
     * Shares this fragment's arguments bundle, so the child gets the same circle id and flags.
     */
    private val commentListFragment: RobotCircleCommentListFragment by lazy {
        RobotCircleCommentListFragment().apply {
            arguments = this@RobotCircleDetailFragment.arguments
        }
    }

    companion object {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentRobotCircleDetailBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // RobotReplyState outlives this fragment, so its reply data is cleared here rather than
        // when only the view is destroyed.
        RobotReplyState.reset()
    }

    override fun pageId(): String {
        return "RobotCircleDetail"
    }

    override fun onResume() {
        super.onResume()
        // Sends the exposure event on every resume, including returns from other screens.
        IVIReportService.getService().reportEvent("Moments#reads_all_module#null#exposure#113", ReportParams().params)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before showInput is read and before viewModel is first touched, or both keep
        // their defaults.
        Router.getInstance().inject(this)

        //列表显示
        childFragmentManager.beginTransaction().replace(
            viewBinding.commentListContainer.id,
            commentListFragment
        ).commit()

        // The child's list binding exists only once the child has started, so the header setup
        // waits for the child's resume.
        commentListFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // The child resumes many times; this check keeps the two headers from being added
                // again.
                if (detailViewBinding.root.parent == null) {
                    hideActionViews()
                    // Lifts the line limit so the header shows the full post text.
                    detailViewBinding.textContentView.maxLines = Int.MAX_VALUE
                    commentListFragment.viewBinding.commentListView.addHeaderView(detailViewBinding.root)
                    commentListFragment.viewBinding.commentListView.addHeaderView(deliverBinding.root)
                    commentListFragment.viewBinding.commentListView.clipToPadding = false
                    // Leaves 100dp below the last row; with clipToPadding off, rows still draw
                    // through that space while scrolling.
                    commentListFragment.viewBinding.commentListView.setPadding(0, 0, 0, 100.dp())
                }
            }
        })

        // Hides the bottom bar while the dialog is open; the dismiss listener shows it again.
        viewBinding.showInputView.onClick {
            viewBinding.showInputView.gone()
            viewBinding.bottomMaskView.gone()

            var dialog =
                CommentEditDialog.show(requireContext(), getString(StringRes.say_something)) {
                    // Non-blank shared text means a reply sent through the view model stored in
                    // RobotReplyState, after which the state is reset; blank text posts a new
                    // comment on the post through this screen's view model.
                    val viewModelEntry = RobotReplyState
                    //评论
                    if (!viewModelEntry.text.isBlank()) {
                        //回复别人
                        if (viewModelEntry.viewModel != null) {
                            // Passes replyId plus one, capped at 2: replyId 0 gives 1, 1 gives 2,
                            // 5 gives 2.
                            viewModelEntry.viewModel?.addRobotCircleComment(
                                robotCircleId,
                                viewModel.robotCircleItem.value?.ownerUid.toString(),
                                viewModelEntry.text,
                                viewModelEntry.user,
                                viewModelEntry.replyId.plus(1L).coerceAtMost(2L),
                                it
                            ) {
                                // emit suspends, so the count increment runs in the detail view
                                // model's scope.
                                viewModel.viewModelScope.launch {
                                    commentListFragment.viewModel.robotCommentTotalCount.emit(commentListFragment.viewModel.robotCommentTotalCount.value.plus(1))
                                }
                            }
                        }
                        //重置
                        viewModelEntry.reset()
                    } else {
                        //发动态评论
                        viewModel.addRobotCircleComment(it)
                    }
                }

            dialog.setOnDismissListener {
                viewBinding.showInputView.visible()
                viewBinding.bottomMaskView.visible()
            }
        }
        // Reuses the click handler to open the dialog at once when the route asks for input.
        if (showInput) {
            viewBinding.showInputView.performClick()
        }

        viewBinding.backView.onClick { finish() }

        // Each collector runs only while the fragment is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.errorEvent.collect {
                handleState(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.robotCircleItem.collect {
                // Null means the post has not loaded; every non-null value rebinds the header,
                // refreshes its banner and hides the action views again.
                if (it != null) {
                    detailViewHolder.bind(arrayListOf(it), 0)
                    detailViewHolder.binding.bannerView.refresh()
                    hideActionViews()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.addCommentResult.collect {
                // A successful new comment goes to the top of the child's list, then a toast
                // confirms it.
                commentListFragment.insertCommentToTop(it)
                ToastUtil.showTextToast(AppContext.get().getString(StringRes.add_comment_success))
            }
        }

        lifecycleScope.launchWhenStarted {
            // The count bar follows the child's total, including the local increment after a
            // reply.
            commentListFragment.viewModel.robotCommentTotalCount.collect { count ->
                deliverBinding.commentCountView.text = String.format(
                    AppContext.get().getText(StringRes.comment_count).toString(),
                    count
                )
            }
        }

        // 评论状态订阅
        val result = RobotReplyState.liveData
        result.observe(
            this@RobotCircleDetailFragment
        ) { t ->
            viewBinding.inputView.text = t
            // Non-blank draft text is left-aligned; blank text is centred and shows the prompt as
            // a hint.
            if (!t.isBlank()) {
                viewBinding.inputView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            } else {
                viewBinding.inputView.gravity = Gravity.CENTER
                viewBinding.inputView.hint = requireContext().getString(StringRes.say_something)
            }
        }

        // Results arrive through the robotCircleItem and errorEvent collectors above.
        viewModel.fetchRobotCircle()
    }

    /**
     * ShowError shows the event's own message, LoadFailed a fixed string; other events are
     * ignored.
     */
    private fun handleState(it: RobotCircleDetailViewModel.ViewEvent) {
        if (it is RobotCircleDetailViewModel.ViewEvent.ShowError) {
            ToastUtil.showTextToast(it.errorMsg)
            return
        }
        if (it is RobotCircleDetailViewModel.ViewEvent.LoadFailed) {
            ToastUtil.showTextToast(AppContext.get().getString(StringRes.load_circle_detail_failed))
        }
    }

    //隐藏详情部分点赞、分享、评论按钮
    private fun hideActionViews() {
        // Hides the header's comment area, inline input and like, comment and share controls.
        detailViewBinding.commentHeaderView.gone()
        detailViewBinding.commentInputLayout.gone()
        detailViewBinding.likeLayout.gone()
        detailViewBinding.commentLayout.gone()
        detailViewBinding.shareLayout.gone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
