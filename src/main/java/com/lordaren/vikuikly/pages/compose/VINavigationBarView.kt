/*
 * Builds a top navigation bar as one row: a left arrow icon, a translated bold title, and either a
 * right action button or an empty spacer. Every size comes from DesignInfo, scaled through
 * scaleUtil. Taps are forwarded to handlers looked up on the event object, and
 * attr.rightButtonEnable drives the right button's colours and whether it accepts touches.
 */
package com.lordaren.vikuikly.pages.compose

import app.groupchat.NavigationBarAttr
import app.groupchat.NavigationBarEvent
import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.velse
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.common.ScaleSizeHelper
import layout.AttrSizeUtil

class VINavigationBarView : ComposeView<NavigationBarAttr, NavigationBarEvent>() {
  companion object

  // Sizes from the 750px-wide design, scaled to the page width
  private class DesignInfo(view: VINavigationBarView) {
    val leadingPadding by view.scaleUtil.scaleLazy(40f)
    val iconSize by view.scaleUtil.scaleLazy(40f)
    val titleFontSize by view.scaleUtil.scaleLazy(36f)
    val topMargin by view.scaleUtil.scaleLazy(110f)
    val buttonHeight by view.scaleUtil.scaleLazy(71f)

    /**
     * One width is shared by the left slot, the right button and the spacer, so under
     * space-between the title stays centred.
     */
    val containerWidth by view.scaleUtil.scaleLazy(116f)
    val buttonRadius by view.scaleUtil.scaleLazy(80f)
    val buttonFontSize by view.scaleUtil.scaleLazy(28f)
  }

  /**
   * Lazy, so the page width is read when body() first builds DesignInfo rather than when the view
   * is constructed.
   */
  private val scaleUtil by lazy {
    ScaleSizeHelper.fromSizes(750f, pager.pageData.pageViewWidth)
  }

  override fun createAttr(): NavigationBarAttr {
    return NavigationBarAttr()
  }

  override fun createEvent(): NavigationBarEvent {
    return NavigationBarEvent()
  }

  override fun body(): ViewContainer<*, *>.() -> Unit {
    // The returned builder lambda captures both values; ctx is needed because inside each child
    // block `this` is that child view, not this bar.
    val designInfo = DesignInfo(this)
    val ctx = this
    return {
      View {
        attr {
          flexDirectionRow()
          AttrSizeUtil.applyInset(this, designInfo.leadingPadding)
          marginTop(designInfo.topMargin)
          alignItemsCenter()
          justifyContentSpaceBetween()
        }

        // 左侧按钮
        View {
          attr { width(designInfo.containerWidth); justifyContentFlexStart() }

          Image {
            attr {
              size(designInfo.iconSize, designInfo.iconSize)
              src(ImageUri.commonAssets("ic_arrow_left_40.png"))
            }
            event {
              click {
                // A null handler makes the tap do nothing.
                ctx.event.getLeftButtonClickHandler()?.invoke()
              }
            }
          }
        }

        Text {
          attr {
            // The translator supplies applyText as a scoped extension, which is why the call sits
            // inside with().
            with(LanguageTranslator) { applyText(ctx.attr.title) }
            fontWeight700()
            fontSize(designInfo.titleFontSize)
            color(Color(0xB2212121L))
          }
        }

        // 右侧按钮
        vif({ ctx.attr.rightButtonTitle.isNotEmpty() }) {
          Button {
            attr {
              borderRadius(designInfo.buttonRadius)
              size(designInfo.containerWidth, designInfo.buttonHeight)
              titleAttr {
                with(LanguageTranslator) { applyText(ctx.attr.rightButtonTitle) }
                fontSize(designInfo.buttonFontSize)
                if (ctx.attr.rightButtonEnable) {
                  color(Color.WHITE)
                } else {
                  color(Color(0x21212133L))
                }
              }

              if (!ctx.attr.rightButtonEnable) {
                backgroundColor(Color(0xFFF1F1F5L))
              } else {
                backgroundColor(Color(0xFF33D0F7L))
              }
              // Disabling touch blocks the click, so the right handler only runs while the button
              // is enabled.
              touchEnable(ctx.attr.rightButtonEnable)
            }

            event {
              click {
                ctx.event.getRightButtonClickHandler()?.invoke()
              }
            }
          }
        }
        // The spacer has the same width as the button, so the title does not shift sideways when
        // rightButtonTitle is empty.
        velse {
          View {
            attr { width(designInfo.containerWidth) }
          }
        }
      }
    }
  }
}
