/*
 * Styles a flexible column div that centers its children on both axes.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal object CardFailureBodyAttr {

    fun DivAttr.body() {
        flex(1f)
        flexDirectionColumn()
        justifyContentCenter()
        alignItemsCenter()
    }
}
