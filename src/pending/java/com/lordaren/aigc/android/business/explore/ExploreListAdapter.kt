/*
 * Binds explore robot cards in a RecyclerView, each with a name, tag, description, a banner of up
 * to three images, an optional circle section, and chat, more and like buttons. ListAdapter diffs
 * each submitted RobotItem list with a callback that matches rows by robotId and compares four
 * content fields. onBindViewHolder fills a NormalViewHolder and passes each user action, with the
 * holder and item, to the optional OnItemActionListener. Each holder keeps four banner flags that
 * the page change listener reads and writes, so that dragging on past the last banner page fires
 * onCircleClicked.
 */
package com.lordaren.aigc.android.business.explore

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import banner.BannerItem
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.explore.databinding.ItemExploreRobotBinding
import com.lordaren.aigc.android.component.banner.LongRoundIndicator
import com.lordaren.aigc.android.component.dialog.DialogHelper
import com.lordaren.aigc.android.component.extensions.ViewExtensions.dp
import com.lordaren.aigc.android.component.extensions.ViewExtensions.hide
import com.lordaren.aigc.android.component.extensions.ViewExtensions.show
import com.lordaren.aigc.android.component.extensions.ViewExtensions.singleClick
import com.lordaren.aigc.android.component.service.report.IVIReportService
import com.lordaren.aigc.android.component.service.teen.IVITeenService
import timeformat.TimeFormatter

