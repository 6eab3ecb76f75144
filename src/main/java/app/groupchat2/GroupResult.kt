package app.groupchat2

/**
 * Pairs a value t with an Int code; the code's meaning is left to the callers.
 */
data class GroupResult<T> constructor(
    val t: T,
    val code: Int,
)
