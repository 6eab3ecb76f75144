/*
 * Lays out a flexing column that centers its children on both axes.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal val sliderBodyAttr: DivAttr.() -> Unit = {
    flex(1f)
    flexDirectionColumn()
    justifyContentCenter()
    alignItemsCenter()
}
