package com.lordaren.karaoke_valmetia.module.chat

import android.view.View
import app.context2.AppContext
import app.res3.StringIds
import toast.ToastUtil

/**
 * Deleted robot common tips handler
 * Shows the deleted robot common tips toast
 */
internal object DeletedRobotCommonTipsClick : (View) -> Unit {
    /**
     * The clicked view is ignored; the text is read through the application context.
     */
    override fun invoke(view: View) {
        ToastUtil.showText(AppContext.getContext().getString(StringIds.deleted_robot_common_tips))
    }
}
