/*
 * Attribute holder that carries one SelectableItem, a fresh default instance for each attribute
 * object.
 */
package app.event

import com.tencent.kuikly.core.base.ComposeAttr

class SelectableItemAttr: ComposeAttr() {
    var item = SelectableItem()
}
