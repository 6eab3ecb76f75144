package app.config

/**
 * JvmField exposes each key as a static field that Java callers can reassign.
 */
object LoginReportKeys {
    @JvmField
    var eventName: String = ""

    @JvmField
    var eventAction: String = ""

    @JvmField
    var eventCategory: String = ""

    @JvmField
    var eventLabel: String = ""

    @JvmField
    var eventValue: String = ""

    @JvmField
    var eventExtra: String = ""

    @JvmField
    var eventTag: String = ""

    @JvmField
    var eventId: String = ""
}
