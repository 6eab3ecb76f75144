/*
 * Base adapter for a list that fetches a single page. A paging loader calls the request delegate,
 * which forwards to the subclass's loadPage. When the loader has data, reloadData copies it into
 * the adapter's own list, which backs both binding and the item count.
 */
package com.lordaren.modular.common.ui.recyclerview

import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import paging.PagingLoader2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 展示同一页面的adapter
 * 借助分页加载器只加载一页数据（hasMore始终为false）
 */
abstract class OnePageAdapter<DataType, ViewHolder: RecyclerView.ViewHolder> : RecyclerView.Adapter<ViewHolder>() {

    lateinit var mDataLoader: PagingLoader2<Void, DataType>

    protected val dataList = CopyOnWriteArrayList<DataType>()

    /**
     * 加载数据的委托
     */
    val requestDelegate = object: PagingLoader2.DataRequester<Void, DataType> {
        override fun requestPageData(passback: Void?, callback: PagingLoader2.RequestCallback<DataType>) {
            loadPage({
                // Passes a null passback and false for hasMore, so the loader never asks for a
                // second page.
                callback.onPageLoaded(null, false, it)
            }, {
                callback.onError(it)
            })
        }
    }

    @UiThread
    fun reloadData() {
        // Clears before copying, so the list mirrors the loader's data exactly and holds no
        // duplicates from earlier loads.
        dataList.clear()
        dataList.addAll(mDataLoader.data)
        LogUtil.i(TAG, "update totalDataList >>> size=" + mDataLoader.data.size)
        // Refreshes every row; changes are not reported item by item.
        notifyDataSetChanged()
    }

    /**
     * 分页加载数据,需要通过这个方法要拉去的数据
     */
    abstract fun loadPage(successCallback: (List<DataType>) -> Unit, errorCallBack:(String) -> Unit)

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(dataList[position], holder, position)
    }

    /**
     * 绑定数据到针对位置item的viewholder上
     */
    abstract fun bindItem(data: DataType, holder: ViewHolder, position: Int)

    override fun getItemCount(): Int {
        return dataList.size
    }


    companion object {
        const val TAG = "OnePageAdapter"
    }
}
