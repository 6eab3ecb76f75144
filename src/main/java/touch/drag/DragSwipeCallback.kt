/*
 * Holds hooks for dragging, swiping and drawing RecyclerView items, plus attach and bind entry
 * points. The open hooks are empty, so subclasses override only the events they handle.
 */
package touch.drag

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class DragSwipeCallback {

    /**
     * Open so that a subclass can report dragging as enabled.
     */
    open val isDragEnabled = false
    /**
     * Nothing in this class sets this flag or isItemViewSwipeEnabled, so both getters return false
     * unless a subclass changes them.
     */
    private var isLongPressDragEnabled = false
    private var isItemViewSwipeEnabled = false

    fun attachToRecyclerView(recyclerView: RecyclerView) {
    }

    fun bindViewHolder(holder: BaseViewHolder) {
    }

    open fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder) {
    }

    fun isLongPressDragEnabled(): Boolean {
        return isLongPressDragEnabled
    }

    fun isItemViewSwipeEnabled(): Boolean {
        return isItemViewSwipeEnabled
    }

    open fun clearView(viewHolder: RecyclerView.ViewHolder) {
    }

    open fun onChildDraw(
        c: Canvas,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
    }

    open fun onDragStart(viewHolder: RecyclerView.ViewHolder) {
    }

    open fun onDragEnd(viewHolder: RecyclerView.ViewHolder) {
    }

    open fun onMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
    }

    open fun onSwiped(viewHolder: RecyclerView.ViewHolder) {
    }
}
