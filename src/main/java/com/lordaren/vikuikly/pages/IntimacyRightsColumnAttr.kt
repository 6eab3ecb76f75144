/*
 * Lays children out as a vertical column, pushing the first and last to opposite ends.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal object IntimacyRightsColumnAttr : Function1<DivAttr, Unit> {
    override fun invoke(receiver: DivAttr) {
        with(receiver) {
            flexDirectionColumn()
            justifyContentSpaceBetween()
        }
    }
}
