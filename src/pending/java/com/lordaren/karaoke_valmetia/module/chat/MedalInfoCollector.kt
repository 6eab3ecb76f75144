/*
 * Collects medal info from a flow and shows the AI name's level badge with the medal's icon when
 * the level is at least 1.
 */
package com.lordaren.karaoke_valmetia.module.chat

import com.lordaren.aigc.android.component.extensions.ViewExtensions
import kotlinx.coroutines.flow.FlowCollector
import zenvirio.MedalInfo

/**
 * Medal info collector for flow operations
 * Handles medal level display and UI updates
 */
internal class MedalInfoCollector(
    private val fragment: EdenChatFragment
) : FlowCollector<MedalInfo?> {
    override suspend fun emit(medalInfo: MedalInfo?) {
        showMedalLevel(medalInfo)
    }

    private suspend fun showMedalLevel(medalInfo: MedalInfo?) {
        // For null or level 0, nothing is changed; the badge is never hidden here, so a badge
        // shown earlier stays visible.
        if (medalInfo != null && medalInfo.level >= 1) {
            ViewExtensions.show(fragment.viewBinding.edenChatAiNameLevel)
            fragment.viewBinding.edenChatAiNameLevel.setImageSource(medalInfo.icon)
        }
    }
}
