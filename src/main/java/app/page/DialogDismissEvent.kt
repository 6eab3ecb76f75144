/*
 * Event with a dismiss flag and a page name that may be null.
 */
package app.page

data class DialogDismissEvent(val dismiss: Boolean, val pageName: String?) {
    override fun toString(): String {
        return "KDialogDismissEvent(dismiss=$dismiss, pageName=$pageName)"
    }
}
