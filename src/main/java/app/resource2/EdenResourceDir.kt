/*
 * Holds the resource root path: the app base path plus an eden_res subfolder.
 */
package app.resource2

import com.lordaren.modular.common.base.util.FilePathBaseUtil
import java.io.File

/**
 * Eden 资源根目录。
 */
internal object EdenResourceDir {
    val resourceDir = FilePathBaseUtil.getBasePath() + File.separator + "eden_res"
}
