package app.report3

/**
 * Two events with identical fields are still unequal, so every emitted event stays distinct.
 */
data class SimpleListEvent<T>(
    val refresh: Boolean,
    val hasMore: Boolean,
    val data: List<T>
) {
    // Events are compared by identity, not by content.
    override fun equals(other: Any?): Boolean = this === other
}
