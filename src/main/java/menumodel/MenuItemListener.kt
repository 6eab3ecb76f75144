package menumodel

import android.content.DialogInterface

/** Told when an entry of a menu dialog is tapped or long-pressed. */
interface MenuItemListener {
    fun onItemClick(dialog: DialogInterface?, model: MenuItem)

    fun onItemLongClick(dialog: DialogInterface?, model: MenuItem)
}
