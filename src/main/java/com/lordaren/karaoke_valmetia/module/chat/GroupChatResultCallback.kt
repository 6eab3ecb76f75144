package com.lordaren.karaoke_valmetia.module.chat

import com.lordaren.aigc.android.component.extensions.ViewExtensions
import app.res3.StringIds
import toast.ToastUtil

/**
 * Group chat result callback
 * Handles the result of creating a group chat
 */
internal class GroupChatResultCallback(
    private val fragment: EdenChatFragment
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // The loading view is hidden first on both outcomes, so it never stays visible after the
        // result.
        ViewExtensions.run { fragment.viewBinding.edenChatGroupLoading.hide() }
        if (result) {
            fragment.finish()
        } else {
            ToastUtil.showTextRes(StringIds.fail_to_create_group_fail)
        }
    }
}
