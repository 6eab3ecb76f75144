package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ContainerAttr
import styles.applyDimen

/**
 * Root container: a column with dimen1 applied through applyDimen and a fixed Color background.
 */
internal class RelationEditRootAttr(private val dimens: RelationEditDimens) : (ContainerAttr) ->
        Unit {
    override fun  invoke(attr: ContainerAttr) {
        attr.flexDirectionColumn()
        attr.applyDimen(dimens.dimen1Value)
        attr.backgroundColor(Color(4294243572L))
    }
}
