package app.wns

/**
 * Keeps the client info that the WNS service reports through WnsObserver.onGetClinetInfo.
 */
object IdGenerator {
    val clientInfo = ClientInfo()

    class ClientInfo {
        @Volatile
        var values: Map<String, String> = emptyMap()
            private set

        fun update(info: Map<String, String>) {
            values = HashMap(info)
        }
    }
}
