/*
 * Binds robot circle comments to RecyclerView rows, each showing the author, text, time and a
 * nested list of that comment's replies. For each bound comment a reply view model is taken from
 * the given store owner under the comment id, so reply state outlives rebinding and recycling. The
 * row observes that model's list and error events on the given lifecycle owner, and the holder
 * remembers which model it currently serves so stale updates are dropped. Sent and deleted replies
 * go through the reply model, then adjust the item's counter and the parent view model's total
 * comment count.
 */
package com.lordaren.aigc.android.business.detail.robot.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lordaren.aigc.android.business.detail.robot.DialogHelper
import com.lordaren.aigc.android.business.detail.robot.comment.reply.RobotCircleReplyListAdapter
import com.lordaren.aigc.android.business.detail.robot.comment.reply.RobotCircleReplyListViewModel
import com.lordaren.aigc.android.business.detail.robot.comment.reply.RobotCircleReplyListViewModelFactory
import com.lordaren.aigc.android.business.detail.robot.databinding.ItemRobotCircleCommentBinding
import com.lordaren.aigc.android.component.extensions.ViewExtensions.hide
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener as setClickListener
import com.lordaren.aigc.android.component.extensions.ViewExtensions.show
import app.global.GlobalContext
import app.res3.StringIds
import app.report3.SimpleListEvent as ListEvent
import app.robot.detail.RobotCircleComment
import app.context2.AppContext.getResources
import com.lordaren.modular.common.base.util.ToastUtil
import login.LoginManager2
import robot.comment.RobotReplyState
import timeutil.TimeFormatter
import evnevik.UserItem
import java.util.Date
import kotlinx.coroutines.launch

