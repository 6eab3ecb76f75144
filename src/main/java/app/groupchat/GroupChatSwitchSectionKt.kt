/*
 * Lets any view container add a new GroupChatSwitchSectionView as a child, passing init to
 * addChild to configure it.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.pages.compose.GroupChatSwitchSectionView

fun ViewContainer<*, *>.addGroupChatSwitchSection(init: GroupChatSwitchSectionView.() -> Unit) {
    addChild(GroupChatSwitchSectionView(), init)
}
