package logindialog

/**
 * Told when the login window closes.
 */
interface DismissListener {
    fun onDismiss()
}
