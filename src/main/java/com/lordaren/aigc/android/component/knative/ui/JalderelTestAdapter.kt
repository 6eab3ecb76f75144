/*
 * Shows a debug panel as a RecyclerView of DebugItem rows: an item of type "hotReload" gets a
 * foldable row, and any other item gets a plain row with a switch. setData replaces the rows,
 * getItemViewType picks the layout, and onBindViewHolder sends each holder to the bind method that
 * matches its class. The plain switches read and write the global flags on KnLog and
 * JalderelNativeManager directly. The hot reload row toggles JalderelNativeManager.isDebugMode and
 * passes the typed host and port text to the OnFoldSetListener.
 */
package com.lordaren.aigc.android.component.knative.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import jalderel.bridge.JalderelNativeManager
import app.log.KnLog
import debug.panel.DebugItem
import com.lordaren.virtual.idol.android.R.drawable as DrawableResources
import com.lordaren.virtual.idol.android.R.id as IdResources
import com.lordaren.virtual.idol.android.R.layout as LayoutResources

class JalderelTestAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    /**
     * Owned by the adapter; setData copies the caller's items into it, so later changes to the
     * caller's list do not change the rows.
     */
    private val dataList = ArrayList<DebugItem>()

    private var itemClickListener: OnItemClickListener? = null
    private var foldSetListener: OnFoldSetListener? = null

    // View type 1 is the foldable hot reload item, 0 a plain switch item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutResources.knative_test_item, parent, false)
                ViewHolder(view)
            }

            1 -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutResources.knative_test_fold_item, parent, false)
                FoldViewHolder(view)
            }

            else -> {
                // getItemViewType only returns 0 or 1, so any other view type falls back to the
                // plain layout.
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutResources.knative_test_item, parent, false)
                ViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch uses the holder's class rather than the view type, so each bind method only
        // receives a holder that has the fields it uses.
        if (holder is ViewHolder) {
            this.bindViewHolder(holder, position)
        } else if (holder is FoldViewHolder) {
            this.bindFoldViewHolder(holder, position)
        }
    }

    fun setData(data: List<DebugItem>) {
        dataList.clear()
        dataList.addAll(data)
        // Nothing is diffed, so every row is rebound; an empty list leaves the panel blank.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        // Only an exact "hotReload" type gives view type 1; any other value, such as "debugLog",
        // gives 0.
        return if ("hotReload" == dataList[position].type) {
            1
        } else {
            0
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }

    fun setFoldSetListener(listener: OnFoldSetListener?) {
        this.foldSetListener = listener
    }

    private fun bindFoldViewHolder(viewHolder: FoldViewHolder, position: Int) {
        val item: DebugItem = dataList.get(position)
        viewHolder.title.text = item.title
        viewHolder.itemView.setBackgroundResource(DrawableResources.jalderel_selector_item_indicator)

        if ("hotReload" == item.type) {
            viewHolder.switchCompat.visibility = View.VISIBLE
            viewHolder.foldLayout.visibility = View.VISIBLE
            // The fold area holding the host and port fields follows the global debug mode, so it
            // is shown only while isDebugMode is on.
            val nativeManager = JalderelNativeManager
            if (nativeManager.isDebugMode) {
                viewHolder.foldLayout.visibility = View.VISIBLE
            } else {
                viewHolder.foldLayout.visibility = View.GONE
            }

            // This listener is attached before the switch is set from the current mode below. A
            // recycled switch whose old state differs therefore fires it once, which writes the
            // same value back to isDebugMode and syncs the fold visibility.
            viewHolder.switchCompat.setOnCheckedChangeListener(
                CompoundButton.OnCheckedChangeListener { button: CompoundButton?, isChecked: Boolean ->
                    nativeManager.isDebugMode = isChecked
                    if (isChecked) {
                        viewHolder.foldLayout.visibility = View.VISIBLE
                    } else {
                        viewHolder.foldLayout.visibility = View.GONE
                    }
                })

            // Both fields are read as raw text at click time and passed on unparsed, left as host
            // and right as port. Checking them is up to the listener; saveHotReloadConfig takes
            // the same two strings.
            viewHolder.btnSet.setOnClickListener(View.OnClickListener { view: View? ->
                val left = viewHolder.editLeft.text.toString()
                val right = viewHolder.editRight.text.toString()
                foldSetListener?.onFoldSet(viewHolder.itemView, item, position, left, right)
            })

            viewHolder.switchCompat.setChecked(nativeManager.isDebugMode)
            // Prefills the fields only when a saved config exists; when it is null, the fields
            // keep whatever text they already had, including text from a recycled row.
            val sourceConfig = JalderelTestViewModel.loadHotReloadConfig()
            if (sourceConfig != null) {
                viewHolder.editLeft.setText(sourceConfig.host)
                viewHolder.editRight.setText(sourceConfig.port.toString())
            }
        } else {
            viewHolder.switchCompat.visibility = View.GONE
        }
    }

    private fun bindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item: DebugItem = dataList.get(position)
        viewHolder.title.text = item.title
        viewHolder.itemView.setBackgroundResource(DrawableResources.jalderel_selector_item_indicator)

        // Clearing the listener before setChecked stops a recycled holder's old listener from
        // writing this row's state into a different global flag.
        viewHolder.switchCompat.setOnCheckedChangeListener(null)
        if ("debugLog" == item.type) {
            viewHolder.switchCompat.setChecked(KnLog.isAndroidLogEnabled())
            viewHolder.switchCompat.visibility = View.VISIBLE
            viewHolder.switchCompat.setOnCheckedChangeListener(
                CompoundButton.OnCheckedChangeListener { button: CompoundButton?, isChecked: Boolean ->
                    KnLog.setAndroidLogEnabled(isChecked)
                })
        } else if ("exceptionThrow" == item.type) {
            viewHolder.switchCompat.setChecked(JalderelNativeManager.throwExceptions)
            viewHolder.switchCompat.visibility = View.VISIBLE
            viewHolder.switchCompat.setOnCheckedChangeListener(
                CompoundButton.OnCheckedChangeListener { button: CompoundButton?, isChecked: Boolean ->
                    JalderelNativeManager.throwExceptions = isChecked
                })
        } else {
            viewHolder.switchCompat.visibility = View.GONE
        }

        // Reports the position captured at bind time. That stays correct because setData rebinds
        // every row whenever the data changes.
        viewHolder.itemView.setOnClickListener(View.OnClickListener { view: View? ->
            itemClickListener?.onItemClick(viewHolder.itemView, item, position)
        })
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, data: DebugItem, position: Int)
    }

    interface OnFoldSetListener {
        fun onFoldSet(v: View, data: DebugItem, position: Int, left: String, right: String)
    }

    /**
     * Each view is looked up on first access and then cached. requireViewById throws if the
     * inflated layout lacks the id, so both layouts must define the title and switch ids.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView by lazy {
            view.requireViewById(IdResources.kk_test_item_tv_title)
        }
        val switchCompat: SwitchCompat by lazy {
            view.requireViewById(IdResources.kk_test_item_switch_enable)
        }
    }

    class FoldViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView by lazy {
            view.requireViewById(IdResources.kk_test_item_tv_title)
        }
        val switchCompat: SwitchCompat by lazy {
            view.requireViewById(IdResources.kk_test_item_switch_enable)
        }
        val foldLayout: ConstraintLayout by lazy {
            view.requireViewById(IdResources.kk_test_item_fold)
        }
        val editLeft: EditText by lazy {
            view.requireViewById(IdResources.kk_test_item_et_fold_left)
        }
        val editRight: EditText by lazy {
            view.requireViewById(IdResources.kk_test_item_et_fold_right)
        }
        val btnSet: Button by lazy {
            view.requireViewById(IdResources.kk_test_item_btn_fold_set)
        }
    }
}
