/*
 * Binds each share-target code to a row showing the matching ShareItem icon and label; null items
 * and codes with no ShareItem leave the row unbound.
 */
package com.lordaren.modular.component.socialsdkcore.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import gk.Ids
import gk.Layouts

class ShareAdapter (sharePlatforms: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(Layouts.item_share_social, sharePlatforms) {
    override fun convert(helper: BaseViewHolder, item: Int?) {
        item?.let {
            ShareItem.fromShareTarget(item)?.let {
                helper.e(Ids.item_icon,it.resId)
                helper.g(Ids.item_text,it.title)
            }
        }
    }
}
