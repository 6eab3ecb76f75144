/*
 * Gives the settings header view its title by handing SettingsAttrConfigurer to its attr block.
 */
package com.lordaren.vikuikly.pages

import com.lordaren.vikuikly.pages.compose.GroupProfileHeaderView

/**
 * 配置 settingsHeader 组件
 */
object SettingsHeaderConfigurer : (GroupProfileHeaderView) -> Unit {
    override fun invoke(view: GroupProfileHeaderView) {
        view.attr(SettingsAttrConfigurer)
    }
}
