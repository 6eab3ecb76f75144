/*
 * Shows a list that loads exactly one page through a paging loader driven by the adapter's own
 * request delegate. Setting the typed adapter builds the loader, hands it to the adapter, and
 * stores a reload action. That action loads data and, on success or failure, refreshes the adapter
 * on the main thread.
 */
package com.lordaren.modular.common.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContext
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.base.util.ToastUtils
import paging.PagingLoader2

class JustOnePageRecyclerView : RecyclerView {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    /**
     * Blocks the plain adapter setter, so every adapter must go through the typed overload that
     * wires up the loader.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        throw IllegalArgumentException("please use setAdapter(adapter: OnePageAdapter<DataType, ViewHolder>) instead")
    }

    fun <DataType, ViewHolder: RecyclerView.ViewHolder> setAdapter(adapter: OnePageAdapter<DataType, ViewHolder>) {
        // Calls RecyclerView's setter directly, so the throwing override above is skipped.
        super.setAdapter(adapter)
        val loader = PagingLoader2<Void, DataType>(adapter.requestDelegate)
        // The loader must be assigned before any load, since the adapter's reloadData reads its
        // data.
        adapter.mDataLoader = loader
        val updateUi = {
            adapter.reloadData()
        }
        val onDataChanged = {
            ThreadUtils2.runOnMainThread {
                updateUi?.invoke()
            }
        }
        // The hasMore flag is ignored; after either result the adapter rebuilds from the loader's
        // current data, and a non-null error message is also shown as a toast.
        reloadAction = {
            loader.loadData(object: PagingLoader2.Callback2<DataType> {
                override fun onDataLoaded(newDataList: MutableList<DataType>?, hasMore: Boolean) {
                    onDataChanged.invoke()
                }

                override fun onError(errorMessage: String?) {
                    onDataChanged.invoke()
                    if (errorMessage != null) {
                        ToastUtils.showTextToastLegacy(AppContext.getContext(), errorMessage)
                    }
                }
            })
        }
        invokeReload()
    }

    /**
     * 刷新数据
     */
    lateinit var reloadAction: () -> Unit

    /**
     * Throws if called before the typed setAdapter, because reloadAction is lateinit.
     */
    fun invokeReload() {
        reloadAction.invoke()
    }
}
