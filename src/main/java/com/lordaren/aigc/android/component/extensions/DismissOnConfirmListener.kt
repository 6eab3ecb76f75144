/*
 * Passes the title of a tapped menu item to the callback and dismisses the dialog only if the
 * callback returns true. Long clicks are ignored.
 */
package com.lordaren.aigc.android.component.extensions

import android.content.DialogInterface
import menumodel.MenuItem
import menumodel.MenuItemListener

internal class DismissOnConfirmListener(private val callback: (String) -> Boolean) : MenuItemListener {
    override fun onItemClick(dialog: DialogInterface?, model: MenuItem) {
        if (callback(model.title)) {
            dialog?.dismiss()
        }
    }

    override fun onItemLongClick(dialog: DialogInterface?, model: MenuItem) = Unit
}
