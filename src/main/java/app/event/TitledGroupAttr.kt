/*
 * Attributes for a titled group. The title is observable, while groups, a list of HeatData rows,
 * is a plain field.
 */
package app.event

import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.reactive.handler.observable

class TitledGroupAttr : ComposeAttr() {
    var title: String by observable("")
    var groups: List<List<HeatData>> = ArrayList()
}
