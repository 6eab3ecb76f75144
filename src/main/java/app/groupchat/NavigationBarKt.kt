/*
 * Lets any view container add a new VINavigationBarView as a child, configured by init.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.pages.compose.VINavigationBarView

fun ViewContainer<*, *>.addNavigationBar(init: VINavigationBarView.() -> Unit) {
    addChild(VINavigationBarView(), init)
}
