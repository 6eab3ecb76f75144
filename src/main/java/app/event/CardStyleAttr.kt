/*
 * Attribute holder that gives a composable card its style, starting from an empty
 * ChatGroupBasicInfo.
 */
package app.event

import app.group.ChatGroupBasicInfo
import com.tencent.kuikly.core.base.ComposeAttr

class CardStyleAttr : ComposeAttr() {
    var style: ChatGroupBasicInfo = ChatGroupBasicInfo()
}
