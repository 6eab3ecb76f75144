// Stand-in for the Kuikly Android renderer: host modules and host views the pages call.
package com.tencent.kuikly.core.render.android.export

import android.app.Activity
import android.content.Context
import com.tencent.kuikly.core.render.android.css.ktx.getActivity

typealias KuiklyRenderCallback = (result: Any?) -> Unit

interface IKuiklyRenderModuleExport {
    fun call(method: String, params: String?, callback: KuiklyRenderCallback?): Any?
    fun call(method: String, params: Any?, callback: KuiklyRenderCallback?): Any?
    fun onDestroy()
}

interface IKuiklyRenderViewExport {
    fun setProp(propKey: String, propValue: Any): Boolean
    fun call(method: String, params: String?, callback: KuiklyRenderCallback?): Any?
    fun onDestroy()
}

open class KuiklyRenderBaseModule : IKuiklyRenderModuleExport {
    /** Set by the renderer when it makes the module for a page. */
    var context: Context? = null

    val activity: Activity? get() = getActivity(context)

    override fun call(method: String, params: String?, callback: KuiklyRenderCallback?): Any? = null

    /** Values other than strings (byte arrays, argument arrays) come here; strings go on to the other call. */
    override fun call(method: String, params: Any?, callback: KuiklyRenderCallback?): Any? =
        call(method, params as? String ?: params?.toString(), callback)

    override fun onDestroy() {}
}
