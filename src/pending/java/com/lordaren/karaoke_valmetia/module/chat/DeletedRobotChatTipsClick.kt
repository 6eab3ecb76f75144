package com.lordaren.karaoke_valmetia.module.chat

import android.view.View
import app.context2.AppContext
import app.res3.StringIds
import toast.ToastUtil

/**
 * Deleted robot chat tips handler
 * Shows the deleted robot chat tips toast
 */
internal object DeletedRobotChatTipsClick : (View) -> Unit {
    /**
     * Same as the common tips handler, but shows the chat tips string.
     */
    override fun invoke(view: View) {
        ToastUtil.showText(AppContext.getContext().getString(StringIds.deleted_robot_chat_tips))
    }
}
