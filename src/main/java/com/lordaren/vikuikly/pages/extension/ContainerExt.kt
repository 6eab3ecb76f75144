/*
 * Adds a div that covers its parent, uses a close-outside click config, and hands only the raw
 * click params to the caller's callback.
 */
package com.lordaren.vikuikly.pages.extension

import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.views.DivView
import cw.Colors
import layout.CloseButtonConfig

/**
 * 铺满父容器的区域，点击时回调 click
 */
fun ViewContainer<*, *>.Outside(width: Float, click: (params: ClickParams) -> Unit) {
    addChild(DivView()) {
        this.attr {
            this.absolutePositionAllZero()
            this.flex(1f)
            this.width(width)
            this.backgroundColor(Colors.background())
        }
        // Passing a non-null config means every tap here is also reported by ClickTracker after
        // the callback runs.
        this.click(CloseButtonConfig.createCloseOutside()) {
            click(it.params())
        }
    }
}
