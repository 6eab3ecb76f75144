/*
 * Recording overlay shown at the bottom of the top activity. show keeps that activity weakly and
 * posts inflation, view binding and display to its UI thread. After that, updateState switches
 * between the recording layout and the cancel layout, and dismiss hides the popup. Both calls go
 * through activityRef, so once that activity is collected they silently do nothing. The animation
 * is loaded when views are bound, played when the recording state is applied, and stopped with its
 * cache freed on cancel or dismiss.
 */
package app.recordpopup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import activity.ActivityStack
import app.context2.AppContext
import app.res3.StringIds
import app.resource.LayoutIds
import app.resource.ViewIds
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.module.audio.VoiceVolumeView
import com.lordaren.modular.common.ui.commonui.KaraokePopupWindow
import java.lang.ref.WeakReference
import org.libpag.PAGFile
import org.libpag.PAGView

class RecordPopupWindow : KaraokePopupWindow {

    companion object {
        /**
         * Only 0 selects the recording layout. STATE_CANCEL and any other value fall into the
         * cancel branch below.
         */
        val recordingState = 0

        const val STATE_CANCEL = 1

        private fun updateStateOnUi(state: Int, popup: RecordPopupWindow) {
            if (state == recordingState) {
                // 正常录制中
                if (popup.micImage != null) {
                    popup.micImage!!.visibility = View.VISIBLE
                }

                if (popup.volumeView != null) {
                    popup.volumeView!!.visibility = View.VISIBLE
                }

                if (popup.defaultHint != null) {
                    popup.defaultHint!!.visibility = View.VISIBLE
                }

                if (popup.cancelImage != null) {
                    popup.cancelImage!!.visibility = View.GONE
                }

                if (popup.cancelHint != null) {
                    popup.cancelHint!!.visibility = View.GONE
                }
                // 开始动画
                popup.startAnimationIfIdle()
            } else {
                // 取消录制状态
                if (popup.micImage != null) {
                    popup.micImage!!.visibility = View.GONE
                }

                if (popup.volumeView != null) {
                    popup.volumeView!!.visibility = View.GONE
                }

                if (popup.defaultHint != null) {
                    popup.defaultHint!!.visibility = View.GONE
                }

                if (popup.cancelImage != null) {
                    popup.cancelImage!!.visibility = View.VISIBLE
                }

                if (popup.cancelHint != null) {
                    popup.cancelHint!!.visibility = View.VISIBLE
                }
                // 停止动画
                popup.stopAnimation()
            }
        }

        private fun showOnUi(popupNow: RecordPopupWindow, rootView: View) {
            val reference = popupNow.activityRef
            val activity = if (reference != null) reference.get() else null
            // If the activity was collected between show and this callback, parent is null. The
            // content view is then cleared, and bindViews returns early, leaving the earlier view
            // fields as they were.
            val parent =
                if (activity != null) activity.layoutInflater?.inflate(LayoutIds.popup_voice_layout, null) else null
            popupNow.contentView = parent
            popupNow.bindViews(parent)
            // Transparent background. The popup is focusable but not touchable, so the popup
            // window itself receives no touch events.
            popupNow.setBackgroundDrawable(ColorDrawable(0))
            popupNow.isFocusable = true
            popupNow.isTouchable = false
            // Every call re-inflates and re-binds, but the window is shown only when it is not
            // already showing. A repeated show therefore swaps the content of the visible popup.
            if (!popupNow.isShowing) {
                popupNow.showAtLocation(rootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
        }

        private fun dismissOnUi(popupNow: RecordPopupWindow) {
            popupNow.superDismiss()
            popupNow.stopAnimation()
        }
    }

    val TAG: String = "RecordPopWindow"

    internal var micImage: ImageView? = null
    internal var volumeView: VoiceVolumeView? = null
    internal var cancelImage: ImageView? = null
    internal var defaultHint: TextView? = null
    internal var cancelHint: TextView? = null

    internal var animView: PAGView? = null

    internal var activityRef: WeakReference<Activity>? = null

    constructor(width: Int, height: Int) : super(width, height)


    internal fun bindViews(root: View?) {
        if (root == null) return
        // Any lookup can yield null when the id is missing from the inflated layout, which is why
        // every later use null-checks these fields.
        micImage = root.findViewById(ViewIds.img_popup_mail_voice_mic) as ImageView?
        volumeView = root.findViewById(ViewIds.popup_mail_voice_volume) as VoiceVolumeView?
        defaultHint = root.findViewById(ViewIds.tv_popup_mail_voice_default_hint) as TextView?
        cancelImage = root.findViewById(ViewIds.img_popup_mail_voice_cancel) as ImageView?
        cancelHint = root.findViewById(ViewIds.tv_popup_mail_voice_cancel_hint) as TextView?
        animView = root.findViewById(ViewIds.ic_voice_sending) as PAGView?
        playAnimation()
    }

    fun playAnimation() {
        try {
            if (animView != null) {
                // This only sets up the composition; playback starts in startAnimationIfIdle. Any
                // exception is logged and swallowed, leaving the view without a new composition.
                val file = PAGFile.Load(AppContext.getApplicationContext().assets, "recording.pag")
                animView!!.composition = file
                animView!!.repeatCount = 0
                animView!!.scaleMode = 1
            }
        } catch (e: Exception) {
            LogUtil.i(TAG, "playAnimation error: " + e.message)
        }

    }

    fun show() {
        // topActivity may be null, in which case the reference is empty and the check below
        // returns before anything is posted.
        val curActivity = ActivityStack.getInstance().topActivity
        activityRef = WeakReference(curActivity)
        if (activityRef!!.get() == null || activityRef!!.get()!!.isFinishing || activityRef!!.get()!!.isDestroyed) {
            return
        }
        val decor = activityRef?.get()?.window?.decorView
        if (decor == null) return

        activityRef!!.get()?.runOnUiThread { showOnUi(this@RecordPopupWindow, decor) }
    }

    fun startAnimationIfIdle() {
        // The isPlaying check keeps repeated recording-state updates from restarting the
        // animation.
        if (animView != null && !animView!!.isPlaying) {
            animView!!.play()
        }
    }


    fun stopAnimation() {
        if (animView != null) {
            animView!!.stop()
            animView!!.freeCache()
        }
    }

    fun updateShowExceed() {
        LogUtil.i(TAG, "updateShowExceed")
        if (defaultHint != null) {
            // Unlike updateState, this writes to the view directly, so callers must already be on
            // the UI thread. If the views are not bound yet, nothing changes.
            defaultHint!!.text = defaultHint!!.context?.getString(StringIds.chat_voice_exceed_max_lenght)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun dismiss() {

        // The window is dismissed first, then dismissOnUi stops the animation and frees its cache.
        if (activityRef != null && activityRef!!.get() != null) {
            activityRef!!.get()!!.runOnUiThread { dismissOnUi(this) }
        }
    }

    /**
     * Posts the layout switch to the UI thread. If show's posted work has not bound the views yet,
     * the null checks in updateStateOnUi make it change nothing.
     */
    fun updateState(state: Int) {
        if (activityRef == null || activityRef!!.get() == null) return
        activityRef!!.get()!!.runOnUiThread { updateStateOnUi(state, this@RecordPopupWindow) }
    }

    private fun superDismiss() {
        super.dismiss()
    }
}
