/*
 * Holds what is needed to load one evvivo bundle and builds it from a launch URL.
 * createFromUrlAndParams appends a currentTime parameter and reads the project name, version,
 * flags and debug endpoint from the query. It prefers a pre-downloaded cache version over the
 * URL's version and stores the final URL into the given HippyMap. clone and copyFrom duplicate in
 * different ways: clone shares params, while copyFrom refills the existing params map and copies
 * only the constructor fields.
 */
package com.lordaren.modular.common.telriren

import android.net.Uri
import android.os.SystemClock
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.modular.common.telriren.business.PreDownloadEvvivoBundleManager
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class EvvivoBusinessBundleInfo(var params: HippyMap,
                              var url: String,
                              var engineMode: EngineMode,
                              var projectName: String,
                              var version: String,
                              var needPreRequestData: Boolean,
                              var downloadErrorTimes: Int,
                              var dev: Boolean,
                              var extra: String,
                              var useLocal: Boolean,
                              var currentTime: Long,
                              var createView: Boolean,
                              var debugIP: String,
                              var debugPort: String) : Cloneable {

    var preloaded: Boolean
    var filePath: String
    var engineName: String
    var tag: String
    var description: String

    var downloaded: Boolean = false

    var cached: Boolean = false

    var preRequest: Boolean = false

    init {
        filePath = ""
        engineName = "evvivo"
        tag = ""
        description = ""
        downloaded = false
        cached = false
        preRequest = false
        preloaded = false
    }

    /**
     * The no-argument form uses empty strings, zero, false, a fresh HippyMap and single-engine
     * mode, whereas createFromUrlAndParams always picks normal mode.
     */
    constructor() : this(HippyMap(), "", EngineMode.TAG_SINGLE_ENGINE_MODE, "", "", false, 0, false, "", false, 0, false, "", "")

    /**
     * This is a shallow Object.clone, so the copy shares the same params HippyMap instance and
     * changes to it show in both.
     */
    public override fun clone(): EvvivoBusinessBundleInfo {
        return super.clone() as EvvivoBusinessBundleInfo
    }

    /**
     * java object默认是引用赋值
     */
    fun copyFrom(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo) {
        // The clear is skipped when both objects share one map, because clearing first would empty
        // the source before pushAll reads it.
        if (params !== evvivoBusinessBundleInfo.params) {
            params.clear()
            params.pushAll(evvivoBusinessBundleInfo.params)
        }
        // Only constructor fields are copied; preloaded, filePath, engineName, tag, description,
        // downloaded, cached and preRequest keep this object's values.
        url = evvivoBusinessBundleInfo.url
        this.projectName = evvivoBusinessBundleInfo.projectName
        this.version = evvivoBusinessBundleInfo.version
        this.engineMode = evvivoBusinessBundleInfo.engineMode
        this.needPreRequestData = evvivoBusinessBundleInfo.needPreRequestData
        this.downloadErrorTimes = evvivoBusinessBundleInfo.downloadErrorTimes
        this.dev = evvivoBusinessBundleInfo.dev
        this.extra = evvivoBusinessBundleInfo.extra
        this.useLocal = evvivoBusinessBundleInfo.useLocal
        this.currentTime = evvivoBusinessBundleInfo.currentTime
        this.createView = evvivoBusinessBundleInfo.createView
        this.debugIP = evvivoBusinessBundleInfo.debugIP
        this.debugPort = evvivoBusinessBundleInfo.debugPort
    }

    /**
     * Leaves out engineMode and the debug endpoint; toDebugString swaps params for engineMode.
     */
    override fun toString(): String {
        return "EvvivoBusinessBundleInfo(params=$params, url='$url', projectName='$projectName', version='$version', needPreRequestData=$needPreRequestData, downloadErrorTimes=$downloadErrorTimes, dev=$dev, extra='$extra', useLocal=$useLocal, currentTime=$currentTime, createView=$createView)"
    }

    fun toDebugString(): String {
        return "EvvivoBusinessBundleInfo(projectName='$projectName', engineMode='$engineMode', url='$url', version='$version', needPreRequestData=$needPreRequestData, downloadErrorTimes=$downloadErrorTimes, dev=$dev, extra='$extra', useLocal=$useLocal, currentTime=$currentTime, createView=$createView)"
    }

    enum class EngineMode constructor(private val mode: String) {
        TAG_NORMAL_ENGINE_MODE("normal"), TAG_SINGLE_ENGINE_MODE("single");

    }

    companion object {
        /**
         * Any exception from getQueryParameter, such as on an opaque URI, is swallowed and
         * defaultValue is returned; a missing key also yields defaultValue.
         */
        fun getQueryParam(uri: Uri, key: String, defaultValue: String): String {
            var value = defaultValue
            try {
                value = uri.getQueryParameter(key) ?: defaultValue
            } catch (e: Exception) {
                // do nothing instead of crash
            }
            return value
        }

        fun createFromUrl(url: String): EvvivoBusinessBundleInfo? {
            return createFromUrlAndParams(url, HippyMap())
        }

        fun createFromUrlAndParams(url: String, params: HippyMap): EvvivoBusinessBundleInfo? {
            // elapsedRealtime counts milliseconds since boot, so currentTime orders requests but
            // is not wall-clock time.
            val currentTime = SystemClock.elapsedRealtime()
            // Joined with '&', so "x?evvivo=a" becomes "x?evvivo=a&currentTime=123".
            val realUrl = "$url&currentTime=$currentTime"
            // If url has no '?', the appended text lands in the path, the query is empty and the
            // evvivo lookup returns null.
            val uri = Uri.parse(realUrl)
            val projectName = getQueryParam(uri, "evvivo", "")
            // Without a evvivo parameter nothing is built and params stays unchanged.
            if (projectName.isEmpty()) return null
            // params is changed only after the project check passes, and the caller's map receives
            // url while also being passed into the result.
            params.pushString("url", realUrl)

            // preRequestCgi, dev and useLocal count as true for any non-empty value, so "false" or
            // "0" also turns them on.
            val needPreRequest = getQueryParam(uri, "preRequestCgi", "").isNotEmpty()
            //优先取预下载的最新版本号
            val cacheVersion = PreDownloadEvvivoBundleManager.getCacheVersion(projectName)
            val versionInUrl = if (cacheVersion != null && cacheVersion.isNotEmpty()) cacheVersion else getQueryParam(
                uri,
                "version",
                ""
            )
            val dev = getQueryParam(uri, "dev", "").isNotEmpty()
            // This decodes a second time, so "+" becomes a space. A malformed "%" sequence keeps
            // the once-decoded value.
            val rawExtra = getQueryParam(uri, "extra", "")
            val extra = try {
                URLDecoder.decode(rawExtra, StandardCharsets.UTF_8.name())
            } catch (e: IllegalArgumentException) {
                rawExtra
            }
            val engineMode: EngineMode = EngineMode.TAG_NORMAL_ENGINE_MODE
            // Unlike those flags, createView is on by default, and only the exact string "true"
            // keeps it on; "1" turns it off.
            val createView = getQueryParam(uri, "createView", "true") == "true"
            val debugIp = getQueryParam(uri, "debugIp", "localhost")
            val debugPort = getQueryParam(uri, "debugPort", "38989")
            val useLocal = getQueryParam(uri, "useLocal", "").isNotEmpty()
            val bundleInfo = EvvivoBusinessBundleInfo(
                params,
                realUrl,
                engineMode,
                projectName,
                versionInUrl,
                needPreRequest,
                0,
                dev,
                extra,
                useLocal,
                currentTime,
                createView,
                debugIp,
                debugPort
            )
            bundleInfo.preloaded = false
            return bundleInfo
        }
    }
}
