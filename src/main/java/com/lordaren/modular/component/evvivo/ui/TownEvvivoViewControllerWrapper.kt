/*
 * Wraps a Hippy-based view for one URL and starts creating it from the constructor. It builds
 * bundle info from the URL's query, fetches a default version over WNS when none is known locally,
 * and then creates an EvvivoRootViewController that reports back through this object to the
 * supplied listener. Once the engine reports success, a native-call handler is registered under
 * its engine id. That handler routes script calls into a lazily created WebBridgeImpl, whose JSON
 * replies are converted to HippyMap to resolve the caller's promise. The `destroyed` flag is
 * shared by destroy(), the config callback and the call handler, so work arriving after destroy()
 * is dropped or rejected.
 */
package com.lordaren.modular.component.evvivo.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import appconfig.AppConfig2
import app.context2.AppContext as AppContextHolder
import web.bridge.BridgeCallback
import web.bridge.BridgeHost
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.lordaren.modular.common.base.util.CpuArchUtils as ArchUtils
import com.lordaren.modular.common.base.util.DimensionUtils
import com.lordaren.modular.common.base.util.DisplayUtils
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.lordaren.modular.common.telriren.business.EvvivoRootViewController
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import com.lordaren.modular.common.wns.network.call.WnsCall
import com.lordaren.modular.component.evvivo.EvvivoReporter
import registry.HandlerRegistry
import env.RuntimeEnv
import evvivo.ProjectVersionListener
import evvivo.PromiseHandler
import container.HippyContainerHolder
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicBoolean
import login.LoginManager2
import bridge.NativeCallHandler
import org.json.JSONArray
import org.json.JSONObject
import sydevio.GetOpmConfReq
import sydevio.GetOpmConfRsp
import com.lordaren.modular.component.webview.TownWebViewApi
import webbridge.WebBridgeImpl
import webbridge.WebBridgeProxy
import app.wns.WnsManager
import app.wns2.WnsResult

/**
 * Creation runs from the init block, so the listener can be called before the constructor returns,
 * for example with STATUS_EVVIVO_LOADER_NOT_INIT_OVER or STATUS_PROJECT_NAME_IS_EMPTY.
 */
