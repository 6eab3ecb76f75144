/*
 * Sends a click on the back bar to BackClickAction, which closes the owning page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivEvent

internal class BackBarEvent(
    private val page: IntimacyCenterPage
) : Function1<DivEvent, Unit> {
    override fun invoke(event: DivEvent) {
        event.click(BackClickAction(page))
    }
}
