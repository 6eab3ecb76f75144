package app.media.util

/**
 * 下载文件状态监听器
 */
fun interface DownloadStateListener {
    /**
     * 下载状态改变回调
     * @param state 下载状态
     * @param filePath 文件本地下载路径
     */
    fun onStateChanged(state: Int, filePath: String)
}
