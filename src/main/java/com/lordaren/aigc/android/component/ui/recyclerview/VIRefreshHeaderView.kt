/*
 * A refresh header that tints its inherited KKLoadingView with Color2.vi_icon_primary_color once,
 * at construction.
 */
package com.lordaren.aigc.android.component.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import app.resources.Color2
import kk.design.KKLoadingView
import kk.design.widget.refresh.mate.internal.KKRefreshHeaderView

class VIRefreshHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    KKRefreshHeaderView(context, attrs) {

    /**
     * Makes the superclass loading view readable from outside the class under the same name.
     */
    val loadingView: KKLoadingView
        get() = super.loadingView

    init {
        super.loadingView.setColor(Color2.vi_icon_primary_color)
    }
}
