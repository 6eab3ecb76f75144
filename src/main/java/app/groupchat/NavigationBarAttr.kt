/*
 * Observable navigation bar settings: the title, the right button text, and whether the right
 * button is enabled, which starts false.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.reactive.handler.observable

class NavigationBarAttr : ComposeAttr() {
    var title: String by observable("")
    var rightButtonTitle: String by observable("")
    var rightButtonEnable: Boolean by observable(false)
}
