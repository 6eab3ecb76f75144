/*
 * Sets up the horizontal strip of selected photos so that items can be reordered by dragging. The
 * init block wires the layout manager, a spacing decoration, the shared adapter, an
 * ItemTouchHelper callback and a custom animator. A drag move calls onItemMoved, which reorders
 * the adapter's data and then notifies it, and each change of drag state rescales the held view.
 */
package app.preview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import touch.ItemTouchCallback
import touch.ItemTouchListener
import app.upload.ResourceIds
import com.lordaren.modular.component.upload.album.adapter.PreviewPhotoSelectedAdapter
import com.lordaren.modular.component.upload.album.bar.CustomRecyclerViewAnimator
import com.lordaren.modular.component.upload.album.bar.ItemTouchHelperCallback
import app.ui.preview.scaleLayout

class PreviewPhotoController(
    rootView: View,
    context: Context,
    photoLististAdapter: PreviewPhotoSelectedAdapter
) {
    private val selectList: RecyclerView = rootView.findViewById(ResourceIds.select_photo_select_list)
    private var adapter: PreviewPhotoSelectedAdapter = photoLististAdapter

    init {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        selectList.layoutManager = layoutManager
        // Index 0 places this decoration ahead of any other decorations on the list.
        selectList.addItemDecoration(SpacingDecoration(), 0)
        selectList.adapter = adapter
        val callback = ItemTouchHelperCallback()
        callback.setItemTouchListener(object : ItemTouchListener {
            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                onItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onItemDismiss(position: Int) = Unit
        })
        callback.setItemTouchCallback(object : ItemTouchCallback {
            override fun getDragFlags(recyclerView: RecyclerView, targetViewHolder: RecyclerView.ViewHolder): Int {
                // Dragging is allowed in all four directions and swipe flags are 0, so items can
                // be moved but not swiped.
                return ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            }

            override fun getSwipeFlags(recyclerView: RecyclerView, targetViewHolder: RecyclerView.ViewHolder): Int {
                return 0
            }
        })
        callback.setOnSelectedChangedListener { viewHolder, actionState ->
            if (viewHolder is PreviewPhotoSelectedAdapter.PhotoSelectedHolder) {
                // The idle state passes 0.8333333f, and any other state, such as dragging, passes
                // 1.2f.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.scaleLayout(0.8333333f)
                } else {
                    viewHolder.scaleLayout(1.2f)
                }
            }
        }
        callback.setLongPressDragEnabled(true)
        ItemTouchHelper(callback).attachToRecyclerView(selectList)
        selectList.itemAnimator = CustomRecyclerViewAnimator()
    }

    fun getRecyclerView(): RecyclerView {
        return selectList
    }

    open fun notifyMoved(fromIndex: Int, toIndex: Int) {
        adapter.notifyItemMoved(fromIndex, toIndex)
    }

    private fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // The data must move before notifyItemMoved, so that rebinding shows items at their new
        // positions.
        adapter.moveItem(fromPosition, toPosition)
        notifyMoved(fromPosition, toPosition)
    }

    private inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            rect: Rect,
            view: View,
            recyclerView: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the horizontal offsets are zeroed; top and bottom keep whatever values the rect
            // already holds.
            rect.left = 0
            rect.right = 0
        }
    }
}
