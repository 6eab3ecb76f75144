/*
 * Popup whose dismiss is carried out on the UI thread of the activity held in activityRef. It also
 * exposes three state constants through getters.
 */
package app.recordpopup

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.lordaren.modular.common.ui.commonui.KaraokePopupWindow
import java.lang.ref.WeakReference

class DismissablePopupWindow : KaraokePopupWindow() {

    companion object {
        fun getStateHidden(): Int {
            return STATE_HIDDEN
        }

        fun getStateVisible(): Int {
            return STATE_VISIBLE
        }

        fun getStateDone(): Int {
            return STATE_DONE
        }

        private fun dismissOnUi(popupNow: DismissablePopupWindow?) {
            popupNow!!.superDismiss()
        }

        const val STATE_DONE = 0

        const val STATE_HIDDEN = 1

        const val STATE_VISIBLE = 2
    }

    var activityRef: WeakReference<Activity>? = null

    /**
     * If activityRef is unset or its activity has been collected, this does nothing and the popup
     * stays shown. Otherwise super.dismiss runs later on that activity's UI thread.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun dismiss() {
        if (activityRef != null && activityRef!!.get() != null) {
            activityRef!!.get()!!.runOnUiThread { dismissOnUi(this@DismissablePopupWindow) }
        }
    }

    private fun superDismiss() {
        super.dismiss()
    }
}
