/*
 * Share dialog that passes its content, platform list and optional listener unchanged to the base
 * SDK dialog and only swaps in this module's layout.
 */
package com.lordaren.aigc.android.business.debug.component.share

import android.content.Context
import com.lordaren.modular.component.socialsdkcore.model.ShareObj
import mk.ShareListener
import v9.LayoutRes

/**
 * 自定义ShareDialog，继承基础ShareDialog并替换了布局文件
 */
class ShareDialog(
    context: Context,
    private val shareObj: ShareObj,
    private val sharePlatforms: List<Int>,
    private val listener: ShareListener?
) :
    com.lordaren.modular.component.socialsdkcore.share.ShareDialog(
        context,
        shareObj,
        sharePlatforms,
        listener
    ) {

    /**
     * The base dialog calls this to choose its content layout.
     */
    override fun getContentLayoutResId(): Int {
        return LayoutRes.share_layout
    }
}
