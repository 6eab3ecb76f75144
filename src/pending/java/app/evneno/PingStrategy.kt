/*
 * Base for one way of checking that a host record's address is reachable.
 */
package app.evneno

import java.net.URISyntaxException

abstract class PingStrategy(val host: HostRecord) {
    @Throws(URISyntaxException::class)
    abstract fun ping(): Boolean
}
