/*
 * Turns off the gray style of the loading spinner; nothing else is set.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ActivityIndicatorAttr

internal object RelationEditSpinnerAttr : (ActivityIndicatorAttr) -> Unit {
    override fun  invoke(attr: ActivityIndicatorAttr) {
        attr.isGrayStyle(false)
    }
}
