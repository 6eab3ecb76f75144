/*
 * Open base for item drag hooks: a drag starts from a BaseViewHolder, and onPositionChanged
 * receives the new position.
 */
package touch.drag

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dragitem.DragItemInfo

open class DragHelper {
    /**
     * User start to drag the item
     */
    fun startDrag(viewHolder: BaseViewHolder) {
    }
    fun getDragItem(): DragItemInfo {
        TODO()
    }

    val isDragging:Boolean
    get() {
        TODO()
    }

    fun onPositionChanged(position: Int) {
    }
}
