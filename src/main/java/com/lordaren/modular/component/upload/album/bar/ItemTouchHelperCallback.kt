package com.lordaren.modular.component.upload.album.bar

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import touch.ItemTouchCallback
import touch.ItemTouchListener

/**
 * ItemTouchHelper's callback for a list whose items are reordered by dragging: the directions come
 * from an ItemTouchCallback, moves and swipes go to an ItemTouchListener, and a drag's start and
 * end are told to the selected-changed listener.
 */
class ItemTouchHelperCallback : ItemTouchHelper.Callback() {
    private var listener: ItemTouchListener? = null
    private var callback: ItemTouchCallback? = null
    private var onSelectedChanged: ((RecyclerView.ViewHolder?, Int) -> Unit)? = null
    private var longPressDragEnabled = false
    private var dragged: RecyclerView.ViewHolder? = null

    fun setItemTouchListener(listener: ItemTouchListener) {
        this.listener = listener
    }

    fun setItemTouchCallback(callback: ItemTouchCallback) {
        this.callback = callback
    }

    fun setOnSelectedChangedListener(listener: (RecyclerView.ViewHolder?, Int) -> Unit) {
        onSelectedChanged = listener
    }

    fun setLongPressDragEnabled(enabled: Boolean) {
        longPressDragEnabled = enabled
    }

    override fun isLongPressDragEnabled() = longPressDragEnabled

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val cb = callback ?: return 0
        return makeMovementFlags(cb.getDragFlags(recyclerView, viewHolder), cb.getSwipeFlags(recyclerView, viewHolder))
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        listener?.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition) ?: false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener?.onItemDismiss(viewHolder.bindingAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // The idle state comes without a holder: it is the one that was dragged.
        if (viewHolder != null) dragged = viewHolder
        onSelectedChanged?.invoke(viewHolder ?: dragged, actionState)
    }
}
