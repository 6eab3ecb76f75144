/*
 * Adds a new VIDialogView as a child and applies init to configure it.
 */
package app.group.ui

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.pages.VIDialogView

fun ViewContainer<*,*>.addVIDialog(
    init: VIDialogView.() -> Unit
) {
    addChild(VIDialogView(), init)
}
