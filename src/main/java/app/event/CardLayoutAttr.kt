/*
 * Attribute holder that gives a composable card a layout value, starting from an empty
 * AiBasicInfo.
 */
package app.event

import app.group.AiBasicInfo
import com.tencent.kuikly.core.base.ComposeAttr

class CardLayoutAttr : ComposeAttr() {
    var layout: AiBasicInfo = AiBasicInfo()
}
