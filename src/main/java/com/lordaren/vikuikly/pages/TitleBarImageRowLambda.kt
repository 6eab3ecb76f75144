/*
 * Builds the start area of a title bar. The div fills leftover space and packs its children to the
 * left. It holds a left-arrow image, and clicking the image closes the page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.Image

class TitleBarImageRowLambda(
    private val ctx: AddGroupMembersPage,
    private val sizes: ListItemSizes
) : (com.tencent.kuikly.core.views.DivView) -> Unit {
    override fun invoke(divView: com.tencent.kuikly.core.views.DivView) {
        divView.attr {
            flex(1f)
            flexDirectionRow()
            justifyContentFlexStart()
        }
        divView.Image {
            event {
                click {
                    ctx.closePage()
                }
            }
            attr {
                // Width comes from labelWidth and height from buttonWidth of the shared
                // ListItemSizes.
                size(sizes.labelWidth, sizes.buttonWidth)
                src(ImageUri.commonAssets("ic_arrow_left_60.png"))
            }
        }
    }
}
