/*
 * Base adapter for a list filled page by page, and also the data requester for its own paging
 * loader. Items passed to the constructor are shown until loaded data arrives. reloadData copies
 * the loader's pages into dataList and may drop those cached items. Binding and the item count
 * both read currentData, which picks between the two lists.
 */
package com.lordaren.modular.common.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import paging.PagingLoader2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 需要分页的recyclerview的基类
 */
abstract class PagingAdapter<PassbackType, DataType, ViewHolder: RecyclerView.ViewHolder>(caches: List<DataType>?) :
    RecyclerView.Adapter<ViewHolder>(),
    PagingLoader2.DataRequester<PassbackType, DataType> {

    lateinit var mPagingLoader: PagingLoader2<PassbackType, DataType>

    /**
     * 所有展示的数据（已加载分页）
     */
    private val dataList = CopyOnWriteArrayList<DataType>()

    /**
     * 初始缓存数据，在加载到数据之前都展示这些数据
     */
    private val cacheList = ArrayList<DataType>()

    constructor(): this(null)

    init {
        // Null or empty caches leave the cache list empty, so only loaded data is ever shown.
        if (!caches.isNullOrEmpty()) {
            cacheList.addAll(caches)
        }
    }

    /**
     * loaded is false after a failed load, so the cached items stay on show.
     */
    fun reloadData(loaded: Boolean = true) {
        if (loaded) cacheList.clear()
        dataList.clear()
        dataList.addAll(mPagingLoader.data)
        LogUtil.i(TAG, "update totalDataList >>> size=" + mPagingLoader.data.size)
        notifyDataSetChanged()
    }

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(currentData[position], holder, position)
    }

    /**
     * 绑定数据到针对位置item的viewholder上
     */
    abstract fun bindItem(data: DataType, holder: ViewHolder, position: Int)

    final override fun getItemCount(): Int {
        return currentData.size
    }

    val currentData: List<DataType>
        get() = (if (dataList.isEmpty() && cacheList.isNotEmpty()) {
            cacheList
        } else {
            dataList
        })

    fun hasMoreData(): Boolean {
        // Needs mPagingLoader to be assigned first, since it is lateinit.
        return mPagingLoader.hasMore()
    }

    companion object {

        const val TAG = "PagingRecyclerView"
    }
}
