/*
 * Fills the relation content area by applying ContainerAttr and then adding a title row above a
 * text area built by RelationTextAreaBuilder. Both children use the same dimens and page instance.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.TextArea
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.pages.RelationEditDimens

/**
 * 关系编辑内容构建器
 */
class RelationEditContentBuilder(
    private val dimens: RelationEditDimens,
    private val page: RelationEditPage
) : (DivView) -> Unit {
    
    override fun invoke(contentView: DivView) {
        configureContent(contentView)
    }
    
    private fun configureContent(contentView: DivView) {
        contentView.attr(ContainerAttr(dimens))
        contentView.View(RelationTitleRow(dimens, page).body())
        contentView.TextArea(RelationTextAreaBuilder(page, dimens))
    }
}
