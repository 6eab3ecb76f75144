/*
 * Styles the gender modal container so it sits above siblings with zIndex 1 and centres its
 * children on the cross axis.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ContainerAttr

/**
 * 样式: 选择性别弹窗
 * 说明: 弹出框Attr属性
 */
object RelationEditBodyModalAttr : ((ContainerAttr) -> Unit) {
	override operator fun invoke(ContainerAttr: ContainerAttr) {
		ContainerAttr.zIndex(1)
		ContainerAttr.alignItemsCenter()
	}

}