class TownEvvivoViewControllerWrapper(
    private val context: Context,
    private val url: String,
    private val viewCreateListener: EvvivoViewCreateListener,
    private var bundleUpdateCallback: ProjectVersionListener? = null,
) : EvvivoViewCreateListener, ProjectVersionListener, PromiseHandler {

	/**
	 * Stays null until startEvvivo reaches its last branch. Until then pause, resume and reload do
	 * nothing, and sendEvent and handleBackPress return false.
	 */
	private var rootViewController: EvvivoRootViewController? = null

    //web bridge - callback中处理 webview 中的请求
    private var webBridge: WebBridgeImpl? = null

    // web bridge 的接收空间，需要的fragment可以为实现BridgeHost，然后设置给bridge
    private var payload: BridgeHost? = null

    /**
     * Assigned by prepareBundle. It is null when createFromUrlAndParams rejects the URL, and
     * configCallback later overwrites its version.
     */
    private var bundleInfo: EvvivoBusinessBundleInfo? = null

    /**
     * These three names serve both as query parameter names read from the URL and as keys in the
     * launch params map.
     */
    private val dataKey = "evvivoData"
    private val rspKey = "GetPopupInfoRsp"
    private val paramsKey = "extParams"
	/**
	 * Atomic because it is read from the WNS callback and the native-call handler as well as set
	 * by destroy().
	 */
	private val destroyed = AtomicBoolean(false)
    /**
     * Stays -1 until an engine reports STATUS_OK, and releaseEngine unregisters whatever value it
     * holds at that moment.
     */
    private var engineId = -1

    /**
     * Creates the bridge only when none exists, so repeated calls from init and from every native
     * call reuse one instance.
     */
    private fun ensureWebBridge() {
        if (webBridge == null) {
            webBridge = WebBridgeImpl().apply {
                // 让 web bridge 能拿到宿主的 context 和接收空间
                onWebCreate(object : WebBridgeProxy {
                    override fun getContext(): Context = this@TownEvvivoViewControllerWrapper.getContext2()

                    // Reads payload at call time, so a host set through setPayload after the
                    // bridge exists is still seen.
                    override fun getBridgeHost(): BridgeHost? = this@TownEvvivoViewControllerWrapper.getPayload()
                })
                // The app's bridge proxies join here, as they do for the town web views.
                TownWebViewApi.onBridgeInit(this)
            }
        }
    }

    /**
     * Has three outcomes: it reports loader-not-ready, starts at once, or leaves the start to
     * configCallback when prepareBundle returns false after enqueuing the request.
     */
    private fun initEvvivo() {
        // 必须在hippyLoader init完后调用
        if (!HippyContainerHolder.isInit) {
            notifyCreateResult(EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_EVVIVO_LOADER_NOT_INIT_OVER, null)
        } else if (prepareBundle()) {
            startEvvivo()
        }
    }

    /**
     * Reports the result before forwarding it, so failures found here reach EvvivoReporter as well
     * as the listener.
     */
    private fun notifyCreateResult(
        evvivoViewCreateResult: EvvivoViewCreateListener.EvvivoViewCreateResult,
        evvivoView: HippyRootView?
    ) {
        LogUtil.i(
            "TownEvvivoViewController",
            "createEvvivoCallBack hippyurl = ${bundleInfo?.projectName}, resultCode = ${evvivoViewCreateResult.code}"
        )
        // Unlike onEvvivoViewCreateResult, which only forwards, locally detected failures are also
        // reported here.
        EvvivoReporter.evvivoLoadResultReport(evvivoViewCreateResult.code, bundleInfo)
        viewCreateListener.onEvvivoViewCreateResult(evvivoViewCreateResult, evvivoView)
    }

    /**
     * 检查&准备本次Hippy业务所需要的 productName/projectName & 版本号信息
     *
     * @return true 结束prepare，可以创建，不可重复调用
     */
    private fun prepareBundle(): Boolean {
		// initEvvivo has already checked that the loader is ready, so null here means the URL
		// could not be turned into bundle info.
		this.bundleInfo = buildBundleInfo(url)
		LogUtil.i("TownEvvivoViewController", "evvivoUrl = $url")

		// 检查业务引用是否正确
		val info = bundleInfo
		if (info == null) {
			notifyCreateResult(EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_PROJECT_NAME_IS_EMPTY, null)
			return false
		} else if (info.dev) {
			return true
		}

		// 检测是否初始化
		if (info.version.isEmpty() && EvvivoHelper.getLocalBundlePath(info.projectName).isEmpty()) {
			// 首次无任何hippy包，去服务测获取默认版本
			// 获取配置的url和version
			val uid: Long = LoginManager2.get().currentUid
			// This is the only case where creation is deferred. startEvvivo then runs from
			// configCallback on success or failure within the 3000 ms timeout, unless destroy()
			// was called first.
			WnsCall.newBuilder("vi.opm.get_conf", GetOpmConfReq(uid)).setTimeout(3000).enqueueWithResponse(configCallback)
			// Returning false stops initEvvivo from starting now, because configCallback will call
			// startEvvivo itself.
			return false
		}
        return true
    }

    /**
     * 开始启动Hippy Engine
     */
    fun startEvvivo() {
		// Re-checks readiness because this can run later from configCallback or be called directly
		// from outside.
		if (!HippyContainerHolder.isInit) {
			LogUtil.e(
				"TownEvvivoViewController",
				"Evvivo not init"
			)
			notifyCreateResult(
				EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_EVVIVO_LOADER_NOT_INIT_OVER,
				null
			)
		} else if (context is Activity && context.isFinishing) {
			// 页面已结束，无需继续初始化hippy
			notifyCreateResult(
				EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_EVVIVO_START_IN_DESTROY_CONTEXT,
				null
			)
			// The exception is only built to log a stack trace with the context class, URL and
			// version; it is never thrown.
			val e = Exception(
				"Evvivo init with error! context:"
						+ context.javaClass.name
						+ ", url:" + this@TownEvvivoViewControllerWrapper.url
						+ ", version:" + bundleInfo?.version
			)
			LogUtil.e("TownEvvivoViewController", e.message, e)
		} else {
			// The wrapper is passed in as both the create listener and the version listener.
			// Engine, view and version results therefore come back through onEvvivoEngineCreated,
			// onEvvivoViewCreateResult and notifyProjectVersion.
			rootViewController = EvvivoRootViewController(
				context, bundleInfo!!,
				this, this
			).apply {
				attach(this@TownEvvivoViewControllerWrapper)
			}
		}
    }

    /**
     * Any status other than STATUS_OK is only logged, which leaves engineId at -1 and no handler
     * registered.
     */
    override fun onEvvivoEngineCreated(resultCode: HippyEngine.EngineInitStatus, engineId: Int) {
        LogUtil.i("TownEvvivoViewController", "onEvvivoEngineCreated, id${engineId},resultCode:$resultCode")
        if (HippyEngine.EngineInitStatus.STATUS_OK === resultCode) {
            this.engineId = engineId
            registerEngine(engineId)
        }
    }

    /**
     * Unlike notifyCreateResult, this only forwards and does not report to EvvivoReporter.
     */
    override fun onEvvivoViewCreateResult(
        evvivoViewCreateResult: EvvivoViewCreateListener.EvvivoViewCreateResult,
        evvivoView: HippyRootView?
    ) {
        LogUtil.i(
            "TownEvvivoViewController",
            "project = ${bundleInfo?.projectName}" +
                    " onEvvivoViewCreateResult resultCode = ${evvivoViewCreateResult.code}" +
                    ", message = ${evvivoViewCreateResult.message}"
        )
        viewCreateListener.onEvvivoViewCreateResult(evvivoViewCreateResult, evvivoView)
    }

    /**
     * After the flag is set, a pending configCallback skips startEvvivo and the call handler
     * rejects with code -80. The handler is then removed from the registry.
     */
    fun destroy() {
        rootViewController?.release()
        webBridge?.onWebDestroy()
        webBridge = null
		destroyed.set(true)
        releaseEngine()
    }

    fun onPause() {
        LogUtil.i("TownEvvivoViewController", "onPause")
        webBridge?.onWebPause()
        rootViewController?.pause()
    }

    fun onResume() {
        LogUtil.i("TownEvvivoViewController", "onResume")
        webBridge?.onWebResume()
        rootViewController?.resume()
    }

    /**
     * Decodes the evvivoData and GetPopupInfoRsp query values with URLDecoder, so a returned
     * "a%3D1" becomes "a=1". It puts them under the same keys, plus evvivoMap under extParams, on
     * top of the device and login params. A value that fails to decode is sent as an empty string.
     */
    fun buildBundleInfo(evvivoUrl: String, evvivoMap: HippyMap = HippyMap()): EvvivoBusinessBundleInfo? {
        if (!HippyContainerHolder.isInit) {
            LogUtil.e("TownEvvivoViewController", "evvivo loader not init over")
            return null
        }

        val launchParams = buildLaunchParams()
        val uri = Uri.parse(evvivoUrl)
        var evvivoData = ""
        var webData = ""
        try {
            evvivoData = URLDecoder.decode(EvvivoBusinessBundleInfo.getQueryParam(uri, dataKey, ""))
        } catch (ignored: Throwable) {
        }
        try {
            webData = URLDecoder.decode(EvvivoBusinessBundleInfo.getQueryParam(uri, rspKey, ""))
        } catch (ignored: Throwable) {
        }

        launchParams.pushString(dataKey, evvivoData)
        launchParams.pushMap(paramsKey, evvivoMap)
        launchParams.pushString(rspKey, webData)
		// Logs and returns null when the URL cannot be parsed, which prepareBundle reports as
		// STATUS_PROJECT_NAME_IS_EMPTY.
		return EvvivoBusinessBundleInfo.createFromUrlAndParams(evvivoUrl, launchParams)
			?: run {
				LogUtil.e("TownEvvivoViewController", "evvivo url error! evvivoUrl = $evvivoUrl")
				return null
			}

    }

    fun reload() {
        LogUtil.i("TownEvvivoViewController", "reload")
        rootViewController?.reload()
    }

    fun getContext2(): Context {
        return context
    }

    fun getProjectName(): String {
        // Returns an empty string while no controller exists.
        return rootViewController?.getProjectName() ?: ""
    }

	fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		webBridge?.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * Claims every request by returning true, without resolving or rejecting the promise.
	 */
	override fun handle(evvivoMap: HippyMap?, promise: Promise?): Boolean {
		return true
	}

	override fun notifyProjectVersion(projectName: String, version: String) {
		bundleUpdateCallback?.notifyProjectVersion(projectName, version)
	}

	fun getPayload(): BridgeHost? {
		return payload
	}

	fun setPayload(payload: BridgeHost?) {
		this.payload = payload
	}

    /**
     * 从Activity中接入返回事件，直接调用
     *
     * @param invokeDefaultBackPress 传入在找不到返回接收者后执行默认返回处理的接口
     * @return 是否处理过back事件
     */
    fun handleBackPress(invokeDefaultBackPress: HippyEngine.BackPressHandler): Boolean {
		// Returns false when no controller exists, so the caller can fall back to its own back
		// handling.
		return rootViewController?.handleBackPress(invokeDefaultBackPress) ?: false
    }

	fun dispatchPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		webBridge?.onPermissionsResult(requestCode, permissions, grantResults)
	}

	fun sendEvent(eventName: String, data: HippyMap?): Boolean {
		return rootViewController?.sendEvent(eventName, data) ?: false
	}

	/**
	 * Keyed by engine id, so HandlerRegistry routes calls from this engine to engineCallback.
	 */
	fun registerEngine(engineId: Int) {
		HandlerRegistry.register(engineId, engineCallback)
	}

	fun releaseEngine() {
		HandlerRegistry.unregister(engineId)
	}

	/**
	 * Checks run in order: first the bridge exists, else reject with -70; then not destroyed, else
	 * reject with -80. Only after both does the command go to the bridge. Bridge replies arrive
	 * through PromiseCallback.
	 */
	private val engineCallback: NativeCallHandler = object : NativeCallHandler {
		override fun handleCall(cmd: String, param: String?, promise: Promise?) {
			LogUtil.i(
				"TownEvvivoViewController",
				"webbridge call back:" + cmd + ",data:" + param
			)
			ensureWebBridge()
			if (webBridge == null) {
				val map = HippyMap()
				map.pushLong("code", -70)
				map.pushString("message", "webBirdge is null!!")
				promise?.reject(map)
				return
			}

			val callback = PromiseCallback(promise)
			// 业务关闭了，不再响应请求 返回错误
			if (destroyed.get()) {
				val errorMap = HippyMap()
				errorMap.pushLong("code", -80)
				errorMap.pushString("message", "business has destroyed!!")
				promise?.reject(errorMap)
				return
			}

			// A null param is sent as an empty string. A false result is only logged, and the
			// promise is not settled here.
			val handleEvvivoRequest = webBridge?.handleEvvivoRequest(cmd, param ?: "", callback)
			if (handleEvvivoRequest == false) {
				LogUtil.e(
					"TownEvvivoViewController",
					"webbridge do not handle action:" + cmd + ",data:" + param
				)
			}
		}
	}

    /**
     * Adapts bridge replies to the Hippy promise, and each overload resolves it with a HippyMap.
     */
    private class PromiseCallback constructor(var promise: Promise?) :
        BridgeCallback {
        override fun callback(data: JSONObject?) {
            // A null object is logged and the promise is left unresolved.
            if (data == null) {
                LogUtil.e("TownEvvivoViewController", "onEvvivoViewBridge#callback: data is null")
                return
            }
            val deliverData: HippyMap = convertJsonObject(data)
            promise?.resolve(deliverData)
        }

        override fun callback(action: String, data: String) {
            // A string that is not a JSON object still resolves the promise, but with an empty
            // map.
            val deliverData = try {
                convertJsonObject(JSONObject(data))
            } catch (e: Exception) {
                LogUtil.e("TownEvvivoViewController", "onEvvivoViewBridge ", e)
                HippyMap()
            }
            promise?.resolve(deliverData)
        }
    }

	/**
	 * Hippy拉取opm配置回调
	 */
	private val configCallback = object : WnsCall.Callback2<WnsResult<GetOpmConfReq, GetOpmConfRsp>> {

		// Looks up this project's URL in mapUrl and takes its version query parameter. A
		// configured URL whose query has version=12 gives configVersion "12"; a missing entry or
		// response gives "".
		override fun onSuccess(response: WnsResult<GetOpmConfReq, GetOpmConfRsp>) {
			LogUtil.e("TownEvvivoViewController", "requestEvvivoConfig onSuccess")
			val rsp = response.response
			val mapUrl = rsp?.mapUrl
			var configVersion = ""
			val configURL =
				if (bundleInfo != null && mapUrl != null) mapUrl[bundleInfo!!.projectName] ?: "" else ""
			LogUtil.i("TownEvvivoViewController", "configURL = $configURL")
			if (configURL.isNotEmpty()) {
				val uri = Uri.parse(configURL)
				configVersion = EvvivoBusinessBundleInfo.getQueryParam(uri, "version", "")
			}
			LogUtil.i("TownEvvivoViewController", "configVersion = $configVersion")
			// Overwrites the version even when the config has no entry for this project, leaving
			// it empty. startEvvivo still proceeds with that empty version.
			bundleInfo?.version = configVersion
			if (destroyed.get()) {
				return
			}
			startEvvivo()

		}

		// Failure also starts the view unless destroyed, with the version left as prepareBundle
		// found it.
		override fun <JceRsq : JceStruct> onFailure(
			call: WnsCall<JceRsq>,
			errCode: Int,
			errMsg: String?,
		) {
			LogUtil.e(
				"TownEvvivoViewController",
				"requestEvvivoConfig onFailure errCode = $errCode, errMsg = $errMsg"
			)
			if (destroyed.get()) {
				return
			}
			// A failed config request still starts Evvivo, falling back to whatever the engine
			// resolves without a configured version.
			startEvvivo()
		}
	}

    // 放在所有回调初始化之后，启动流程会用到它们
    init {
        // Runs only after every property above is initialised, because Kotlin runs initialisers
        // and init blocks in declaration order. initEvvivo can reach configCallback and startEvvivo,
        // so this block must stay below them.
        initEvvivo()
        // Runs after initEvvivo, so a bridge exists before any native call arrives.
        ensureWebBridge()
    }

	companion object {

		/**
		 * Builds the params every bundle receives: login cookie, environment, qua, user agent,
		 * safe area insets, window height and process bitness.
		 */
		fun buildLaunchParams(): HippyMap {
			LogUtil.i("TownEvvivoViewController", "getLaunchParams")
			val map = HippyMap()

			// COOKIES
			val cookie = HippyMap()
			cookie.pushLong("uid", LoginManager2.get().currentUid ?: 0L)
			// A missing ticket becomes an empty array, then an empty string. A blank string makes
			// strKey fall back to loginServiceToken.
			val wnsClientToken = WnsManager.wnsClient.getA2Ticket(LoginManager2.get().uidString)?.a2 ?: ByteArray(0)
			val tokenStr = String(wnsClientToken)
			LogUtil.i(
				"TownEvvivoViewController",
				"uid:" + LoginManager2.get().currentUid +
						" isLogin: " + LoginManager2.get().isLogin +
						" +wnsClientToken empty:" + tokenStr.isEmpty()
			)

			val token = LoginManager2.get().openId
			cookie.pushString("strOpenid", token)
			cookie.pushString(
				"strKey",
				if (tokenStr.isBlank()) LoginManager2.get().loginServiceToken else tokenStr
			)
			map.pushMap("cookie", cookie)

			// 环境
			map.pushString("env", RuntimeEnv.getEnvironment().toString())
			// qua
			map.pushString("qua", AppConfig2.get().qua)
			// UA
			map.pushString("userAgent", AppConfig2.get().userAgent)

			// 安全区域
			val safeArea = HippyMap()
			// The bottom inset is the navigation bar height only when a bar is present, else 0.
			// Left and right are always 0.
			val navigatorBarHeight = if (DimensionUtils.hasNavigationBar(AppContextHolder.getContext())) {
				DimensionUtils.getNavigationBarHeight(AppContextHolder.getContext())
			} else {
				0
			}
			LogUtil.i(
				"TownEvvivoViewController",
				"windowHeight: " +
						DisplayUtils.getDisplayHeight() +
						", navigatorBarHeight: " +
						navigatorBarHeight
			)
			safeArea.pushInt("top", DimensionUtils.getStatusBarHeight(AppContextHolder.getContext()))
			safeArea.pushInt("bottom", navigatorBarHeight)
			safeArea.pushInt("left", 0)
			safeArea.pushInt("right", 0)
			map.pushMap("safeArea", safeArea)

			// 页面高度
			map.pushInt("windowHeight", DisplayUtils.getDisplayHeight())

			// Reports 32 when ArchUtils.is32Bit is true and 64 otherwise.
			if (ArchUtils.is32Bit(AppContextHolder.getContext())) {
				map.pushInt("bits", 32)
			} else {
				map.pushInt("bits", 64)
			}
			return map
		}

		/**
		 * Keeps Int, Long, String, Boolean and nested objects and arrays, converting the nested
		 * ones recursively. Other values, such as a Double 1.5, are logged and skipped, so the
		 * result can be shorter than the input. An exception ends the loop and returns the
		 * elements converted so far.
		 */
		fun convertJsonArray(jsonArray: JSONArray): HippyArray {
			val r = HippyArray()

			try {
				val count = jsonArray.length()
				for (i in 0 until count) {
					val v = jsonArray[i]
					when (v) {
						is Int -> {
							r.pushInt(v)
						}
						is Long -> {
							r.pushLong(v)
						}
						is String -> {
							r.pushString(v)
						}
						is Boolean -> {
							r.pushBoolean(v)
						}
						is JSONObject -> {
							val map = convertJsonObject(v)
							r.pushMap(map)
						}
						is JSONArray -> {
							val array = convertJsonArray(v)
							r.pushArray(array)
						}
						else -> {
							LogUtil.e(
								"TownEvvivoViewController",
								"jsonArray to evvivoArray,unknown type,$v"
							)
						}
					}
				}
			} catch (e: Exception) {
				LogUtil.e("TownEvvivoViewController", "onEvvivoViewBridge,array convert: err", e)
			}
			return r
		}

		/**
		 * convert jsonObject To HippyMap
		 *
		 */
		fun convertJsonObject(jsonObject: JSONObject): HippyMap {
			val r = HippyMap()
			try {
				val it = jsonObject.keys()
				while (it.hasNext()) {
					val s = it.next()
					val o = jsonObject[s] // 这里记得用[]
					when (o) {
						is Int -> {
							r.pushInt(s, o)
						}
						is Long -> {
							r.pushLong(s, o)
						}
						is String -> {
							r.pushString(s, o)
						}
						is Boolean -> {
							r.pushBoolean(s, o)
						}
						is JSONObject -> {
							val map = convertJsonObject(o)
							r.pushMap(s, map)
						}
						is JSONArray -> {
							val array = convertJsonArray(o)
							r.pushArray(s, array)
						}
						else -> {
							LogUtil.e(
								"TownEvvivoViewController",
								"onEvvivoViewBridge,unknown type,$o"
							)
						}
					}
				}
			} catch (e: Exception) {
				LogUtil.e("TownEvvivoViewController", "onEvvivoViewBridge: err", e)
			}
			return r
		}

	}
}
