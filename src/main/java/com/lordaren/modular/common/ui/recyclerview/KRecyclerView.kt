/*
 * A RecyclerView that starts two kinds of load from its own touch and scroll handling, each
 * guarded by a flag the caller clears: refreshing for a pull at the top, loadingMore for reaching
 * the end. Header views are held in a list and placed before the caller's rows by wrapping its
 * adapter in HeaderAdapter.
 */
package com.lordaren.modular.common.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import paging.OnLoadMoreListener
import paging.OnRefreshListener

/**
 * The app's list (its own class, written from its callers: the robot detail page's circle list).
 * Scrolled to its end while loading more is enabled, it asks its listener for the next page once,
 * until the caller ends that load with setLoadingMore(false). No page is asked for while a refresh runs.
 * Pulled down at its top, it asks its refresh listener for the first page again. Header views
 * (addHeaderView) stand above the adapter's rows.
 */
open class KRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var loadMoreEnabled = false
    private var loadingMore = false
    /**
     * Set true when a pull starts a refresh and held until the caller calls setRefreshing(false);
     * while true, neither a second refresh nor a load-more starts.
     */
    private var refreshing = false
    private var onRefreshListener: OnRefreshListener? = null
    private val headers = mutableListOf<View>()
    private var downY = 0f

    open fun setOnRefreshListener(listener: OnRefreshListener?) {
        onRefreshListener = listener
    }

    fun addHeaderView(view: View) {
        headers.add(view)
        val current = adapter
        // A wrapper already in place only needs to learn of the new header, the last one, at index
        // headers.size - 1; a bare adapter is wrapped now, and with no adapter the header waits
        // for setAdapter.
        if (current is HeaderAdapter) current.notifyItemInserted(headers.size - 1) else if (current != null) super.setAdapter(HeaderAdapter(current))
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Once wrapped, getAdapter returns the HeaderAdapter, not the caller's adapter.
        super.setAdapter(if (adapter != null && headers.isNotEmpty()) HeaderAdapter(adapter) else adapter)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) downY = e.y
        // A pull counts when the list is at its top and the finger moved down more than a quarter
        // of the view's height: a view 1200 px high needs more than 300 px.
        if (e.actionMasked == MotionEvent.ACTION_UP && !refreshing && onRefreshListener != null
            && !canScrollVertically(-1) && e.y - downY > height / 4
        ) {
            refreshing = true
            onRefreshListener?.onRefresh()
        }
        return super.onTouchEvent(e)
    }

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
            // Set before the listener is called, so later scroll events cannot ask for the same
            // page again.
            loadingMore = true
            onLoadMoreListener?.onLoadMore()
        }
    }

    /** The adapter's rows below the header views. */
    @Suppress("UNCHECKED_CAST")
    private inner class HeaderAdapter(val inner: Adapter<*>) : Adapter<ViewHolder>() {
        private val rows = inner as Adapter<ViewHolder>

        init {
            rows.registerAdapterDataObserver(object : AdapterDataObserver() {
                override fun onChanged() = notifyDataSetChanged()
                // Row positions are shifted past the headers: with two headers, a row inserted at
                // 0 is reported at 2.
                override fun onItemRangeChanged(start: Int, count: Int) = notifyItemRangeChanged(start + headers.size, count)
                override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) = notifyItemRangeChanged(start + headers.size, count, payload)
                override fun onItemRangeInserted(start: Int, count: Int) = notifyItemRangeInserted(start + headers.size, count)
                override fun onItemRangeRemoved(start: Int, count: Int) = notifyItemRangeRemoved(start + headers.size, count)
                override fun onItemRangeMoved(from: Int, to: Int, count: Int) = notifyDataSetChanged()
            })
        }

        override fun getItemCount() = headers.size + rows.itemCount

        /**
         * Headers get negative types, header 0 as -1 and header 2 as -3, which onCreateViewHolder
         * maps back with -1 - viewType; the inner adapter's own types must stay non-negative to be
         * told apart.
         */
        override fun getItemViewType(position: Int) =
            if (position < headers.size) -1 - position else rows.getItemViewType(position - headers.size)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            if (viewType >= 0) return rows.onCreateViewHolder(parent, viewType)
            val header = headers[-1 - viewType]
            (header.parent as? ViewGroup)?.removeView(header)
            // Not recyclable, so this header's holder is never pooled and reused for another
            // position.
            return object : ViewHolder(header) {}.apply { setIsRecyclable(false) }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Headers are fixed views and need no binding.
            if (position >= headers.size) rows.onBindViewHolder(holder, position - headers.size)
        }
    }
}
