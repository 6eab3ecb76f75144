/*
 * Names a page config's execute mode.
 */
package jalderel.render

import com.tencent.kuikly.core.render.android.context.KuiklyRenderCoreExecuteMode

internal fun JalderelPageConfig?.executeModeName(): String {
    // A null config yields an empty string; modes other than SO, DEX and JS fall to aot.
    val config = this ?: return ""
    return when (config.mode) {
        KuiklyRenderCoreExecuteMode.SO -> "so"
        KuiklyRenderCoreExecuteMode.DEX -> "dex"
        KuiklyRenderCoreExecuteMode.JS -> "js"
        else -> "aot"
    }
}
