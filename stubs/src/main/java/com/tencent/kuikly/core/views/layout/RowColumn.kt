// Stand-in for the Kuikly UI framework: Row and Column, plain views with a direction.
package com.tencent.kuikly.core.views.layout

import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.views.DivView

open class RowView : DivView() {
    override fun willInit() { attr.flexDirectionRow() }
}

open class ColumnView : DivView() {
    override fun willInit() { attr.flexDirectionColumn() }
}

fun ViewContainer<*, *>.Row(init: RowView.() -> Unit) = addChild(RowView(), init)
fun ViewContainer<*, *>.Column(init: ColumnView.() -> Unit) = addChild(ColumnView(), init)