internal class RobotCircleCommentListAdapter(
    val robotCircleCommentListViewModel: RobotCircleCommentListViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelStoreOwner: ViewModelStoreOwner
) : ListAdapter<RobotCircleComment, RobotCircleCommentListAdapter.CommentViewHolder>(object :
    DiffUtil.ItemCallback<RobotCircleComment>() {
    override fun areItemsTheSame(
        oldItem: RobotCircleComment,
        newItem: RobotCircleComment
    ): Boolean {
        // Identity, not equality: a rebuilt list of equal but new objects makes DiffUtil treat
        // every row as removed and inserted.
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: RobotCircleComment,
        newItem: RobotCircleComment
    ): Boolean {
        // Relies on RobotCircleComment's equals to decide whether an unchanged item's row needs
        // rebinding.
        return oldItem == newItem
    }

}) {
    // Each holder owns one reply adapter for its lifetime; binding a different comment only swaps
    // that adapter's data and listener.
    class CommentViewHolder(val viewBinding: ItemRobotCircleCommentBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        // reply list
        val replyAdapter = RobotCircleReplyListAdapter()

        // view model of the comment this holder is currently bound to
        var boundReplyListViewModel: RobotCircleReplyListViewModel? = null

        init {
            // The layout manager and adapter are attached once here, so onBindViewHolder never
            // recreates them.
            viewBinding.replyListView.layoutManager = LinearLayoutManager(viewBinding.root.context, LinearLayoutManager.VERTICAL, false)
            viewBinding.replyListView.adapter = replyAdapter
        }
    }

    // Remaining count is the model total minus loaded replies, e.g. total 5 with 2 loaded gives 3.
    // The list hides only when nothing is loaded and nothing remains; total 3 with 0 loaded still
    // shows it.
    private fun updateReplies(replyListViewModel: RobotCircleReplyListViewModel, holder: CommentViewHolder, it: ListEvent<RobotCircleComment>) {
        val remainReplyCount =
            replyListViewModel.totalReplyCount - it.data.size
        holder.replyAdapter.submitList(it.data)

        if (it.data.isEmpty() && remainReplyCount <= 0) {
            holder.viewBinding.replyListView.hide()
        } else {
            holder.viewBinding.replyListView.show()
        }

        holder.replyAdapter.remainingReplyCount = remainReplyCount
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val commentItem = currentList[position]

        // Keyed by comment id, so the factory and the item's initial reply values are used only
        // when no model exists yet for that key; later binds get the existing model.
        val replyListViewModel = ViewModelProvider(
            viewModelStoreOwner,
            RobotCircleReplyListViewModelFactory(
                commentItem.circleId,
                commentItem.commentId,
                commentItem.initialReplyList,
                commentItem.initialTotalRelyCount,
                commentItem.initialPassback
            )
        )[commentItem.commentId, RobotCircleReplyListViewModel::class.java]
        // LiveData.removeObservers(owner) drops every observer tied to this lifecycle owner, so
        // rebinding the same comment does not stack duplicate observers.
        replyListViewModel.listState.removeObservers(lifecycleOwner)
        holder.boundReplyListViewModel = replyListViewModel
        replyListViewModel.listState.observe(lifecycleOwner) {
            // An observer left on a previous comment's model would otherwise write into this
            // recycled holder; the identity check ignores it.
            if (holder.boundReplyListViewModel === replyListViewModel) {
                updateReplies(replyListViewModel, holder, it)
            }
        }

        // Same removal as above, so one error produces one toast however often the row is rebound.
        replyListViewModel.errorEvent.removeObservers(lifecycleOwner)
        replyListViewModel.errorEvent.observe(lifecycleOwner) {
            showReplyError(it)
        }

        holder.viewBinding.headerView.setAsyncImage(commentItem.ownerHeaderUrl)
        holder.viewBinding.nameView.text = commentItem.ownerName
        holder.viewBinding.contentView.text = commentItem.text
        holder.viewBinding.timeView.text = TimeFormatter.getTimeStringAutoShort2(
            Date(commentItem.timestamp),
            true,
            true,
            true
        )

        // Sends text through this comment's reply model to either the comment itself or one of its
        // replies. The reply level is the target's level plus one, capped at 2: level 1 gives 2,
        // level 2 stays 2. On success, both counters are updated inside the parent view model's
        // scope.
        fun commentFun(text: String, itemToComment: RobotCircleComment) {
            RobotReplyState.reset()
            replyListViewModel.addRobotCircleComment(
                robotCircleCommentListViewModel.getRobotCircleId(),
                itemToComment.ownerUid.toString(),
                itemToComment.commentId,
                UserItem(itemToComment.ownerUid, itemToComment.ownerName),
                itemToComment.replyLevel.plus(1).coerceAtMost(2),
                text,
            ) {
                robotCircleCommentListViewModel.viewModelScope.launch {
                    // The item's counter is what the factory receives if this comment's reply
                    // model must be created again.
                    commentItem.initialTotalRelyCount += 1
                    robotCircleCommentListViewModel.robotCommentTotalCount.emit(robotCircleCommentListViewModel.robotCommentTotalCount.value + 1)
                }
            }
        }

        // decided at bind time: own comments offer delete as well as reply
        val isMine = LoginManager2.getInstance().currentUid == commentItem.ownerUid

        fun showCommentFunc() {
            // The shared RobotReplyState singleton gets this comment id, reply id 1 and this row's
            // reply model before the dialog opens; commentFun resets it when the text is sent.
            RobotReplyState.text = commentItem.commentId
            RobotReplyState.replyId = 1
            RobotReplyState.viewModel = replyListViewModel

            // The reply_to string is formatted with the comment owner's name as the dialog hint.
            CommentEditDialog.show(holder.itemView.context, getResources().getString(StringIds.reply_to).format(commentItem.ownerName)) {
                commentFun(it, commentItem)
            }
        }

        // Own comments get a menu offering reply and delete; any other comment opens the reply
        // dialog directly.
        holder.itemView.setClickListener {
            if (isMine) {
                DialogHelper.CommentDialog.createOperationMenu(
                    context = holder.itemView.context,
                    replyFunc = {
                        showCommentFunc()
                    },
                    deleteFunc = {
                        robotCircleCommentListViewModel.deleteRobotCircleComment(commentItem)
                    }
                ).show()
            } else {
                showCommentFunc()
            }
        }

        holder.viewBinding.replyView.setClickListener {
            showCommentFunc()
        }

        // Reassigned on every bind so the callbacks close over the current comment and its reply
        // model, not those of a recycled row.
        holder.replyAdapter.listener = object : RobotCircleReplyListAdapter.CommentActionListener {

            override fun onReplySubmitted(
                text: String,
                itemToReply: RobotCircleComment,
            ) {
                commentFun(text, itemToReply)
            }

            override fun onDeleteComment(itemToDelete: RobotCircleComment) {
                replyListViewModel.deleteRobotCircleComment(itemToDelete) {
                    robotCircleCommentListViewModel.viewModelScope.launch {
                        commentItem.initialTotalRelyCount -= 1
                        // The total drops by the value the delete callback passes, while the
                        // item's counter drops by exactly one.
                        robotCircleCommentListViewModel.robotCommentTotalCount.emit(robotCircleCommentListViewModel.robotCommentTotalCount.value - it)
                    }
                }
            }

            override fun onLoadMore() {
                replyListViewModel.loadMoreRobotCircleCommentReply()
            }

            override fun onEditStarted() {
                // Points shared reply state at this row's model whenever editing begins inside the
                // reply list.
                RobotReplyState.viewModel = replyListViewModel
            }
        }

    }

    // Turns reply-model failures into toasts; add failures show the server's message, and event
    // kinds not listed here are ignored.
    private fun showReplyError(it: RobotCircleReplyListViewModel.UiEvent) {
        when (it) {
            is RobotCircleReplyListViewModel.UiEvent.LoadFailed -> {
                ToastUtil.showTextToast(GlobalContext.getContext().getString(StringIds.load_data_failed))
            }

            is RobotCircleReplyListViewModel.UiEvent.AddFailed -> {
                ToastUtil.showTextToast(it.errMsg)
            }

            is RobotCircleReplyListViewModel.UiEvent.DeleteFailed -> {
                ToastUtil.showTextToast(GlobalContext.getContext().getString(StringIds.delete_comment_failed))
            }

            else -> {}
        }
    }

    // Inflated without attaching, since RecyclerView attaches the row itself; the parent only
    // supplies layout params.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(
            ItemRobotCircleCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
