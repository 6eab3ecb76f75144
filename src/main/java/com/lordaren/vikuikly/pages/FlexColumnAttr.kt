package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

// Column layout brick: no page context needed.
internal object FlexColumnAttr : Function1<DivAttr, Unit> {
    /**
     * Holds no state, so one shared instance serves every text column.
     */
    override operator fun invoke(it: DivAttr) {
        it.flexDirectionColumn()
        it.alignSelfCenter()
    }
}
