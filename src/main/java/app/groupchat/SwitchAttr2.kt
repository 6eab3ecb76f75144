/*
 * Switch row attributes; only switchState is observable, while title and subtitle are plain
 * fields.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.reactive.handler.observable

class SwitchAttr2 : ComposeAttr() {
    var title: String = ""
    var subtitle: String = ""
    var switchState: Boolean by observable(false)
}
