/*
 * Adds an IntimacyPromotionItemView child to any container and configures it through init.
 */
package app.intimacy

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.pages.dialog.IntimacyPromotionItemView

fun ViewContainer<*, *>.addIntimacyPromotionItem(init: IntimacyPromotionItemView.() -> Unit) {
    addChild(IntimacyPromotionItemView(), init)
}
