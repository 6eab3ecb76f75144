// Stand-in for the Kuikly Android renderer: the base of host views a page can name.
package com.tencent.kuikly.core.render.android.expand.component

import android.content.Context
import android.widget.FrameLayout
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderViewExport
import com.tencent.kuikly.core.render.android.export.KuiklyRenderCallback

open class KRView(context: Context) : FrameLayout(context), IKuiklyRenderViewExport {
    open val reusable: Boolean get() = true

    override fun setProp(propKey: String, propValue: Any): Boolean = false

    override fun call(method: String, params: String?, callback: KuiklyRenderCallback?): Any? = null

    override fun onDestroy() {}
}
