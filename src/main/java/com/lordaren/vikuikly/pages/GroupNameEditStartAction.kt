/*
 * Runs on each change to the name input and records whether the title text now differs from the
 * loaded group name.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.log.KLog

class GroupNameEditStartAction(
    private val page: GroupChatProfilePage) : () -> Unit {

    override fun invoke() {
        val currentText = page.titleRef.view?.viewAttr?.text
        val originalName = page.profileInfo?.baseInfo?.groupName
        // A null profile or group name still compares unequal to any non-null text, which sets the
        // flag.
        page.updateTag = currentText != originalName
        // An unchanged name clears titleText to empty instead of keeping the original name.
        page.titleText = if (page.updateTag) { page.titleRef.view?.viewAttr?.text.orEmpty() } else { "" }
        KLog.i("更新群聊名称", "ctx.updateTag = ${page.updateTag}")
    }
}
