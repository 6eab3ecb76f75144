/*
 * Integer event codes sent to UserInfoListener; eventLoaded returns EVENT_LOADED.
 */
package user.profile

object ProfileEvent {
    const val EVENT_LOADED: Int = 1 // 取到用户信息
    const val EVENT_ERROR: Int = 2
    const val EVENT_CANCEL: Int = 3

    val eventLoaded: Int
        get() = EVENT_LOADED
}
