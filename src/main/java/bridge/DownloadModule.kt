/*
 * Routes four bridge method names to handlers that parse a JSON params string and consult
 * JalderelNativeManager.urlInterceptor. The path and existence queries answer synchronously with
 * strings. downloadFile returns nothing; it wraps the caller's callback in a DownloadCallback and
 * passes that to the interceptor. Progress and completion events then reach the caller through
 * dispatchCallback as objects holding callbackMethod and callbackData. The module holds the
 * listener only through the weak reference in taskRef.
 */
package bridge

import app.text.DownloadListener
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.render.android.export.KuiklyRenderBaseModule
import jalderel.bridge.JalderelNativeManager
import util.toStringMap
import java.lang.ref.WeakReference

class DownloadModule : KuiklyRenderBaseModule() {

    var taskRef: WeakReference<DownloadCallback>? = null

    /**
     * Names not listed here fall through to super.call; for downloadFile the returned value is
     * Unit.
     */
    override fun call(method: String, params: String?, callback: ((Any?) -> Unit)?): Any? {
        return when (method) {
            "jalderelDownLoadPath" -> jalderelDownloadPath(params, callback)
            "downFileToPath" -> downloadFile(params, callback)
            "fileIsExistAtPath" -> fileIsExist(params, callback)
            "assetsPath" -> assetsPath(params, callback)
            else -> super.call(method, params, callback)
        }
    }

    /**
     * 获取Kuikly资源文件的在assets中的路径
     */
    fun assetsPath(params: String?, callback: ((Any) -> Unit?)?): String {
        if (params == null) {
            return ""
        }
        val param = JSONObject(params)
        return "assets://${param.optString("path")}"
    }

    fun fileIsExist(params: String?, callback: ((Any) -> Unit)?): String {
        if (params == null) {
            // Existence is reported as the strings "1" and "0", and null params count as absent.
            return "0"
        }
        val param = JSONObject(params)
        val path = param.optString("path")
        val interceptor = JalderelNativeManager.urlInterceptor
        // Comparing with true makes a missing interceptor count as "0".
        return if (interceptor?.isFileValid(path) == true) {
            "1"
        } else {
            "0"
        }
    }

    /**
     * 下载文件
     */
    fun downloadFile(params: String?, callback: ((Any?) -> Unit)?) {
        // With null params the callback is never invoked, so the caller gets no completion event.
        if (params == null) {
            return
        }
        val param = JSONObject(params)
        val url = param.optString("url")
        val path = param.optString("path")
        val md5 = param.optString("md5")
        // Unzip defaults to false. It is passed in an org.json object, not the Jalderel JSONObject.
        val unzip = param.optBoolean("unzip", false)

        // Each call overwrites taskRef, so the module references only the latest download's
        // listener.
        taskRef = WeakReference(DownloadCallback(callback))
        taskRef?.get()?.let {
            // If no interceptor is set, no download starts and the callback never fires.
            JalderelNativeManager.urlInterceptor?.run {
                download(url, md5, path, org.json.JSONObject().apply {
                    put("unzip", unzip)
                }, it)
            }
        }
    }

    /**
     * 下载 jalderel 分包所在目录
     */
    fun jalderelDownloadPath(params: String?, callback: ((Any) -> Unit)?): String {
        // The result ignores params; it is "" when either the interceptor or its base URL is null.
        val interceptor = JalderelNativeManager.urlInterceptor
        interceptor?.getBaseUrl()?.let {
            return it
        }
        return ""
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * It is inner so it can call the enclosing module's dispatchCallback.
     */
    inner class DownloadCallback(val callback: ((Any?) -> Unit)?) : DownloadListener {
        override fun onComplete(code: Int, msg: String?) {
            JSONObject().run {
                put("code", code)
                // A null msg is sent as an empty string, so callbackData always carries both keys.
                put("msg", msg ?: "")
                this@DownloadModule.dispatchCallback(callback, "onComplete", this)
            }
        }

        override fun onProgress(progress: Int) {
            JSONObject().run {
                put("progress", progress)
                this@DownloadModule.dispatchCallback(callback, "onProgress", this)
            }
        }
    }

    companion object

    /**
     * For example, onProgress(40) invokes callback with callbackMethod "onProgress" and
     * callbackData {"progress":40}, after toStringMap converts the object.
     */
    fun dispatchCallback(callback: ((Any?) -> Unit)?, method: String?, data: JSONObject?) {
        callback?.invoke(JSONObject().run {
            put("callbackMethod", method)
            // When data is null, the callbackData key is left out entirely.
            data?.let { put("callbackData", data) }
            toStringMap()
        })
    }
}
