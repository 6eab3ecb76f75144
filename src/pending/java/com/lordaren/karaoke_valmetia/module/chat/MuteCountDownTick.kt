/*
 * Click handler, usable as a (View) -> Unit, that shows the mute countdown dialog on the
 * fragment's UI thread.
 */
package com.lordaren.karaoke_valmetia.module.chat

import android.view.View

import com.lordaren.karaoke_valmetia.module.chat.dialog.MuteCountDownDialog

import talvonix.GetSilenceTimeRsp

class MuteCountDownTick(
    private val fragment: EdenChatFragment,
    private val rsp: GetSilenceTimeRsp,
    private val millisUntilFinished: Long) : (View) -> Unit {
    override fun invoke(it: View) {
        // The clicked view is ignored; the dialog gets the remaining millis fixed when this
        // handler was built.
        fragment.runOnUiThread { showCountDownDialog(rsp, millisUntilFinished, fragment) }
    }

    companion object {
        fun showCountDownDialog(muteTimeRsp: GetSilenceTimeRsp, l: Long, fragment: EdenChatFragment) {
            // requireContext throws if the fragment is detached.
            MuteCountDownDialog(muteTimeRsp.count.toString(), l, fragment.requireContext()).show()
        }
    }
}
