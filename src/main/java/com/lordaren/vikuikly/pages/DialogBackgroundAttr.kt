/*
 * Container attribute block giving a dialog backdrop the colour 0x00000000 at 0.5 alpha.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ContainerAttr

internal object DialogBackgroundAttr : (ContainerAttr) -> Unit {
    override fun invoke(attr: ContainerAttr) {
        attr.backgroundColor(Color(0x00000000, 0.5f))
    }
}
