package page

/** A screen that names its page for the reports. */
interface PageHost {
    fun pageId(): String
}
