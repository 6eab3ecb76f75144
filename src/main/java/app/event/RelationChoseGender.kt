/*
 * DSL helper that creates a RelationChoseGenderView, adds it to this container and runs init on
 * it.
 */
package app.event

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.widget.RelationChoseGenderView

fun ViewContainer<*, *>.addRelationChoseGender(init : RelationChoseGenderView.() -> Unit) {
    addChild(RelationChoseGenderView(), init)
}
