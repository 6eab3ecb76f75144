/*
 * Keeps at most one progress dialog: showDialog dismisses the previous one, then creates and shows
 * a new one, and show, dismiss and hide delegate to showDialog and dismissDialog.
 */
package ui.progress

import android.content.Context
import android.content.DialogInterface
import android.app.ProgressDialog

class ProgressDialogHolder {
    private var dialog: ProgressDialog? = null

    fun dismissDialog() {
        if (this.dialog?.isShowing == true) {
            this.dialog?.dismiss()
        }
    }


    fun showDialog(context: Context, cancelListener: DialogInterface.OnCancelListener?) {
        this.dialog?.dismiss()
        val dialog = ProgressDialog(context)
        this.dialog = dialog
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // With no listener the user cannot cancel the dialog, so it stays up until dismissDialog
        // runs.
        if (cancelListener != null) {
            dialog.setCancelable(true)
            dialog.setOnCancelListener(cancelListener)
        } else {
            dialog.setCancelable(false)
        }
        dialog.show()
    }

    /** The login screens' names: shown over the given screen (none: nothing shown), and hidden. */
    fun show(context: Context?, cancelListener: DialogInterface.OnCancelListener?) {
        if (context != null) showDialog(context, cancelListener)
    }

    fun dismiss() = dismissDialog()

    fun hide() = dismissDialog()
}
