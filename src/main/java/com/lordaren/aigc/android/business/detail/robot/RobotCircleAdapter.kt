/*
 * Displays robot circle posts in a RecyclerView list; each row shows an image banner, text, a
 * timestamp line, the current user's avatar, and like and comment counts, and taps go to an
 * optional listener. The adapter diffs submitted lists, creates a holder per inflated row binding,
 * and gives the holder the whole current list plus a position. The holder configures its banner
 * once when created. On each bind it refills every view and re-registers all click listeners for
 * that row's item, so a recycled row keeps no callbacks from an earlier item.
 */
package com.lordaren.aigc.android.business.detail.robot

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.banner.BannerItem
import app.context2.AppContext
import app.res3.StringIds
import app.robot.detail.RobotCircleItem
import timeutil.TimeFormatter
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.detail.robot.databinding.ItemRobotCircleBinding
import com.lordaren.aigc.android.component.banner.LongRoundIndicator
import com.lordaren.aigc.android.component.extensions.ViewExtensions.dpToPxDefaultContext
import com.lordaren.aigc.android.component.extensions.ViewExtensions.hide
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener
import com.lordaren.aigc.android.component.extensions.ViewExtensions.show
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import java.util.Date

class RobotCircleAdapter(
    val listener: OnItemClickedListener?
) : ListAdapter<RobotCircleItem, RobotCircleAdapter.RobotCircleViewHolder>(object : DiffUtil.ItemCallback<RobotCircleItem>() {

    /**
     * Items match only by reference, so DiffUtil treats a newly built RobotCircleItem with
     * identical data as a different item, a removal plus an insertion, rather than a change.
     */
    override fun areItemsTheSame(oldItem: RobotCircleItem, newItem: RobotCircleItem): Boolean = oldItem===newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: RobotCircleItem, newItem: RobotCircleItem): Boolean = oldItem==newItem
}) {
    companion object;

    /*
    * 返回RobotCircleViewHolder对象
    * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RobotCircleViewHolder {
        val it = parent
        val binding = ItemRobotCircleBinding.inflate(LayoutInflater.from(it.context), it, false)
        return RobotCircleViewHolder(binding, listener)
    }

    /*
     * 绑定Robot圈子的数据
     *
     * @param holder RobotCircleAdapter内部类
     * @param position 表示列表中的位置
     * */
    override fun onBindViewHolder(holder: RobotCircleViewHolder, position: Int) {
        // bind reads the item itself through list[position], so position must be valid for
        // currentList at bind time.
        holder.bind(currentList,position)
    }

    /*
     * Robot对外的接口
     *
     * @param view 点击view
     * @param robotCircleItem RobotCircleItem实体类对象
     * */
    interface OnItemClickedListener {
        fun onItemClick(view: View, robotCircleItem: RobotCircleItem)

        fun onShareClick(view: View, robotCircleItem: RobotCircleItem)

        fun onLikeClick(view: View, robotCircleItem: RobotCircleItem)

        fun onCommentClick(
            view: View,
            robotCircleItem: RobotCircleItem,
            showInputBar: Boolean
        )
    }

    /*
    * RobotCircle特有的ViewHolder类
    * */
    class RobotCircleViewHolder(viewBinding: ItemRobotCircleBinding, val listener: OnItemClickedListener?) :
        RecyclerView.ViewHolder(viewBinding.root) {
        internal val binding = viewBinding

        init {
            // These banner settings are applied once per holder, not per bind: looping is on,
            // auto-scroll starts off, and the indicator is added with a 20 dp value converted to
            // pixels.
            viewBinding.bannerView.setScrollInterval(2000)
            viewBinding.bannerView.isAutoScroll = false
            viewBinding.bannerView.isCanLoop = true
            viewBinding.bannerView.addIndicator(
                LongRoundIndicator(viewBinding.bannerView.context),
                20.dpToPxDefaultContext()
            )
        }

        fun bind(list: MutableList<RobotCircleItem>, position: Int) {
            val item = list[position]

            if (item.images.isNotEmpty()) {
                binding.bannerView.show()
                binding.bannerView.data = ArrayList(
                    item.images.map {
                        // Tapping a banner image calls performClick on the row, which fires the
                        // row click listener set below and so reports onItemClick for this item.
                        BannerItem(it) {
                            this.itemView.performClick()
                        }
                    }
                )
            } else {
                // Hiding keeps any banner data from a previously bound item; that data is replaced
                // only when a later item has images.
                binding.bannerView.hide()
            }
            // Reset on every bind, so a recycled holder always finishes binding with auto-scroll
            // off, whatever was set before.
            binding.bannerView.isAutoScroll = false

            binding.textContentView.text = item.text

            // Shows the formatted time of item.timestampMs, then two spaces, then a fixed
            // localized label.
            binding.textTimeView.text = "${
                TimeFormatter.getTimeStringAutoShort2(
                    Date(item.timestampMs), true, true, true
                )
            }  ${AppContext.getContext().getString(StringIds.robot_circle_adapter)}"

            // The avatar comes from the logged-in user's info, not from the item, and is null when
            // the user info state holds no value.
            binding.commentHeaderView.setAsyncImage(
                ((IBasicUserInfoRepository.getService().userInfoState()
                    .value) as IBasicUserInfoRepository.BasicUserInfo?)?.userHeaderUrl
            )

            // A zero count hides the number. For likeCount 3 with isLike true, the view shows "3"
            // as selected; isSelected on the count changes only in this non-zero branch, while the
            // icon below always follows isLike.
            if (item.likeCount==0) {
                binding.likeCountView.hide()
            } else {
                binding.likeCountView.show()
                binding.likeCountView.text = "${item.likeCount}"
                binding.likeCountView.isSelected = item.isLike
            }

            binding.likeIconView.isSelected = item.isLike

            if (item.commentCount==0) {
                binding.commentView.hide()
            } else {
                binding.commentView.show()
                binding.commentView.text = "${item.commentCount}"
            }

            LogUtil.i(
                "RobotCircleAdapter", "[RobotCircleViewHolder bind] likeCount = ${item.likeCount}"
                +",isLike = ${item.isLike}"+",commentCount = ${item.commentCount}")

            // Listeners are replaced on every bind and capture this item, so a recycled row
            // reports its current item; with a null listener, taps do nothing.
            itemView.setDebouncedClickListener {
                listener?.onItemClick( it,item)
            }

            // Both comment entry points report onCommentClick: the input area passes showInputBar
            // true, and the comment count area passes false.
            binding.commentInputLayout.setDebouncedClickListener {
                listener?.onCommentClick( it,item, true)
            }

            binding.likeLayout.setDebouncedClickListener {
                listener?.onLikeClick( it,item)
            }

            binding.commentLayout.setDebouncedClickListener {
                listener?.onCommentClick( it,item, false)
            }

            binding.shareLayout.setDebouncedClickListener {
                listener?.onShareClick( it,item)
            }
        }

        fun stopBanner() {
            binding.bannerView.stop()
        }

        /**
         * Only turns auto-scroll off; unlike stopBanner, it does not call stop on the banner.
         */
        fun disableAutoScroll() {
            binding.bannerView.isAutoScroll = false
        }
    }
}
