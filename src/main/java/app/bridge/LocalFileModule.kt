/*
 * Registers a native module named "KKLocalFileModule" that adds only a moduleId string.
 */
package app.bridge

import com.tencent.kuikly.core.module.Module

class LocalFileModule : Module() {
    override fun moduleName(): String {
        return "KKLocalFileModule"
    }
    val moduleId = "LocalFileModule"
}
