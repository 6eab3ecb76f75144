package app.eden.ui

/**
 * 消息气泡显示过滤策略。
 */
object ViewTypeFilter {
    /**
     * 判断一个 viewType 是否支持显示。
     *
     * @param viewType 消息 viewType
     */
    fun isSupportedViewType(viewType: Int): Boolean {
        // Only viewType 0 and 3 are hidden; every other value, negatives included, is shown.
        return !(viewType == 0 || viewType == 3)
    }
}
