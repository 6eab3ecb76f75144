/*
 * Shows AI response messages as tappable text rows and passes a tapped row's text to the callback
 * given at construction. onCreateViewHolder inflates each row, onBindViewHolder fills in its text
 * and click listener, and getItemCount sizes the list from data, treating null data as empty.
 */
package com.lordaren.karaoke_valmetia.module.chat.views.inputpanel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.LayoutIds
import app.resource.ViewIds
import kk.design.KKImageView
import alravo.AiResponseMessage

class InspireAdapter(val data: List<AiResponseMessage>?, val callBack: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When data is null or the position is outside it, binding is skipped and the row keeps
        // whatever it showed before.
        if (data != null && position < data.size && position > -1) {
            (holder as? InspireViewHolder)?.apply {
                // A null strContent shows as empty text, and tapping such a row sends nothing.
                val content = data[position].content?.strContent?.toString() ?: ""
                this.content.text = content
                // The listener captures this row's text at bind time, so a recycled row gets its
                // new text and listener before it can be tapped again.
                itemView.setOnClickListener {
                    if (content.isNotEmpty()) {
                        callBack.invoke(content)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(LayoutIds.panel_inspire_item_layout, parent, false)
        return InspireViewHolder(root)
    }

    override fun getItemCount(): Int = data?.size ?: 0

    class InspireViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val itemRoot = item
        val content = item.findViewById<TextView>(ViewIds.valmetia_inspire_content)
        val sendView = item.findViewById<KKImageView>(ViewIds.valmetia_inspire_send)
    }

    companion object
}
