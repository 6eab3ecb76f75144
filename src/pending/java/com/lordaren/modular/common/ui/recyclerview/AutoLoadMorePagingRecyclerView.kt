/*
 * Extends the paging list so that when a finished load leaves every item fully on screen, it
 * requests the next page itself, because no scroll could ever reach the end. After each finished
 * load it waits 50 ms for layout to settle, then asks the linear layout manager whether any item
 * is cut off or off screen.
 */
package com.lordaren.modular.common.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 支持自动加载更多的RecyclerView
 * 如果加载列表后，所有item都是全展示的，那么像分页到底那样不可能触发到滚动
 * 我们只能强制去加载没有展示出来的部分列表
 */
class AutoLoadMorePagingRecyclerView : PagingRecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    override fun onLoadFinished() {
        scheduleAutoLoad()
    }

    // 调度自动加载
    fun scheduleAutoLoad() {
        // Stops at the first missing piece: no more pages, no adapter, or a layout manager that is
        // not linear; then nothing is scheduled.
        if (!canLoadMore()) return
        adapter ?: return
        val llm = layoutManager as? LinearLayoutManager ?: return
        // 延迟50ms后再检查item的展示情况
        postDelayed({ checkAndLoadMore(this, llm) }, 50L)
    }

    private fun checkAndLoadMore(pr: AutoLoadMorePagingRecyclerView, llm: LinearLayoutManager) {
        if (!pr.hasHiddenItems(llm)) {
            // 所有item展示出来了，默认是不会触发上划加载更多
            // 我们自己触发一下
            pr.setLoadingMore(true)
        }
    }

    fun hasHiddenItems(llm: LinearLayoutManager): Boolean {
        val adapter = adapter ?: return false
        // With 5 items shown whole from 0 to 4, 4 + 1 equals 5 and the first is 0, so this returns
        // false and a load is forced.
        return llm.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount || llm.findFirstCompletelyVisibleItemPosition() != 0
    }
}
