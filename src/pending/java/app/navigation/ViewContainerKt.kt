/*
 * An extension that lets any ViewContainer add a RouterNavigationBar child, with init configuring
 * the new bar.
 */
package app.navigation

import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuiklydemo.pages.RouterNavigationBar

fun ViewContainer<*, *>.addRouterNavigationBar(init : (RouterNavigationBar) -> Unit) {
    addChild(RouterNavigationBar(), init)
}
