/*
 * Transition attributes. The type is a plain field that defaults to fade in and out.
 * transitionAppear is observable and starts true, so only changes to it are tracked.
 */
package app.event

import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.reactive.handler.observable
import com.lordaren.vikuikly.widget.TransitionType

class TransitionAttr: ComposeAttr() {
    var transitionType: TransitionType = TransitionType.FADE_IN_OUT
    var transitionAppear: Boolean by observable(true)
}
