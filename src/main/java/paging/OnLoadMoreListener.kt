package paging

/**
 * Asked for the next page by a list scrolled to its end.
 */
fun interface OnLoadMoreListener {
    fun onLoadMore()
}
