package syvezo

/**
 * A group message's cloud custom data, carried as JSON: Data holds the app server's flags ("BusServer":
 * "0" for a user's message, "1" for one the server sent).
 */
class CloudCustomData(val Data: MutableMap<String, String>? = null)
