package com.lordaren.karaoke_valmetia.module.chat

import kotlinx.coroutines.flow.FlowCollector
import talvonix.GetSilenceTimeRsp

/**
 * Silence time collector for flow operations
 * Passes silence time responses on to the mute status check
 */
internal class SilenceTimeCollector(
    private val fragment: EdenChatFragment
) : FlowCollector<GetSilenceTimeRsp?> {
    override suspend fun emit(getSilenceTimeRsp: GetSilenceTimeRsp?) {
        handleSilenceTime(getSilenceTimeRsp)
    }

    private suspend fun handleSilenceTime(rsp: GetSilenceTimeRsp?) {
        // A null response is dropped, so the mute status is checked only against a real response.
        if (rsp != null) {
            fragment.checkIfMuteStatus(rsp)
        }
    }
}
