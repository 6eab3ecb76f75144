// Stand-in for the Kuikly UI framework: observable state. A change marks the pages dirty; the
// dispatcher then runs attr blocks and directives again and hands the tree to the host.
package com.tencent.kuikly.core.reactive

import com.tencent.kuikly.core.manager.PagerManager

object ReactiveObserver {
    fun notifyChanged() {
        PagerManager.markDirty()
    }
}
