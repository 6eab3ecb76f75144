/*
 * Attribute holder that exposes a replaceable state, fresh for each instance.
 */
package app.intimacy

import com.tencent.kuikly.core.base.ComposeAttr

class PromotionItemAttr : ComposeAttr() {
    var state: PromotionItemState = PromotionItemState()
}
