// Stand-in for the Kuikly Android renderer: no module is exported under the asked name.
package com.tencent.kuikly.core.render.android.exception

class KuiklyRenderModuleExportException(message: String) : Exception(message)
