/*
 * Aligns the tabs header's children to the start of its main axis.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ContainerAttr

object TabsHeaderAttr : ((ContainerAttr) -> Unit) {
    override fun invoke(containerAttr: ContainerAttr) {
        val self = containerAttr
        self.justifyContentFlexStart()
    }
}
