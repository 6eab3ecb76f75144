/*
 * Holds process-wide mutable strings, all starting empty, that callers assign before use;
 * @JvmField exposes each one to Java as a plain static field.
 */
package app.config

object LoginReportKeys {
    @JvmField
    var qqAppId: String = ""

    @JvmField
    var wechatAppId: String = ""

    @JvmField
    var googleClientId: String = ""

    @JvmField
    var twitterConsumerKey: String = ""

    @JvmField
    var twitterConsumerSecret: String = ""

    @JvmField
    var eventExtra: String = ""

    @JvmField
    var eventTag: String = ""

    @JvmField
    var eventId: String = ""
}
