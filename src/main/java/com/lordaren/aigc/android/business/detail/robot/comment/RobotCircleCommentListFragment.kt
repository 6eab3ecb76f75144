/*
 * Shows a paged, refreshable list of comments for one robot circle. onViewCreated injects the
 * route arguments, wires the list view to the adapter and to the refresh and load-more callbacks,
 * then collects the view model's list state and error events and starts the first refresh. Other
 * code can push a new comment to the top through insertCommentToTop.
 */
package com.lordaren.aigc.android.business.detail.robot.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lordaren.aigc.android.business.detail.robot.databinding.FragmentRobotCircleCommentListBinding
import com.lordaren.modular.component.framework.ui.BaseFragment
import router.Router
import app.robot.detail.RobotCircleComment

class RobotCircleCommentListFragment : BaseFragment() {
    /**
     * The view model is built on first access, so the factory only gets real ids if router
     * injection has already run.
     */
    val viewModel by viewModels<RobotCircleCommentListViewModel> {
        RobotCircleCommentListViewModelFactory(robotCircleId, circleCommentId)
    }
    private val commentListAdapter by lazy { RobotCircleCommentListAdapter(viewModel, this, this) }

    @JvmField
    @Autowired(name = "CIRCLE_COMMENT_ID", required = false)
    var circleCommentId: String? = null

    @JvmField
    @Autowired(name = "ROBOT_CIRCLE_ID", required = true)
    var robotCircleId: String = ""

    lateinit var viewBinding: FragmentRobotCircleCommentListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentRobotCircleCommentListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before viewModel or commentListAdapter is first touched, because the
        // factory captures both ids when the view model is created.
        Router.getInstance().inject(this)
        viewBinding.commentListView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewBinding.commentListView.adapter = commentListAdapter
        viewBinding.commentListView.setOnRefreshListener { onRefreshRequested() }
        viewBinding.commentListView.setOnLoadMoreListener { onLoadMoreRequested() }

        // The view lifecycle scope cancels collection on view destruction, and launchWhenStarted
        // pauses it while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getListState().collect { state ->
                commentListAdapter.submitList(state.data)
                // Each emission ends both spinners. When hasMore is false, load-more is disabled,
                // so no further loadMore calls come from scrolling.
                viewBinding.commentListView.setLoadingMore(false)
                viewBinding.commentListView.setRefreshing(false)
                viewBinding.commentListView.setLoadMoreEnabled(state.hasMore)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getErrorEvent().collect { applyUiEvent(it) }
        }
        // This runs on every view creation, including a return from the back stack.
        viewModel.refresh()
    }

    private fun onRefreshRequested() {
        viewModel.refresh()
    }

    private fun onLoadMoreRequested() {
        viewModel.loadMore()
    }

    /**
     * A failure only stops the matching spinner and leaves the shown list as it was.
     */
    private fun applyUiEvent(event: RobotCircleCommentListViewModel.ErrorEvent) {
        when (event) {
            is RobotCircleCommentListViewModel.ErrorEvent.RefreshFailed -> {
                viewBinding.commentListView.setRefreshing(false)
            }
            is RobotCircleCommentListViewModel.ErrorEvent.LoadMoreFailed -> {
                viewBinding.commentListView.setLoadingMore(false)
            }
            is RobotCircleCommentListViewModel.ErrorEvent.DeleteFailed -> Unit
        }
    }

    override fun pageId(): String = "RobotCircleCommentList"

    fun insertCommentToTop(robotCircleCommentItem: RobotCircleComment) {
        // This uses the fragment's scope rather than the view's, so it can be called before the
        // view exists. The insert then waits until the fragment is started.
        lifecycleScope.launchWhenStarted {
            viewModel.insertCommentToTop(robotCircleCommentItem)
        }
    }
}
