/*
 * Maps each share platform to its label, icon and numeric target code; fromShareTarget scans the
 * entries in order and returns the first one with that code, or null when none matches.
 */
package com.lordaren.modular.component.socialsdkcore.share

import gk.Drawables

enum class ShareItem(val title: String, val resId: Int, val shareTarget: Int) {
    WX_FRIENDS("微信", Drawables.share_ic_weixin, 302),
    WX_MOMENT("微信朋友圈", Drawables.share_ic_pengyouquan, 303),
    QQ("QQ好友", Drawables.share_ic_qq, 300),
    WB("微博", Drawables.share_ic_weibo, 305),
    QQ_ZONE("QQ空间", Drawables.share_ic_qqkongjian, 301),
    SHARE_CLIPBOARD("复制链接", Drawables.sahre_ic_lianjie, 309);

    companion object {
        fun fromShareTarget(target: Int): ShareItem? {
            for (item in values()) {
                if (item.shareTarget == target) {
                    return item
                }
            }
            return null
        }
    }
}
