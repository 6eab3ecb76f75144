/*
 * Shows relationship options as cards whose look follows each item's isSelected flag. A tap
 * toggles selection and reports the chosen item, or null when it is cleared, to an
 * OnItemClickListener. The caller must assign items before the list is laid out. The listener and
 * context should be set before binding, because taps are wired only when listener is non-null and
 * text colors change only when context is non-null. selectedPosition records which index the click
 * handler clears when another card is chosen.
 */
package com.lordaren.aigc.android.business.create.idol.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.lordaren.virtual.idol.android.R
import kk.design.KKImageView
import com.lordaren.aigc.android.business.create.idol.bean.RelationshipItem

class RelationshipAdapter : RecyclerView.Adapter<RelationshipAdapter.ViewHolder>() {
    /**
     * lateinit, so asking for the item count before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<RelationshipItem>
    var listener: OnItemClickListener? = null
    /**
     * Starts at 0, so the first tap on another card clears items[0] as if it had been selected; -1
     * means nothing is selected.
     */
    private var selectedPosition = 0
    var context: Context? = null

    interface OnItemClickListener {
        fun onSelected(data: RelationshipItem?)
    }

    /**
     * Returns the default, so every card shares one view type and one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_vi_gender_or_realtion, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        LogUtil.i("RelationshipAdapter", "position: $position bindPosition: ${holder.bindingAdapterPosition}")
        val data = items[position]
        if (data.isSelected) {
            holder.stateIcon.visibility = View.VISIBLE
            holder.rootView.setBackgroundResource(R.drawable.create_idol_choose_item_selected_bg)
            // Without a context the text keeps whatever color the recycled view last had.
            context?.resources?.let { resources ->
                holder.nameView.setTextColor(
                    resources.getColor(R.color.create_idol_text_color_white),
                )
            }
        } else {
            holder.stateIcon.visibility = View.GONE
            holder.rootView.setBackgroundResource(R.drawable.create_idol_choose_item_unselect_bg)
            context?.resources?.let { resources ->
                holder.nameView.setTextColor(
                    resources.getColor(R.color.create_idol_text_color_black),
                )
            }
        }
        holder.nameView.text = data.relation.strName
        holder.iconView.setImageSource(data.relation.strIcon)
        // The click handler is attached per bind, so a listener set after binding takes effect
        // only once the card is rebound.
        listener?.let { itemListener ->
            holder.rootView.setOnClickListener {
                // Clicking the selected item deselects it
                if (data.isSelected) {
                    // Only this card is redrawn, and the listener receives null to signal that
                    // nothing is selected.
                    data.isSelected = false
                    notifyItemChanged(position)
                    selectedPosition = -1
                    itemListener.onSelected(null)
                    return@setOnClickListener
                }

                // The listener is told before the flags change. Example: with selectedPosition 1,
                // tapping card 3 clears items[1], marks card 3, redraws cards 1 and 3, and stores
                // 3.
                itemListener.onSelected(data)
                if (selectedPosition < 0) {
                    selectedPosition = holder.bindingAdapterPosition
                    data.isSelected = true
                    notifyItemChanged(selectedPosition)
                } else {
                    items[selectedPosition].isSelected = false
                    data.isSelected = true
                    notifyItemChanged(selectedPosition)
                    notifyItemChanged(holder.bindingAdapterPosition)
                    selectedPosition = holder.bindingAdapterPosition
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val stateIcon: ImageView = view.findViewById(R.id.choose_idol_gender_relationship_state)
        val nameView: TextView = view.findViewById(R.id.choose_idol_gender_name)
        val iconView: KKImageView = view.findViewById(R.id.choose_idol_gender_relationship_img)
        val rootView: View = view.findViewById(R.id.choose_idol_gender_relationship_root)
    }
}
