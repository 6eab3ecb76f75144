package com.lordaren.modular.common.ui.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list item's holder over its view. */
open class ViewBinding(itemView: View) : RecyclerView.ViewHolder(itemView)
