/*
 * DSL helper that creates an ExploreRobotCardView, adds it to this container and runs init on it.
 */
package app.event

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.widget.ExploreRobotCardView

fun ViewContainer<*, *>.addExploreRobotCard(init : ExploreRobotCardView.() -> Unit) {
    addChild(ExploreRobotCardView(), init)
}
