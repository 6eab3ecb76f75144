/*
 * Settings for a text input: placeholder, text, a maxLength that defaults to 10, the layout
 * direction and the selection start.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.layout.FlexDirection
import com.tencent.kuikly.core.reactive.handler.observable

class TextInputAttr : ComposeAttr() {
    var placeholder: String = ""
    var text: String = ""
    var maxLength: Int = 10
    /**
     * Only inputedTextLength and editable are observable, so only their changes can refresh bound
     * views.
     */
    var inputedTextLength: Int by observable(0)
    var editable: Boolean by observable(true)
    var direction: FlexDirection = FlexDirection.ROW
    var selectionStart: Int = 0
}
