/*
 * Lays out the body container's children in a column on a white background.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ContainerAttr

object BodyContainerAttr : ((ContainerAttr) -> Unit) {
    override fun invoke(attr: ContainerAttr) {
        val self = attr
        self.flexDirectionColumn()
        self.backgroundColor(Color.WHITE)
    }
}
