/*
 * Title bar settings, all held as nullable strings that default to empty, including flag-like
 * fields such as arrow and the enabled switches.
 */
package com.lordaren.modular.component.webview

data class TitleBarParams(
        var title: String? = "",//标题
        var bgColor: String? = "",//标题栏背景色
        var arrow: String? = "",// 是否显示返回箭头
        var rightText: String? = "",//右边文本内容
        var rightEnabled: String? = "",
        var leftEnabled: String? = "",
        var arrowColor: String? = ""
)
