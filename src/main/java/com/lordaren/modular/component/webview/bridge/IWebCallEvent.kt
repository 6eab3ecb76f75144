/*
 * Contract with two callbacks: one taking a tag, one passing a function name with data.
 */
package com.lordaren.modular.component.webview.bridge

//接口包含了，想Web端传递数据
interface IWebCallEvent {
    fun closeWebByTag(tag: String)

    fun callWebFromNative(function: String, data: String)
}
