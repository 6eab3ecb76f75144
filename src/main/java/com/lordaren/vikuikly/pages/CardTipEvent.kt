/*
 * Stateless singleton that binds a CardTipClickHandler to each container it is applied to.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivEvent

internal object CardTipEvent : (DivEvent) -> Unit {
    override fun invoke(divEvent: DivEvent) {
        divEvent.click(CardTipClickHandler(divEvent))
    }

}
