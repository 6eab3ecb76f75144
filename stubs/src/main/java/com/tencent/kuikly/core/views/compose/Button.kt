// Stand-in for the Kuikly UI framework: the Button compose view, a title text and an image.
package com.tencent.kuikly.core.views.compose

import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.base.ComposeEvent
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.ImageAttr
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.TextAttr

open class ButtonAttr : ComposeAttr() {
    internal var titleAttrInit: (TextAttr.() -> Unit)? = null
    internal var imageAttrInit: (ImageAttr.() -> Unit)? = null

    fun titleAttr(init: TextAttr.() -> Unit) { titleAttrInit = init }
    fun imageAttr(init: ImageAttr.() -> Unit) { imageAttrInit = init }
}

open class ButtonEvent : ComposeEvent()

open class ButtonView : ComposeView<ButtonAttr, ButtonEvent>() {
    override fun createAttr() = ButtonAttr()
    override fun createEvent() = ButtonEvent()

    override fun body(): ViewBuilder {
        val ctx = this
        return {
            vif({ ctx.attr.imageAttrInit != null }) {
                Image { attr { ctx.attr.imageAttrInit?.invoke(this) } }
            }
            vif({ ctx.attr.titleAttrInit != null }) {
                Text { attr { ctx.attr.titleAttrInit?.invoke(this) } }
            }
        }
    }
}

fun ViewContainer<*, *>.Button(init: ButtonView.() -> Unit) = addChild(ButtonView(), init)
