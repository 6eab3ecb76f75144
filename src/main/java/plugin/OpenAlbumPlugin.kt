/*
 * Opens a photo container page from script. When params arrives as an array, its first two
 * elements fill the robotId and gender slots of the URL template, and the result is passed under
 * the "jumpUrl" extra to a router navigation. Null or non-array params report false through the
 * callback, while a navigation invokes no callback.
 */
package plugin

import app.log.KnLog
import router.Router
import jalderel.bridge.PluginContext

private const val EVVIVO_PHOTO_PATH = "/evvivoModule/container"
private const val EVVIVO_PHOTO_KEY = "jumpUrl"
private const val EVVIVO_PHOTO_URL =
    "https://app.example?evvivo=photo&robotId=%s&gender=%s"

class OpenAlbumPlugin : JsPlugin {
    companion object {
        private const val TAG = "[Plugin]OpenAlbumPlugin"
    }

    override fun invokeAny(
        context: PluginContext,
        method: String,
        params: Any?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        if (params == null) {
            callback?.invoke(false)
            return null
        }
        if (params is Array<*>) {
            // Elements that are not strings become null, and format renders them as the text
            // "null" in the URL.
            val robotId = params[0] as? String
            val gender = params[1] as? String
            KnLog.info(TAG, "[openAlbumPlugin]")
            Router.getInstance()
                .build(EVVIVO_PHOTO_PATH)
                .withString(EVVIVO_PHOTO_KEY, EVVIVO_PHOTO_URL.format(robotId, gender))
                .navigation()
        } else {
            callback?.invoke(false)
            return null
        }
        return null
    }
}
