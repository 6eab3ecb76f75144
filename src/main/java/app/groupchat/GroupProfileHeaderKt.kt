/*
 * Lets any view container add a new GroupProfileHeaderView as a child, configured by init.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.pages.compose.GroupProfileHeaderView

fun ViewContainer<*, *>.addGroupProfileHeader(init: GroupProfileHeaderView.() -> Unit) {
    addChild(GroupProfileHeaderView(), init)
}
