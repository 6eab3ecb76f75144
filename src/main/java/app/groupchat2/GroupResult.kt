package app.groupchat2

/**
 * Pairs a value (data) with an Int code; the code's meaning is left to the callers.
 */
data class GroupResult<T> constructor(
    val data: T,
    val code: Int,
)
