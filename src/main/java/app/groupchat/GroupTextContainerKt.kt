/*
 * Lets any view container add a new GroupTextContainerView as a child, configured by init.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.pages.compose.GroupTextContainerView

fun ViewContainer<*, *>.addGroupTextContainer(init: GroupTextContainerView.() -> Unit) {
    addChild(GroupTextContainerView(), init)
}
