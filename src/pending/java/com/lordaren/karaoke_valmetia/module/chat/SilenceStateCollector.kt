/*
 * Collects silence responses from a flow and shows a dialog on the UI thread for each non-null
 * response. A banned user gets a mute countdown; otherwise ChatDialogHelper builds a violation
 * reminder dialog.
 */
package com.lordaren.karaoke_valmetia.module.chat

import com.lordaren.karaoke_valmetia.module.chat.dialog.ChatDialogHelper
import com.lordaren.karaoke_valmetia.module.chat.dialog.MuteCountDownDialog
import kotlinx.coroutines.flow.FlowCollector
import talvonix.SilenceRsp

/**
 * Silence state collector for flow operations
 * Shows the mute countdown dialog when banned, otherwise the reminder dialog
 */
internal class SilenceStateCollector(
    private val fragment: EdenChatFragment
) : FlowCollector<SilenceRsp?> {
    override suspend fun emit(silenceRsp: SilenceRsp?) {
        handleSilence(silenceRsp)
    }

    private suspend fun handleSilence(rsp: SilenceRsp?) {
        // Null emissions are ignored, so no dialog is shown for them.
        if (rsp == null) return
        
        // Both branches post to the UI thread because dialogs are created and shown there,
        // whatever dispatcher the flow is collected on.
        if (rsp.isBanned) {
            fragment.runOnUiThread {
                showMuteCountDown(rsp, fragment)
            }
        } else {
            fragment.runOnUiThread {
                showBanDialog(fragment, rsp)
            }
        }
    }
    
    private fun showMuteCountDown(rsp: SilenceRsp, fragment: EdenChatFragment) {
        // banTime is multiplied by 1000 as a Long, so a banTime of 60 is passed as 60000; count is
        // passed as text.
        val muteCountDown = MuteCountDownDialog(
            rsp.count.toString(),
            rsp.banTime * 1000L,
            fragment.requireContext()
        )
        muteCountDown.show()
    }
    
    private fun showBanDialog(fragment: EdenChatFragment, silenceRsp: SilenceRsp) {
        val dialog = ChatDialogHelper.createViolationReminderDialog(fragment.requireContext(), silenceRsp)
        dialog.show()
    }
}
