package webviewpool

/**
 * The container's web view pool. The container creates each page's web view itself, so the pool
 * only records that it was set up.
 */
object WebViewPool {
    @Volatile
    var initialized = false
        private set

    fun initPool() {
        initialized = true
    }
}
