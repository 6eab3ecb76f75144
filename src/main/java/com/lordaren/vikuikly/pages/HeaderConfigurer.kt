/*
 * Gives a header view the name title by handing NameAttrConfigurer to its attr block.
 */
package com.lordaren.vikuikly.pages

import com.lordaren.vikuikly.pages.compose.GroupProfileHeaderView

/**
 * 配置 Header 组件
 */
object HeaderConfigurer : (GroupProfileHeaderView) -> Unit {
    override fun invoke(view: GroupProfileHeaderView) {
        view.attr(NameAttrConfigurer)
    }
}
