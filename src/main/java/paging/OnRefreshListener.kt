package paging

/**
 * Asked to load the first page again by a list pulled down at its top.
 */
fun interface OnRefreshListener {
    fun onRefresh()
}
