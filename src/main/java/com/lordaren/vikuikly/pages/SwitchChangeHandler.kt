/*
 * When the switch is toggled, stores the new state as an Int in page.groupPublic and sets
 * page.updateTag to true.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.toInt

internal class SwitchChangeHandler(
    private val page: GroupChatProfilePage,
) : ((Boolean) -> Unit) {
    override fun invoke(enabled: Boolean) {
        page.groupPublic = enabled.toInt()
        page.updateTag = true
    }
}
