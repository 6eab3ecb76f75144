/*
 * Gives a group profile header the group-description title attributes.
 */
package com.lordaren.vikuikly.pages

import com.lordaren.vikuikly.pages.compose.GroupProfileHeaderView

object GroupHeaderConfig : (GroupProfileHeaderView) -> Unit {

    override fun invoke(viewCtx: GroupProfileHeaderView) {
        viewCtx.attr(GroupDescTitleAttr)
    }
}
