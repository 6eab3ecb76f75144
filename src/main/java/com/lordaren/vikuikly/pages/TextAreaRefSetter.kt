/*
 * When invoked, stores the text area's ViewRef on the page as relationInputRef for later access.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewRef
import com.tencent.kuikly.core.views.TextAreaView

internal class TextAreaRefSetter(private val page: RelationEditPage) : (ViewRef<TextAreaView>) -> Unit {
    override fun invoke(it: ViewRef<TextAreaView>) {
        this.page.relationInputRef = it
    }
}
