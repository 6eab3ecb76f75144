/*
 * Drives a KRecyclerView through a PagingAdapter only. setPagingAdapter attaches the adapter and
 * builds a PagingLoader2 for it. It routes both load-more and pull-to-refresh to that loader and
 * requests the first page at once. Each loader result is posted to the main thread. There the
 * adapter is reloaded, and the loading, lock and refreshing flags are reset from
 * adapter.hasMoreData(). A refresh repeats the whole setup with the same adapter.
 */
package com.lordaren.modular.common.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContext
import callback.OnLoadDataListener
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.base.util.ToastUtils
import paging.OnLoadMoreListener
import paging.OnRefreshListener
import paging.PagingLoader2

open class PagingRecyclerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    style: Int = 0
) : KRecyclerView(context, attr, style) {
    private val viewCache = mutableMapOf<Int, View>()

    var onLoadDataListener: OnLoadDataListener? = null

    /**
     * Assigned by setPagingAdapter. If refresh runs before that, reading this lateinit throws
     * inside the posted runnable.
     */
    private lateinit var reloadAction: () -> Unit

    /**
     * The public setters are blocked, so the adapter and listeners can only come from
     * setPagingAdapter. The internal wiring reaches the parent through super calls instead.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        throw IllegalArgumentException("please use setPagingAdapter instead")
    }

    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        throw IllegalArgumentException("you can not set custom load more listener for PagingRecyclerView")
    }

    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        throw IllegalArgumentException("you can not set custom refresh listener for PagingRecyclerView")
    }

    private fun <PassbackType : Any, DataType, ViewHolder : RecyclerView.ViewHolder> setUp(
        adapter: PagingAdapter<PassbackType, DataType, ViewHolder>
    ) {
        // Every setUp builds a new loader and replaces the adapter's mPagingLoader, so a refresh
        // discards the previous loader rather than resetting it.
        val pagingLoader = PagingLoader2<PassbackType, DataType>(adapter)
        adapter.mPagingLoader = pagingLoader

        // 数据变更，刷新 RecyclerView
        val update = { loaded: Boolean ->
            adapter.reloadData(loaded) // 通知 RecyclerView 刷新
            setLoadingMore(false)
            setLoadingLock(!adapter.hasMoreData()) // 没有更多数据时，锁定加载
            setLoadMoreEnabled(adapter.hasMoreData()) // 没有更多数据时，禁止加载

            setRefreshing(false)
        }
        // update touches views and the adapter, so it is posted to the main thread through
        // ThreadUtils2, whichever thread the loader callback runs on.
        val onDataSetChanged = { loaded: Boolean ->
            ThreadUtils2.runOnMainThread {
                update(loaded)
            }
        }

        val onLoadMore = {
            pagingLoader.loadMore(object : PagingLoader2.Callback {
                // newDataList and hasMore are not read here; update takes hasMoreData() from the
                // adapter instead.
                override fun onSuccess(newDataList: List<Any>?, hasMore: Boolean) {
                    onDataSetChanged(true)
                    onLoadFinished()
                    onLoadDataListener?.onSuccess()
                }

                override fun onError(errorMessage: String?) {
                    // A failed page still runs update, so the loading and refreshing indicators
                    // are cleared and the lock is re-evaluated. The toast appears only for a
                    // non-null message.
                    onDataSetChanged(false)
                    errorMessage?.let {
                        ToastUtils.showTextToastLegacy(AppContext.getContext(), it)
                    }

                    onLoadDataListener?.onError(errorMessage)
                }
            })
        }

        // Registered again on every setUp, so after a refresh, load-more events reach the newest
        // loader.
        super.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore() {
                onLoadMore.invoke()
            }
        })

        onLoadMore() // 立即加载第一页
    }

    fun <PassbackType : Any, DataType, ViewHolder : RecyclerView.ViewHolder> setPagingAdapter(
        adapter: PagingAdapter<PassbackType, DataType, ViewHolder>
    ) {
        super.setAdapter(adapter)
        setUp(adapter)
        // Captures this adapter so that refresh() reruns setUp with it.
        reloadAction = {
            setUp(adapter)
        }

        super.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh() {
                refresh()
            }
        })
    }

    fun refresh() {
        ThreadUtils2.runOnMainThread {
            reloadAction.invoke()
        }
    }


    /**
     * Hook for subclasses, called after a successful page before onLoadDataListener.onSuccess. It
     * is called right after the update is posted, so it may run before the adapter has been
     * reloaded.
     */
    open fun onLoadFinished() {}
}
