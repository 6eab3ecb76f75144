/*
 * Fills a div with the loading box styling and one ActivityIndicator set to a non-gray style.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ActivityIndicator
import com.tencent.kuikly.core.views.DivView

internal object RelationEditLoadingView : (DivView) -> Unit {
    override fun  invoke(div: DivView) {
        div.attr((RelationEditLoadingBoxAttr))
        div.ActivityIndicator((RelationEditSpinnerView))
    }
}
