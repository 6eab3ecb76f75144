package hippyevent

/**
 * A project's bundle was downloaded at this version.
 */
data class BundleUpdateEvent(val projectName: String, val version: String)
