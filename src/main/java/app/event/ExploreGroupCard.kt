/*
 * DSL helper that creates an ExploreGroupCardView, adds it to this container and runs init on it.
 */
package app.event

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.widget.ExploreGroupCardView

fun ViewContainer<*, *>.addExploreGroupCard(init : ExploreGroupCardView.() -> Unit) {
    addChild(ExploreGroupCardView(), init)
}
