/*
 * Builds a vertical list with one text row per menu item, in the order given. Taps and long
 * presses on each row go to an optional listener. The Builder gathers the items and the listener
 * and passes both to the constructor.
 */
package menudialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import menumodel.MenuItem
import menumodel.MenuItemListener

/** A dialog listing menu entries; a tap or long press on one goes to the builder's listener. */
class MenuDialog(context: Context, items: List<MenuItem>, listener: MenuItemListener?) : AppCompatDialog(context) {
    init {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        items.forEach { item ->
            list.addView(TextView(context).apply {
                text = item.title
                setPadding(48, 32, 48, 32)
                setOnClickListener { listener?.onItemClick(this@MenuDialog, item) }
                // Returning true consumes the long press, so it does not also count as a tap. This
                // holds even when there is no listener.
                setOnLongClickListener { listener?.onItemLongClick(this@MenuDialog, item); true }
            })
        }
        setContentView(list)
    }

    class Builder(private val context: Context, val type: Int) {
        private val items = ArrayList<MenuItem>()
        private var listener: MenuItemListener? = null

        fun addItem(item: MenuItem): Builder = apply { items.add(item) }

        fun setListener(listener: MenuItemListener): Builder = apply { this.listener = listener }

        /**
         * Hands the builder's own item list to the dialog, which reads it once while building its
         * rows.
         */
        fun create(): MenuDialog = MenuDialog(context, items, listener)
    }

    companion object {
        @JvmStatic
        fun createBuilder(context: Context, type: Int): Builder = Builder(context, type)
    }
}
