package com.lordaren.modular.common.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import paging.OnLoadMoreListener

/**
 * The app's list (its own class, written from its callers: the robot detail page's circle list).
 * Scrolled to its end while loading more is enabled, it asks its listener for the next page once,
 * until the caller ends that load with setLoadingMore(false). No page is asked for while a refresh runs.
 */
open class KRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var loadMoreEnabled = false
    private var loadingMore = false
    private var refreshing = false

    open fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        onLoadMoreListener = listener
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    fun setLoadingMore(loading: Boolean) {
        loadingMore = loading
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        if (loadMoreEnabled && !loadingMore && !refreshing && !canScrollVertically(1)) {
            loadingMore = true
            onLoadMoreListener?.onLoadMore()
        }
    }
}
