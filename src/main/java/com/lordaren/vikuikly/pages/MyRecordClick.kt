/*
 * Handles a tap on the record button. It first reports the click with a fixed tracking key. It
 * then asks the bridge module to open a link that carries the page's robot id and gender as query
 * values.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.views.compose.ButtonEvent
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.base.reportModule2
import app.jalderel.model.ClosePageParams

internal class MyRecordClick(
    private val event: ButtonEvent,
    private val page: IntimacyConfirmCardPage
) : (ClickParams) -> Unit {

    override fun invoke(it: ClickParams) {
        event.reportModule2
            .reportClick("luckycard_detail#my_record#null#click#113")
        event.bridgeModule2.openScheme(
            ClosePageParams(
                "https://app.example?evvivo=photo&robotId=${page.robotId}&gender=${page.robotGender}"
            )
        )
    }
}
