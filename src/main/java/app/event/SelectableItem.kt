/*
 * List item whose label and index are plain fields. Only isSelected is observable, so only
 * selection changes are tracked.
 */
package app.event

import com.tencent.kuikly.core.reactive.handler.observable

class SelectableItem {
    var label: String = ""
    var index: Int = 0
    var isSelected: Boolean by observable(false)
}