class ExploreListAdapter(
    val onItemClickedListener: OnItemActionListener?,
) : ListAdapter<ExploreListAdapter.RobotItem, ExploreListAdapter.NormalViewHolder>(object :
    DiffUtil.ItemCallback<RobotItem>() {

    /**
     * Only like state, like count, image URLs and circle item are compared, so a change only in
     * name, tag, desc or sex is not treated as a content change and does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: RobotItem, newItem: RobotItem): Boolean {
        return oldItem.isLiked == newItem.isLiked &&
                oldItem.likeCounts == newItem.likeCounts &&
                oldItem.imageUrls == newItem.imageUrls &&
                oldItem.circleItem == newItem.circleItem
    }

    /**
     * Row identity is robotId alone, so entries that share a robotId count as the same row, and
     * their content is then compared by areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: RobotItem, newItem: RobotItem): Boolean {
        return oldItem.robotId == newItem.robotId
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
        // The view is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches item views itself.
        val viewBinding = ItemExploreRobotBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return NormalViewHolder(viewBinding)
    }

    // Holders are recycled, so every view, listener and banner flag is set again on each bind;
    // otherwise a previous item's drag state or click targets would carry over.
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
        // Wrap the position around the list size.
        val item = currentList[position % currentList.size]
        with(holder) {
            // reset variables when view holder binding.
            lastPage = false
            scrolling = false
            scrollEnded = false
            currentPosition = 0

            viewBinding.nameTextView.text = item.name
            if (item.tag.isNotEmpty()) {
                viewBinding.tagTextView.text = item.tag
            } else {
                viewBinding.tagTextView.visibility = View.GONE
            }
            viewBinding.descTextView.text = item.desc
            // Auto scroll is on only for the row bound at adapter position 0; every other row has
            // it off.
            viewBinding.bannerView.setAutoScroll(position == 0)
            // At most the first three URLs become pages: five URLs give three pages, one URL gives
            // one page. A click on any page reports the whole item, not the page index.
            viewBinding.bannerView.setData(
                ArrayList(
                    item.imageUrls.subList(0, item.imageUrls.size.coerceAtMost(3))
                        .map { url ->
                            BannerItem(url) {
                                onItemClickedListener?.onBannerItemClicked(holder, item)
                            }
                        }
                )
            )
            // The three callbacks work together: onPageSelected marks the last page,
            // onPageScrolled records during a drag on it whether the offset is zero pixels, and
            // onPageScrollStateChanged fires onCircleClicked when scrolling goes idle with that
            // record set.
            viewBinding.bannerView.setOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // Only the dragging state counts as scrolling; settling and idle clear it, so
                    // scrollEnded stops changing once the finger lifts.
                    scrolling = state == ViewPager.SCROLL_STATE_DRAGGING
                    LogUtil.i("bannerView", "onPageScrollStateChanged state: $state ")
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        if (scrollEnded) {
                            onItemClickedListener?.onCircleClicked(holder, item)
                            // Clearing the flag makes one over-drag fire onCircleClicked only
                            // once, not again at a later idle.
                            scrollEnded = false
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Looping is off, so dragging further on the last page keeps the offset at
                    // zero and sets scrollEnded; dragging back toward the previous page gives a
                    // non-zero offset and clears it.
                    if (lastPage && scrolling) {
                        scrollEnded = positionOffsetPixels == 0
                    }
                }

                override fun onPageSelected(position: Int) {
                    // With a dataSize of 3, only position 2 sets lastPage.
                    lastPage = position == viewBinding.bannerView.dataSize - 1
                    // The event is reported only when the page really changed and auto scroll is
                    // off, so auto-scrolled rows do not report; currentPosition then holds the
                    // page for the next comparison.
                    if (currentPosition != position && !viewBinding.bannerView.getAutoScroll()) {
                        LogUtil.i("bannerView", "onPageSelected report drag")
                        IVIReportService.get().reportEvent("recommend_card#horizontalization#null#click#113", HashMap<String, String>())
                    }
                    currentPosition = position
                }

            })


            val circleItem = item.circleItem
            if (circleItem != null) {
                viewBinding.circleLayout.show()
                viewBinding.circleTextView.text = circleItem.text
                // A zero timestamp hides the time view rather than formatting it.
                if (circleItem.timestamp == 0L) {
                    viewBinding.circleTime.hide()
                } else {
                    viewBinding.circleTime.show()
                    viewBinding.circleTime.text = TimeFormatter.formatTimestamp(circleItem.timestamp)
                }
                if (circleItem.imageUrl.isEmpty()) {
                    viewBinding.circleImageView.hide()
                } else {
                    viewBinding.circleImageView.show()
                    viewBinding.circleImageView.setAsyncImage(circleItem.imageUrl)
                }

                // This runs after the children are filled, so it overrides the earlier show: the
                // section is hidden when it has no time, no image and only blank text, or whenever
                // teen mode is on.
                if ((circleItem.timestamp == 0L && circleItem.imageUrl.isEmpty() && circleItem.text.isBlank()) ||
                    IVITeenService.get().isInTeenMode()
                ) {
                    viewBinding.circleLayout.hide()
                }

            } else {
                viewBinding.circleLayout.hide()
            }

            // Click handlers are bound again on each bind so they capture this item; the listener
            // may be null, and then a click does nothing.
            viewBinding.chatImageView.singleClick {
                onItemClickedListener?.onChatClicked(holder, item)
            }

            viewBinding.moreView.singleClick {
                onItemClickedListener?.onMoreClicked(holder, item)
                // onMoreClicked is reported first. The first callback dismisses the confirmation
                // and more dialogs and reports onBlockConfirmed; the second dismisses the more
                // dialog and reports onMoreDialogCancelled.
                DialogHelper.createMoreDialog(
                    itemView.context,
                    { moreDialog, confirmBlackListDialog ->
                        confirmBlackListDialog.dismiss()
                        moreDialog.dismiss()
                        onItemClickedListener?.onBlockConfirmed(holder, item)
                    },
                    { moreDialog ->
                        moreDialog.dismiss()
                        onItemClickedListener?.onMoreDialogCancelled(holder, item)
                    }).show()
            }

            viewBinding.favView.singleClick {
                onItemClickedListener?.onLikeClicked(holder, item)
            }

            // Tapping the circle section reports the same onCircleClicked as dragging past the
            // last banner page.
            viewBinding.circleLayout.singleClick {
                onItemClickedListener?.onCircleClicked(holder, item)
            }
        }
    }

    // Value type for one card. equals and hashCode cover all nine fields with the usual
    // multiply-by-31 scheme; the diff callback above uses its own narrower comparison instead.
    class RobotItem(
        val robotId: Long,
        val name: String,
        val tag: String,
        val imageUrls: List<String>,
        val desc: String,
        val circleItem: RobotCircleItem?,
        val sex: Int,
        val likeCounts: Int,
        val isLiked: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RobotItem) return false

            if (robotId != other.robotId) return false
            if (name != other.name) return false
            if (tag != other.tag) return false
            if (imageUrls != other.imageUrls) return false
            if (desc != other.desc) return false
            if (circleItem != other.circleItem) return false
            if (sex != other.sex) return false
            if (likeCounts != other.likeCounts) return false
            if (isLiked != other.isLiked) return false

            return true
        }

        override fun hashCode(): Int {
            var result = robotId.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + tag.hashCode()
            result = 31 * result + imageUrls.hashCode()
            result = 31 * result + desc.hashCode()
            // A null circleItem adds 0 to the hash, which matches equals treating two null circle
            // items as equal.
            result = 31 * result + (circleItem?.hashCode() ?: 0)
            result = 31 * result + sex
            result = 31 * result + likeCounts
            result = 31 * result + (if (isLiked) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ExploreRobotItem(robotId=$robotId, name=$name, tag=$tag, imageUrls=$imageUrls, desc=$desc, circleItem=$circleItem, sex=$sex, likeCounts=$likeCounts, isLiked=$isLiked)"
        }
    }

    // Value type for the circle section; areContentsTheSame compares circle items through this
    // three-field equals.
    class RobotCircleItem(
        val imageUrl: String,
        val text: String,
        val timestamp: Long,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RobotCircleItem) return false

            if (imageUrl != other.imageUrl) return false
            if (text != other.text) return false
            if (timestamp != other.timestamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = imageUrl.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + timestamp.hashCode()
            return result
        }

        override fun toString(): String {
            return "RobotCircleItem(imageUrl=$imageUrl, text=$text, timestamp=$timestamp)"
        }
    }


    class NormalViewHolder(
        val viewBinding: ItemExploreRobotBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * These flags are written by onBindViewHolder's reset and by the page listener, and live
         * on the holder so each row tracks its own banner.
         */
        var scrolling = false
        var currentPosition = 0
        var lastPage = false
        var scrollEnded = false

        init {
            // Set once per holder, not per bind: a scroll interval of 2000, no looping, so the
            // last page is a hard end that drag detection relies on, user touch interrupting auto
            // scroll, and an indicator with 20.dp().
            viewBinding.bannerView.scrollInterval = 2000
            viewBinding.bannerView.setCanLoop(false)
            viewBinding.bannerView.setInterruptByUserAction(true)
            viewBinding.bannerView.setIndicator(
                LongRoundIndicator(viewBinding.bannerView.context),
                20.dp()
            )
        }

        fun stopAutoScroll() {
            viewBinding.bannerView.stopScroll()
        }

        /**
         * With auto scroll off, onPageSelected counts later page changes on this holder as user
         * drags and reports them.
         */
        fun disableAutoScroll() {
            viewBinding.bannerView.setAutoScroll(false)
        }

    }

    // Each callback gets the holder and the bound item. The adapter never changes items itself, so
    // a new like state shows only after a list with changed isLiked or likeCounts is submitted.
    interface OnItemActionListener {
        fun onBannerItemClicked(viewHolder: NormalViewHolder, item: RobotItem)
        fun onMoreClicked(viewHolder: NormalViewHolder, item: RobotItem)
        fun onMoreDialogCancelled(viewHolder: NormalViewHolder, item: RobotItem)
        fun onChatClicked(viewHolder: NormalViewHolder, item: RobotItem)
        fun onLikeClicked(viewHolder: NormalViewHolder, item: RobotItem)
        fun onCircleClicked(viewHolder: NormalViewHolder, item: RobotItem)
        fun onBlockConfirmed(viewHolder: NormalViewHolder, item: RobotItem)
    }
}
