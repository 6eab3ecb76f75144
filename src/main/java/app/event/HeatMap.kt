/*
 * DSL helper that creates a HeatMapView, adds it to this container and runs init on it.
 */
package app.event

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.widget.HeatMapView

fun ViewContainer<*, *>.addHeatMap(init : HeatMapView.() -> Unit) {
    addChild(HeatMapView(), init)
}
