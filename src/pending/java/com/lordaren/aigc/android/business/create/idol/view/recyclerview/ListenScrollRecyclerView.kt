/*
 * Adds simplified scroll hooks to a RecyclerView. A custom scroll listener is registered once in
 * init and forwards every callback to mOnLoadMoreScrollAction. That action calls the abstract
 * hooks that subclasses implement, dropping currentItemCount on the way. Fast-scroll events are
 * only logged and reach no hook. Replacing the adapter resets the listener first.
 */
package com.lordaren.aigc.android.business.create.idol.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil

abstract class ListenScrollRecyclerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
    ) : IdolRecyclerView(context, attrs, defStyle) {

        companion object {
            const val TAG = "ListenScrollRecyclerView"
        }

        // Fully qualified: inside a RecyclerView subclass the simple name would resolve to RecyclerView.OnScrollListener
        var mOnLoadMoreScrollListener: com.lordaren.aigc.android.business.create.idol.view.recyclerview.OnScrollListener =
            object : com.lordaren.aigc.android.business.create.idol.view.recyclerview.OnScrollListener() {
            override fun onApproachingLastItem() {
                LogUtil.i(TAG, "mOnLoadMoreScrollListener onApproachingLastItem")
                // mOnLoadMoreScrollAction is read at each callback, so assigning a new action
                // redirects later events without re-registering.
                mOnLoadMoreScrollAction.onApproachingLastItem()
            }

            override fun onExposure(position: Int) {
                LogUtil.i(TAG, "mOnLoadMoreScrollListener onExposure")
                mOnLoadMoreScrollAction.onExposure(position)
            }

            override fun onFastScroll(fast: Boolean) {
                LogUtil.i(TAG, "mOnLoadMoreScrollListener fast $fast")
                mOnLoadMoreScrollAction.onFastScroll(fast)
            }

            override fun onScrollIn(position: Int, currentItemCount: Int) {
                LogUtil.i(TAG, "mOnLoadMoreScrollListener onScrollIn")
                mOnLoadMoreScrollAction.onScrollIn(position, currentItemCount)
            }

            override fun onScrollOut(position: Int) {
                LogUtil.i(TAG, "mOnLoadMoreScrollListener onScrollOut")
                mOnLoadMoreScrollAction.onScrollOut(position)
            }
        }

        init {
            // Registered exactly once per view instance; setAdapter resets this listener rather
            // than adding another.
            addOnScrollListener(mOnLoadMoreScrollListener)
        }

        abstract fun onScrollIn(position: Int)

        abstract fun onScrollOut(position: Int)

        abstract fun onApproachLastItem()

        abstract fun onExposure(position: Int)

        /**
         * A var, so callers can swap in their own action; the default one maps the listener's
         * events onto the abstract hooks below.
         */
        var mOnLoadMoreScrollAction: OnScrollAction = object : OnScrollAction() {
            override fun onScrollIn(position: Int, currentItemCount: Int) {
                LogUtil.i(TAG, "onScrollIn")
                // The qualified this targets the view's one-argument hook rather than this
                // action's own two-argument onScrollIn.
                this@ListenScrollRecyclerView.onScrollIn(position)
            }

            override fun onApproachingLastItem() {
                LogUtil.i(TAG, "onApproachingLastItem")
                onApproachLastItem()
            }

            override fun onFastScroll(fast: Boolean) {
                // Fast-scroll state stops here; subclasses get no hook for it.
                LogUtil.i(TAG, "onFastScroll $fast")
            }

            override fun onScrollOut(position: Int) {
                LogUtil.i(TAG, "onScrollOut")
                this@ListenScrollRecyclerView.onScrollOut(position)
            }

            override fun onExposure(position: Int) {
                LogUtil.i(TAG, "onExposure position $position")
                this@ListenScrollRecyclerView.onExposure(position)
            }

        }

        override fun setAdapter(adapter: Adapter<*>?) {
            // Reset runs before the new adapter is attached, so the listener starts from its reset
            // state for the new data.
            mOnLoadMoreScrollListener.reset()
            super.setAdapter(adapter)
        }

        /**
         * Subclasses RecyclerView.OnScrollListener but is never registered itself here; it only
         * receives the listener's forwarded calls.
         */
        abstract class OnScrollAction: RecyclerView.OnScrollListener() {

            abstract fun onScrollIn(position: Int, currentItemCount: Int)

            abstract fun onApproachingLastItem()

            abstract fun onFastScroll(fast: Boolean)

            abstract fun onScrollOut(position: Int)

            abstract fun onExposure(position: Int)

        }
    }
