/*
 * Applies RelationEditSpinnerAttr to the loading ActivityIndicator; it is a singleton object with
 * no state.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ActivityIndicatorView

internal object RelationEditSpinnerView : (ActivityIndicatorView) -> Unit {
    override fun  invoke(indicator: ActivityIndicatorView) {
        indicator.attr((RelationEditSpinnerAttr))
    }
}
