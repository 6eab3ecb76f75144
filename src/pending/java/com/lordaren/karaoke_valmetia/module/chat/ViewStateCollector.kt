/*
 * Applies each non-null robot info to the fragment. The first such emission runs a one-time status
 * and view setup. Every emission then caches the info, refreshes the UI, and switches to the
 * delete state if the robot status is not normal.
 */
package com.lordaren.karaoke_valmetia.module.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * View state collector for flow operations
 * Handles robot UI and view update states
 */
internal class ViewStateCollector(
    private val fragment: EdenChatFragment
) : FlowCollector<EdenChatViewModel.RobotInfo?> {
    override suspend fun emit(robotInfo: EdenChatViewModel.RobotInfo?) {
        handleViewState(robotInfo)
    }

    private suspend fun handleViewState(robotInfo: EdenChatViewModel.RobotInfo?) {
        // The status is read before the null check, so it is queried even for null emissions.
        val isRobotStatusNormal = fragment.viewModel.isRobotStatusNormal()
        if (robotInfo == null) return
        
        if (!fragment.isPendingFlag) {
            val rootView = fragment.rootView
            if (rootView != null) {
                fragment.updateRobotStatus(isRobotStatusNormal)
                fragment.initRobotViews(rootView)
            }
            // The flag is set whether or not rootView was present, so the one-time setup does not
            // run again on later emissions.
            fragment.isPendingFlag = true
        }
        
        fragment.cacheRobotInfo(robotInfo)
        fragment.updateRobotUi(robotInfo)
        if (!isRobotStatusNormal) {
            fragment.change2DeleteState()
        }
    }
}
