/*
 * Holds four string fields for one form row, all starting empty.
 */
package app.group.ui

import com.tencent.kuikly.core.base.ComposeAttr

/**
 * 表单字段属性
 */
class FormFieldAttr : ComposeAttr() {
    /** 左侧文本 */
    var leftText: String = ""
    /** 右侧值 */
    var rightText: String = ""
    var label: String = ""
    var iconUrl: String = ""
}
