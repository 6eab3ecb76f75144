/*
 * Lets any view container add a new GroupMemberItemView as a child, configured by init.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.pages.compose.GroupMemberItemView

fun ViewContainer<*, *>.addGroupMemberItem(init: GroupMemberItemView.() -> Unit) {
    addChild(GroupMemberItemView(), init)
}
