/*
 * Renders one gallery card from the item in GalleryItemAttr. A centred image shows either the
 * unlocked icon or the locked tip, and a round avatar badge sits over its bottom-right corner. The
 * inner view's appear-percentage event writes into an observable field, and the badge's visibility
 * reads it, so the badge shows or hides as the card scrolls. Sizes pass through a helper built
 * from 750 and the page view width.
 */
package unnamed

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.base.event.appearPercentage
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.common.ScaleSizeHelper

class GalleryCardView : ComposeView<GalleryItemAttr, GalleryCardEvent>() {

    /**
     * Lazy, so pager is first read when body runs rather than at construction.
     */
    private val scaleUtil by lazy {
        ScaleSizeHelper.fromSizes(750f, pager.pageData.pageViewWidth)
    }

    /**
     * Share of page width used as each side margin, for example 375 wide gives 112.5 per side.
     */
    private val marginRatio = 0.3f
    /**
     * Observable, so changing it re-evaluates the badge's visibility binding.
     */
    private var appearPercentage by observable<Float>(0f)

    override fun body(): ViewContainer<*, *>.() -> Unit {
        // Keeps a handle to the card, because `this` inside the nested attr blocks is the child
        // view, and ctx.attr reaches this card's data.
        val ctx = this
        return {
            attr {
                backgroundColor(Color.TRANSPARENT)
            }
            View {
                attr {
                    flex(1f)
                }
                //左右间距占比设计图和总宽度30%
                View {
                    attr {
                        flex(1f)
                        marginLeft(pagerData.pageViewWidth * marginRatio)
                        marginRight(pagerData.pageViewWidth * marginRatio)
                    }
                    event {
                        appearPercentage {
                            KLog.i("GalleryCardView", it.toString())
                            // Stores each reported fraction, from 0 to 1, that the card has in
                            // view.
                            appearPercentage = it
                        }
                    }
                    View {
                        attr {
                            allCenter()
                        }
                        View {
                            attr {
                                flexDirectionColumn()
                            }
                            Image {
                                attr {
                                    size(
                                        scaleUtil.scaleValue(350f),
                                        scaleUtil.scaleValue(350f),
                                    )
                                    // An unlocked item shows its icon. A locked item shows tip as
                                    // the source. A null item falls to the else branch and sets no
                                    // source.
                                    val item = ctx.attr.galleryItemData
                                    if (item != null && item.isUnLock) {
                                        item.medalInfo?.iconUrl?.apply {
                                            src(this)
                                        }
                                    } else {
                                        item?.medalInfo?.tip?.apply {
                                            src(this)
                                        }
                                    }
                                }
                            }
                            // Positioned absolutely, so the badge overlays the image and does not
                            // take space in the column.
                            View {
                                attr {
                                    positionAbsolute()
                                    size(
                                        scaleUtil.scaleValue(88f),
                                        scaleUtil.scaleValue(88f)
                                    )
                                    allCenter()
                                    borderRadius(41f)
                                    backgroundColor(Color.WHITE)
                                    right(scaleUtil.scaleValue(42f))
                                    bottom(scaleUtil.scaleValue(30f))
                                    // Exact equality, so the badge shows only at full appearance,
                                    // and 0.99 hides it.
                                    visibility(appearPercentage == 1f)
                                }
                                Image {
                                    attr {
                                        size(
                                            scaleUtil.scaleValue(80f),
                                            scaleUtil.scaleValue(80f)
                                        )
                                        // 保持圆角
                                        borderRadius(40f)
                                        // No source is set when the item or its robotHead is null.
                                        ctx.attr.galleryItemData?.robotHead?.let {
                                            src(it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies the attr instance whose galleryItemData the body reads.
     */
    override fun createAttr(): GalleryItemAttr {
        return GalleryItemAttr()
    }

    override fun createEvent(): GalleryCardEvent {
        return GalleryCardEvent()
    }

    companion object
}
