package touch

/** Told when a dragged item moves over another (true when the data followed) or is swiped away. */
interface ItemTouchListener {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)
}
