/*
 * Closes a socket quietly: runtime exceptions propagate, checked ones are swallowed.
 */
package app.evneno

import java.net.Socket

fun Socket.closeQuietly() {
    try {
        close()
    } catch (t: RuntimeException) {
        throw t
    } catch (_: Exception) {
    }
}
