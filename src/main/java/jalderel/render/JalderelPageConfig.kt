/*
 * Describes how a page is loaded: execute mode plus an optional code path and dynamic path config.
 */
package jalderel.render

import app.page.PathInfo
import com.tencent.kuikly.core.render.android.context.KuiklyRenderCoreExecuteMode

data class JalderelPageConfig(
    val mode: KuiklyRenderCoreExecuteMode,
    val codePath: String = "",
    val dynamicConfig: PathInfo.PathConfig? = null
) {
    companion object
}
