/*
 * Turns the approach to the last item into an automatic load of the next page. Scroll-in and
 * scroll-out are only logged, and exposure events are ignored.
 */
package com.lordaren.aigc.android.business.create.idol.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import com.tencent.component.utils.LogUtil
import paging.PagingHelper

class IdolAutoLoadMoreRecyclerView: ListenScrollRecyclerView {
        companion object {
            const val TAG = "IdolAutoLoadMoreRecyclerView"
        }

        constructor(context: Context) : super(context)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        override fun onScrollIn(position: Int) {
            LogUtil.i(TAG, "scrollIn")
        }

        override fun onScrollOut(position: Int) {
            LogUtil.i(TAG, "scrollOut")
        }

        override fun onApproachLastItem() {
            LogUtil.i(TAG, "approachLastItem")
            // Loading starts only when no load lock is held and PagingHelper reports more pages;
            // the lock is checked first.
            if (!isLoadMoreLocked() && PagingHelper.canLoadMore()) {
                tryAutoLoadMore()
            }
        }

        override fun onExposure(position: Int) {

        }

}
