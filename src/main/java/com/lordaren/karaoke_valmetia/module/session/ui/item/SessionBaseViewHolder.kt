/*
 * Provides the base for session list rows: setData stores the bound ChatSessionData, then calls
 * the subclass's bind to draw it. Each holder installs one inner listener object that acts as the
 * touch, long-click and menu-click listener. Touches are copied so that a long press can open a
 * pin, hide and delete popup at the touch point, falling back to the row itself. Menu taps close
 * the popup and pass the stored session to SessionListCallback. Hide and delete may first ask for
 * confirmation in a ConfirmDialog. If no data has been bound yet, a long press opens no menu.
 */
package com.lordaren.karaoke_valmetia.module.session.ui.item

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContext
import app.media.util.limitOfGlobalSharedPrefsBoolean
import app.res3.StringIds
import app.resource.LayoutIds
import app.resource.ViewIds
import chat.session.ChatSessionData
import chat.sessions.SessionListCallback
import com.lordaren.karaoke_valmetia.module.share.ConfirmDialog
import com.lordaren.karaoke_valmetia.util.ArrowLayoutExtensions
import activity.ActivityStack
import kk.design.KKTextView
import kk.design.layout.KKArrowLayout

abstract class SessionBaseViewHolder(mItemView: View, mPresenter: SessionListCallback) : RecyclerView.ViewHolder(mItemView) {

    protected val presenter = mPresenter

    protected val rootView = mItemView

    protected var currentData: ChatSessionData? = null
        private set

    /**
     * currentData is stored before bind, so menu actions always act on the row's most recently
     * bound session.
     */
    open fun setData(data: ChatSessionData) {
        currentData = data
        bind(data)
    }

    abstract fun bind(data: ChatSessionData)

    init {
        // The listener is installed once per holder and survives rebinding, because it reads
        // currentData only when an event arrives.
        setupLongClickListener()
    }

    private fun setupLongClickListener() {
        val edenOnLongClickListener = EdenOnLongClickListener()
        rootView.setOnTouchListener(edenOnLongClickListener)
        rootView.setOnLongClickListener(edenOnLongClickListener)
    }

    /**
     * One instance serves as the row's touch and long-click listener and as the click listener for
     * every item of the menu it builds.
     */
    inner class EdenOnLongClickListener : View.OnLongClickListener, View.OnTouchListener, View.OnClickListener {

        private var edenTouchPoint: MotionEvent? = null

        private var popup: ArrowLayoutExtensions.ArrowPopup? = null

        /**
         * The popup is dismissed before dispatch, so it closes even when no data is bound or the
         * view id matches no case.
         */
        override fun onClick(v: View) {
            popup?.dismiss()
            val data = currentData ?: return
            when (v.id) {
                ViewIds.eden_session_menu_top -> {
                    onMenuClickTop(data)
                }

                ViewIds.eden_session_menu_hide -> {
                    onMenuClickHide(data)
                }

                ViewIds.eden_session_menu_delete -> {
                    onMenuClickDelete(data)
                }
            }
        }

        override fun onLongClick(v: View): Boolean {
            // Returning true consumes the long press even when nothing is bound and no menu opens.
            val data = currentData ?: return true
            val view = createMenuLayout(data)

            // 触摸位置保存
            var touch: MotionEvent? = null
            if (edenTouchPoint != null) {
                touch = edenTouchPoint
            }

            // If there is no recorded touch, or showAtTouch returns null, the popup is anchored to
            // the row view instead.
            val arrowTouchPopupView = if (touch != null) ArrowLayoutExtensions.run { view.showAtTouch(v, touch) } else null
            popup = arrowTouchPopupView ?: ArrowLayoutExtensions.run { view.showAtView(v) }
            return true
        }

        private fun createMenuLayout(data: ChatSessionData): KKArrowLayout {
            // The FrameLayout only supplies layout params for inflation and is not attached to
            // anything.
            val root: ViewGroup = FrameLayout(itemView.context)

            val viewMenu = LayoutInflater.from(rootView.context).inflate(LayoutIds.eden_session_item_menu_layout, root, false)

            viewMenu.findViewById<TextView>(ViewIds.eden_session_menu_top)!!.apply {
                this.setOnClickListener(this@EdenOnLongClickListener)
                // The top entry toggles between unpin and pin text based on isPinned.
                this.text = if (data.isPinned) {
                    AppContext.get().getString(StringIds.valmetia_session_list_cancel_pin)
                } else {
                    AppContext.get().getString(StringIds.valmetia_session_list_pin)
                }
            }


            viewMenu.findViewById<View>(ViewIds.eden_session_menu_hide)!!.apply {
                this.setOnClickListener(this@EdenOnLongClickListener)
                // Hide is removed for sticky sessions and for sessions of type 2.
                this.visibility = if (data.isSticky || data.sessionTypeValue == 2) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            viewMenu.findViewById<KKTextView>(ViewIds.eden_session_menu_delete)!!.apply {
                this.setOnClickListener(this@EdenOnLongClickListener)
                // Type 1 sessions get the remove text; every other type gets the group-chat delete
                // text.
                this.text = if (data.sessionTypeValue == 1) {
                    AppContext.get().getString(StringIds.valmetia_session_list_remove)
                } else {
                    AppContext.get().getString(StringIds.group_chat_delete)
                }
                // Sticky sessions get no delete entry; together with the hide rule, only the pin
                // entry stays for them.
                this.visibility = if (data.isSticky) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            // The cast requires the inflated menu layout's root to be a KKArrowLayout, otherwise
            // it throws ClassCastException.
            return viewMenu as KKArrowLayout
        }

        private fun onMenuClickDelete(data: ChatSessionData) {
            val currentActivity = ActivityStack.getInstance().topActivity
            val title = AppContext.get().getString(StringIds.valmetia_session_list_remove_dialog_title)
            val cancel = AppContext.get().getString(StringIds.cancel)
            val confirm = AppContext.get().getString(StringIds.valmetia_session_list_remove_dialog_confirm)
            // presenter.onItemDelete runs only from the confirm action; cancelling leaves the
            // session untouched.
            ConfirmDialog(currentActivity, title, cancel, confirm) {
                presenter.onItemDelete(data)
            }.show()
        }

        private fun onMenuClickHide(data: ChatSessionData) {
            // The property is delegated to a global shared-preferences boolean read when this
            // runs.
            val isFirstClick: Boolean by limitOfGlobalSharedPrefsBoolean("EDEN_SESSION_MENU_FIRST_CALL_HIDE")
            // When the preference reads true, removal waits for confirmation; otherwise the
            // session is removed at once.
            if (isFirstClick) {
                val currentActivity = ActivityStack.getInstance().topActivity
                val title = AppContext.get().getString(StringIds.valmetia_session_list_hide_dialog_title)
                val cancel = AppContext.get().getString(StringIds.cancel)
                val confirm = AppContext.get().getString(StringIds.valmetia_session_list_hide_dialog_confirm)
                ConfirmDialog(currentActivity, title, cancel, confirm) {
                    presenter.onItemRemove(data)
                }.show()
            } else {
                presenter.onItemRemove(data)
            }
        }

        private fun onMenuClickTop(data: ChatSessionData) {
            presenter.onItemTop(data)
        }

        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            // The previous copy is recycled before being replaced, and obtain copies the event
            // because the framework reuses MotionEvent objects.
            edenTouchPoint?.recycle()
            edenTouchPoint = event?.let { MotionEvent.obtain(it) }
            // Returning false leaves the touch unconsumed, so the view's own long-press detection
            // still runs.
            return false
        }
    }

    companion object
}
