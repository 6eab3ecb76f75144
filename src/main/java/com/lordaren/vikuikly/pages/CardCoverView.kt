/*
 * Builds the cover area of one card: a full-size picture filling the container and, when the
 * card's visible flag is false, a blurred picture with an 84-unit cover image centred on top.
 * Sizes and margins pass through page.scaleValueOf.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import growth.GrowthCardInfo2
import com.lordaren.modular.common.base.util.StringUtils2

class CardCoverView(
    private val page: IntimacyCenterPage,
    private val item: GrowthCardInfo2
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr {
            absolutePositionAllZero()
            marginTop(page.scaleValueOf(36f))
            allCenter()
            flex(1f)
        }
        view.Image {
            attr {
                absolutePositionAllZero()
                // A visible card shows iconUrl and a hidden one shows jumpUrl instead; a null URL
                // leaves the image without a source.
                val image = if (item.visible) item.iconUrl else item.jumpUrl
                image?.let {
                    src(it)
                }
                if (!item.visible) {
                    blurRadius(10f)
                }
            }
        }
        // The cover is added only while the card is not visible, so it always sits over the
        // blurred picture.
        view.vif( { !item.visible } ) {
            Image {
                attr {
                    size(
                        page.scaleValueOf(84f),
                        page.scaleValueOf(84f),
                    )
                    // Cards whose cardId equals "SSS" get the gold cover art.
                    if (StringUtils2.isEqual(item.cardId, "SSS")) {
                        src(ImageUri.pageAssets("icon_intimacy_card_pic_cover_gold.png"))
                    } else {
                        src(ImageUri.pageAssets("icon_intimacy_card_pic_cover.png"))
                    }
                }
            }

        }
    }
}
