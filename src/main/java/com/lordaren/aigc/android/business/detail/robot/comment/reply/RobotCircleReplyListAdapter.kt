/*
 * Shows the replies under one robot circle comment, followed by one load-more row whenever
 * remainingReplyCount is above zero. getItemCount and getItemViewType add that row after
 * currentList, and onCreateViewHolder and onBindViewHolder choose the holder by its type. Tapping
 * a reply opens the edit dialog directly, or, for the signed-in user's own reply, a menu that
 * offers reply or delete. Each user action is reported through listener, and opening the editor
 * first records the target in the shared RobotReplyState.
 */
package com.lordaren.aigc.android.business.detail.robot.comment.reply

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lordaren.aigc.android.business.detail.robot.DialogHelper
import com.lordaren.aigc.android.business.detail.robot.comment.CommentEditDialog
import com.lordaren.aigc.android.business.detail.robot.databinding.ItemRobotCircleReplyBinding
import com.lordaren.aigc.android.business.detail.robot.databinding.ItemRobotCircleReplyLoadMoreBinding
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener as onSingleClick
import app.context2.AppContext
import login.LoginManager2
import app.robot.detail.RobotCircleComment
import evnevik.UserItem
import app.res3.StringIds
import robot.comment.RobotReplyState

class RobotCircleReplyListAdapter() :
    ListAdapter<RobotCircleComment, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RobotCircleComment>() {
        /**
         * This compares identity, not equality, so a list rebuilt from new but equal objects is
         * diffed as removed and inserted items, not as unchanged ones.
         */
        override fun areItemsTheSame(
            oldItem: RobotCircleComment,
            newItem: RobotCircleComment
        ): Boolean = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: RobotCircleComment,
            newItem: RobotCircleComment
        ): Boolean = oldItem == newItem

    }) {
    var listener: CommentActionListener? = null

    // Count of replies not yet loaded; it decides whether the load-more row exists and also fills
    // that row's label.
    var remainingReplyCount: Int = 0
        set(value) {
            if (field != value) {
                field = value
                // A full refresh is needed because the extra row may appear, disappear or only
                // change its text, and the diff over currentList sees none of these.
                notifyDataSetChanged()
            }
        }

    // Positions past the list belong to the load-more row: with 3 replies and remainingReplyCount
    // 5, getItemCount is 4 and position 3 gets type 2.
    override fun getItemViewType(position: Int): Int {
        return if (position < currentList.size) {
            1
        } else {
            2
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (remainingReplyCount > 0) 1 else 0
    }

    class ReplyViewHolder(val binding: ItemRobotCircleReplyBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LoadMoreViewHolder(val binding: ItemRobotCircleReplyLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            ReplyViewHolder(
                ItemRobotCircleReplyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            LoadMoreViewHolder(
                ItemRobotCircleReplyLoadMoreBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReplyViewHolder) {
            val commentItem = getItem(position)
            holder.binding.headerView.setAsyncImage(commentItem.ownerHeaderUrl)
            holder.binding.nameView.text = commentItem.ownerName
            // Replies at level 2 or deeper also name whom they answer: the reply label, then the
            // replyer's nickname, a colon and the text.
            if (commentItem.replyLevel>=2) {
                holder.binding.contentView.text =
                    "${AppContext.getResources().getString(StringIds.reply)} ${commentItem.replyer?.strNick}:${commentItem.text}"
            } else {
                holder.binding.contentView.text = commentItem.text
            }
            val myUid = LoginManager2.getInstance().currentUid
            // With no signed-in uid this is false, so that user only gets the reply dialog.
            val isMyComment = myUid != null && commentItem.ownerUid == myUid

            // The shared reply state is written before the listener and the dialog run, so
            // anything that reads it on submit sees this comment's values.
            val showCommentFunc = {
                //负责回复和展示弹窗
                RobotReplyState.text = commentItem.commentId
                RobotReplyState.replyId = commentItem.replyLevel
                RobotReplyState.user = UserItem(commentItem.ownerUid, commentItem.ownerName)
                listener?.onEditStarted()
                CommentEditDialog.show(holder.itemView.context,
                    String.format(AppContext.getResources().getString(StringIds.reply_to), commentItem.ownerName)
                ) {
                    // The submitted text is passed back with the comment being answered; the
                    // adapter itself does not change the list here.
                    listener?.onReplySubmitted(it, commentItem)
                }
            }

            holder.itemView.onSingleClick {
                //如果自己的评论就显示删除，否则显示弹窗
                if (isMyComment) {
                    val commentDialog = DialogHelper.CommentDialog.createOperationMenu(holder.itemView.context,
                        replyFunc = {
                            showCommentFunc()
                        },
                        deleteFunc = {
                            listener?.onDeleteComment(commentItem)
                        })
                    commentDialog.show()
                } else {
                    showCommentFunc()
                }
            }
        } else if (holder is LoadMoreViewHolder) {
            holder.itemView.onSingleClick {
                listener?.onLoadMore()
            }
            // The remaining count is turned into a string and placed into the formatted load-more
            // label.
            holder.binding.expandView.text =
                String.format(AppContext.getResources().getString(StringIds.reply_load_more_text), remainingReplyCount.toString())
        }
    }

    // Receives every row action; the adapter only changes its rows when a new list or
    // remainingReplyCount is set.
    interface CommentActionListener {
        fun onDeleteComment(item: RobotCircleComment)
        fun onLoadMore()
        fun onEditStarted()
        fun onReplySubmitted(content: String, item: RobotCircleComment)
    }
}
