package touch

import androidx.recyclerview.widget.RecyclerView

/** The directions in which an item may be dragged and swiped (ItemTouchHelper's flags). */
interface ItemTouchCallback {
    fun getDragFlags(recyclerView: RecyclerView, targetViewHolder: RecyclerView.ViewHolder): Int

    fun getSwipeFlags(recyclerView: RecyclerView, targetViewHolder: RecyclerView.ViewHolder): Int
}
