/*
 * Wraps a chat list in a pull-to-refresh container and keeps the list pinned to its newest item.
 * As an observer of LoadStates, it mirrors the header and footer loading spinners and arms a
 * 10-second timeout that stops refreshing. attachAdapter registers an adapter observer that
 * schedules a jump to the bottom whenever the adapter fully changes or items are appended.
 * onViewAdded notices when the inner RecyclerView is replaced. It then gives that list a new
 * layout manager and a layout-change listener, and turns off item animations. Every scroll goes
 * through scrollToBottom, whose delay argument picks between posting and running at once.
 */
package com.lordaren.karaoke_valmetia.module.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.ui.recyclerview.layoutmanager.SpeedyLinearLayoutManager
import delegate.SilkLoadState
import delegate.LoadStates
import kk.design.widget.refresh.mate.MateRefreshView

class EdenChatListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MateRefreshView(context, attrs), Observer<LoadStates> {

    companion object

    /**
     * This is a fallback. If a loading state is not followed by another state within 10 seconds,
     * the spinners are stopped here.
     */
    private val timeoutRunnable = Runnable {
        LogUtil.i("EdenChatListView", "onTimeout")
        stopRefreshing()
    }

    /**
     * The target index comes from the adapter count when the runnable runs, not when it was
     * posted. Items added during the delay are therefore still reached.
     */
    private class ScrollToBottomRunnable(
        private val recyclerView: RecyclerView,
        private val useSmooth: Boolean,
    ) : Runnable {
        override fun run() {
            val adapter = recyclerView.adapter ?: return
            val realLastIndex = adapter.itemCount - 1
            try {
                if (useSmooth) {
                    recyclerView.smoothScrollToPosition(realLastIndex)
                } else {
                    recyclerView.scrollToPosition(realLastIndex)
                }
            } catch (e: Exception) {
            }
        }
    }

    private val scrollToBottomObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                val recyclerView = recyclerView ?: return
                val adapter = recyclerView.adapter ?: return
                // 每次更新都把数据停留在最底部
                if (adapter.itemCount > 0) {
                    // A delay of -1 makes scrollToBottom run the jump at once on this thread,
                    // without smooth scrolling.
                    scrollToBottom(
                        "onChanged",
                        false,
                        -1
                    )
                }
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                val recyclerView = recyclerView ?: return
                val adapter = recyclerView.adapter ?: return
                val total = adapter.itemCount
                // Only whole-list updates scroll. With 20 items, a change of 20 items at 0
                // scrolls, while a change of one item does not.
                val updateAllItems =
                    total > 0 && itemCount == total
                if (updateAllItems) {
                    scrollToBottom("onItemRangeChanged")
                }
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val recyclerView = recyclerView ?: return
                val adapter = recyclerView.adapter ?: return
                // This is true when the inserted range ends at the last position. For example, 5
                // items inserted at 15 give a count of 20. It also covers a first fill of an empty
                // list, where positionStart is 0.
                val emptyAdd =
                    adapter.itemCount == itemCount + positionStart
                val addLastItem =
                    adapter.itemCount == positionStart
                if (emptyAdd || addLastItem) {
                    scrollToBottom("onItemRangeInserted")
                }
            }
        }

    init {
        setFooterRefreshEnableAndVisible(false, false)
    }

    /**
     * The observer is registered even when no RecyclerView exists yet. Registering the same
     * observer twice on one adapter throws, so call this once per adapter.
     */
    fun attachAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView?.let {
            it.adapter = adapter
        }
        adapter.registerAdapterDataObserver(scrollToBottomObserver)
    }

    /**
     * The setters used here do not notify, so no refresh callbacks fire. The header is re-enabled
     * on every state. The timeout is cleared and then re-armed only while loading, so each new
     * loading state restarts the 10-second window.
     */
    override fun onChanged(value: LoadStates) {
        LogUtil.i("EdenChatListView", "onChanged: $value")
        // 同步头部和底部的加载状态
        setHeaderRefreshingWithoutNotify(value.refresh is SilkLoadState.Loading)
        setFooterRefreshingWithoutNotify(value.append is SilkLoadState.Loading)
        setHeaderRefreshEnable(true)
        removeCallbacks(timeoutRunnable)
        if (value.isLoading()) {
            postDelayed(timeoutRunnable, 10 * 1000L)
        }
    }

    /**
     * A positive delay posts the jump after that many milliseconds. Zero posts it to the next
     * message loop. A negative value runs it synchronously on the caller's thread.
     */
    fun scrollToBottom(
        from: String,
        smooth: Boolean = true,
        delay: Long = 16,
    ) {
        val recyclerView = recyclerView ?: return
        val runnable: Runnable = ScrollToBottomRunnable(
            recyclerView,
            smooth
        )
        if (delay > 0) {
            recyclerView.postDelayed(runnable, delay)
        } else if (delay == 0L) {
            recyclerView.post(runnable)
        } else {
            runnable.run()
        }
    }

    // hook layout
    override fun onViewAdded(child: View?) {
        // Comparing the list before and after super shows whether super installed a new
        // RecyclerView, so setup runs once per replacement.
        val old = recyclerView // 记录old, 用于判断是否已经替换了新的list
        super.onViewAdded(child)
        if (old != recyclerView && recyclerView != null) {
            // 替换新的列表
            recyclerView?.layoutManager =
                SpeedyLinearLayoutManager(recyclerView!!.context, 100f)
            // Any change in top, bottom or height scrolls to the bottom again without animation,
            // for example when the visible area shrinks.
            recyclerView?.addOnLayoutChangeListener { v, left, top, right, bottom, oLeft, oTop, oRight, oBottom ->
                if (top != oTop || bottom != oBottom || bottom - top != oBottom - oTop) {
                    scrollToBottom(
                        "onLayoutChange",
                        smooth = false,
                        delay = 0
                    )
                }
            }
            recyclerView?.itemAnimator = null
        }
    }

    /**
     * The bottom fading edge is always zero, while the top keeps the inherited strength.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }
    // end of hook
}
