/*
 * Shows a row of secondary tag labels and forwards taps to an OnLabelSelectedListener with the
 * tapped index. The selected label is highlighted with the primary color and an indicator. setData
 * replaces the labels wholesale. The highlight follows each IdolTag's isSelected flag, and
 * selectedPosition records which label to clear on the next switch. Taps are dropped while the
 * supplied refresh view is showing its header refresh.
 */
package com.lordaren.aigc.android.business.create.idol.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContext as AppContextHolder
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener
import com.lordaren.virtual.idol.android.R
import com.lordaren.aigc.android.business.create.idol.bean.IdolTag
import kk.design.widget.refresh.mate.MateRefreshView
import com.lordaren.virtual.idol.android.R as ThemeR

class TagDetailAdapter(private val context: Context, private val refreshLayout: MateRefreshView, private val onClickListener: OnLabelSelectedListener) :
    RecyclerView.Adapter<TagDetailAdapter.MyViewHolder>() {
    val labels = ArrayList<IdolTag>()
    /**
     * Starts at 0 and is not reset by setData, so the next switch clears the flag of whichever
     * label sits at the old index.
     */
    private var selectedPosition = 0

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val labelView: TextView = view.findViewById(R.id.second_label)!!
        val indicator: ImageView = view.findViewById(R.id.label_indicator)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_second_label, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val label = labels[position].tagDetail?.strTagName
        // Colors come from the application-wide resources, not from the constructor's context.
        if (labels[position].isSelected) {
            holder.labelView.setTextColor(
                AppContextHolder
                    .getResources().getColor(
                        ThemeR.color.vi_primary_color,
                    ),
            )
            holder.indicator.visibility = View.VISIBLE
        } else {
            holder.labelView.setTextColor(
                AppContextHolder
                    .getResources().getColor(
                        ThemeR.color.vi_primary_color_20,
                    ),
            )
            holder.indicator.visibility = View.GONE
        }
        holder.labelView.text = label
        // Clicks go through the debounced listener extension rather than a plain click listener.
        holder.labelView.setDebouncedClickListener { view ->
            LogUtil.i("SecondLabelAdapter", "lastPosition:$selectedPosition currentPosition:$position")
            // Ignore label switches while the list is refreshing
            if (refreshLayout.headerRefreshing) {
                return@setDebouncedClickListener
            }

            // Example: with label 0 selected, tapping label 2 sets labels[2] true, clears
            // labels[0] and stores 2. Tapping the label that is already selected skips this block
            // but still redraws and calls the listener.
            if (selectedPosition != position) {
                labels[position].isSelected = true
                labels[selectedPosition].isSelected = false
                selectedPosition = holder.bindingAdapterPosition
            }
            notifyDataSetChanged()
            onClickListener.onLabelSelected(position)
        }
    }

    /**
     * Replaces all labels and redraws the list; selectedPosition is left as it was.
     */
    fun setData(data: ArrayList<IdolTag>) {
        LogUtil.i("SecondLabelAdapter", "size: ${data.size}")

        labels.clear()
        labels.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = labels.size

    interface OnLabelSelectedListener {
        fun onLabelSelected(position: Int)
    }
}
