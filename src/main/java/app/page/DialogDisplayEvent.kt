/*
 * Event with a display flag and a page name that may be null.
 */
package app.page

data class DialogDisplayEvent(val display: Boolean, val pageName: String?) {
    override fun toString(): String {
        return "KDialogDisplayEvent(display=$display, pageName=$pageName)"
    }
}
