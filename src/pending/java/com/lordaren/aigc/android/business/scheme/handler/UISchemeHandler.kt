/*
 * Maps a UI scheme action name to a navigation target: a main tab, the mine page, a robot detail,
 * a circle detail or a chat. handleScheme returns true for every known action, even when the
 * handler opens nothing because parameters are missing or invalid, and false only for unknown
 * actions. The three tab actions route to the main page with tab index 0, 1 or 2 and the same
 * intent flags. The detail and chat actions read ids from the parameter map, and only the circle
 * detail is gated by teen mode.
 */
package com.lordaren.aigc.android.business.scheme.handler

import android.os.Bundle

import account.AccountInfo

import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.chat.IChatService
import com.lordaren.aigc.android.component.service.mine.MineRouterConstant
import com.lordaren.aigc.android.component.service.teen.IVITeenService

import res.StringIds

import router.RouterKit

object UISchemeHandler {

    private const val TAG = "UISchemeHandler"

    /**
     * 会话tab
     */
    private const val ACTION_OPEN_CHAT_TAB = "chatTab"

    private const val ACTION_OPEN_EXPLORE_TAB = "exploreTab"

    /**
     * 消息
     */
    private const val ACTION_OPEN_MESSAGE = "message"

    /**
     * 我的tab
     */
    private const val ACTION_OPEN_MINE_TAB = "mineTab"

    /**
     * pgc个人页
     */
    private const val ACTION_OPEN_PGC_PROFILE = "pgcProfile"

    /**
     * ai简介
     */
    private const val ACTION_OPEN_AI_DETAIL = "aiDetail"

    /**
     * 聊天
     */
    private const val ACTION_OPEN_CHAT = "chat"

    /**
     * 处理界面跳转的scheme name 和 params
     */
    fun handleScheme(
        action: String,
        parameter: MutableMap<String, String?>
    ): Boolean {
        // Matching is exact and case-sensitive, so "ChatTab" falls through to the else branch and
        // returns false.
        when (action) {
            ACTION_OPEN_CHAT_TAB -> {
                openChatTab(parameter)
            }
            ACTION_OPEN_MESSAGE -> {
                openMessage(parameter)
            }
            ACTION_OPEN_MINE_TAB -> {
                openMineTab(parameter)
            }
            ACTION_OPEN_EXPLORE_TAB -> {
                openExploreTab(parameter)
            }
            ACTION_OPEN_PGC_PROFILE -> {
                openPGCProfile(parameter)
            }
            ACTION_OPEN_AI_DETAIL -> {
                openAIDetail(parameter)
            }
            ACTION_OPEN_CHAT -> {
                openChat(parameter)
            }
            else -> {
                LogUtil.i(TAG, "handleScheme not support action")
                return false
            }
        }
        return true
    }

    private fun openAIDetail(params: MutableMap<String, String?>) {
        LogUtil.i(TAG, "action = openAIDetail")
        // An empty map returns early. A map without robotId reaches the check below and also opens
        // nothing.
        if (params.isEmpty()) {
            return
        }
        val robotId = params["robotId"]?.toLongOrNull()
        // robotId must hold a decimal integer; otherwise nothing opens.
        if (robotId != null) {
            RouterKit.instance()
                .build("/business_robot/detail_info")
                .withLong("robot_id", robotId)
                .navigation()
        }
    }

    private fun openChat(params: MutableMap<String, String?>) {
        LogUtil.i(TAG, "action = openChat")
        if (params.isEmpty()) {
            return
        }
        // As in openAIDetail, a missing or non-numeric robotId such as "12a" becomes null and no
        // chat opens.
        val robotId = params["robotId"]?.toLongOrNull()
        if (robotId != null) {
            // The current account uid is converted to Long for the call, and TAG is passed as the
            // third argument.
            IChatService.get().openChat(
                AccountInfo.get().currentUid.toLong(),
                robotId,
                TAG,
                false
            )
        }
    }

    /**
     * The params argument is ignored; the call only fixes the signature shared by all handlers.
     */
    private fun openChatTab(params: MutableMap<String, String?>) {
        LogUtil.i(TAG, "action = openChatTab")
        RouterKit.instance()
            .build("/business_main/main")
            .withLong("tab", 0L)
            .withFlags(268468224)
            .navigation()
    }

    private fun openExploreTab(params: MutableMap<String, String?>) {
        LogUtil.i(TAG, "action = openExploreTab")
        RouterKit.instance()
            .build("/business_main/main")
            .withLong("tab", 1L)
            .withFlags(268468224)
            .navigation()
    }

    private fun openMessage(params: MutableMap<String, String?>) {
        LogUtil.i(TAG, "action = openMessage")
        // routeTabItem is set to 0 before navigating, and the bundle carries route=1 to the mine
        // page.
        MineRouterConstant.routeTabItem().postValue(0L)
        val bundle = Bundle()
        bundle.putInt("route", 1)
        RouterKit.instance()
            .build("/business_mine/mine")
            .with(bundle)
            .navigation()
    }

    private fun openMineTab(params: MutableMap<String, String?>) {
        LogUtil.i(TAG, "action = openMineTab")
        RouterKit.instance()
            .build("/business_main/main")
            .withLong("tab", 2L)
            .withFlags(268468224)
            .navigation()
    }

    private fun openPGCProfile(params: MutableMap<String, String?>) {
        LogUtil.i(TAG, "action = openPGCProfile")
        // Only an empty map stops here. A map lacking robotCircleId still navigates, with a null
        // ROBOT_CIRCLE_ID.
        if (params.isEmpty()) {
            return
        }
        val pgcId = params["robotCircleId"]
        // In teen mode the navigation block is skipped and the intercept toast is shown instead.
        IVITeenService.provider.get()
            .interceptAction(StringIds.teen_mode_intercept_detail_str) {
                RouterKit.instance()
                    .build("/business_robot/detail_circle")
                    .withString("ROBOT_CIRCLE_ID", pgcId)
                    .navigation()
            }
    }
}
