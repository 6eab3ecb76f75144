// Stand-in for the Kuikly Android renderer: where the host registers its modules and views.
package com.tencent.kuikly.core.render.android

import android.content.Context
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderViewExport

interface IKuiklyRenderExport {
    fun moduleExport(moduleName: String, creator: () -> IKuiklyRenderModuleExport)

    fun renderViewExport(viewName: String, creator: (Context) -> IKuiklyRenderViewExport, shadowExportCreator: (() -> Any)? = null)
}
