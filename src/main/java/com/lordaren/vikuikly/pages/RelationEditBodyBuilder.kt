/*
 * Assembles the relation editing body in a fixed order: it applies root attributes, adds two
 * modals and a vif/velse branch controlled by RelationEditBodyShowGender, then adds the header,
 * the gender section and the content views. Because it implements the function type, an instance
 * can be passed anywhere a container builder lambda is expected.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.directives.velse
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.Modal
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.pages.RelationEditDimens

/**
 * 关系编辑主体构建器
 */
class RelationEditBodyBuilder(
    private val dimens: RelationEditDimens,
    private val page: RelationEditPage
) : (ViewContainer<*, *>) -> Unit {
    
    override fun invoke(bodyView: ViewContainer<*, *>) {
        configureBody(bodyView)
    }
    
    private fun configureBody(bodyView: ViewContainer<*, *>) {
        bodyView.attr(RelationEditRootAttr(dimens))
        bodyView.Modal(false, RelationEditModal(page, dimens))
        bodyView.Modal(false, RelationEditBodyModal(page))

        bodyView.apply {
            vif(RelationEditBodyShowGender(page), RelationEditBodyVif(page))
        }
        // This is added directly after the vif so that it becomes that condition's else branch.
        bodyView.velse(RelationEditBodyVelse)
        bodyView.View(RelationEditHeader(dimens, page))
        bodyView.View(GenderFieldSection(dimens, page).body())
        bodyView.View(RelationEditContentBuilder(dimens, page))
    }
}
