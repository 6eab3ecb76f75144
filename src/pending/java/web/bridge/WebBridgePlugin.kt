package web.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import app.display.InstanceHolder
import app.display.WebLog
import app.resources2.ViewIds
import com.lordaren.lib_webbridge.core.WebEventBridge
import json.JsonConverter
import org.json.JSONException
import org.json.JSONObject
import webbridge.WebBridgeImpl

abstract class WebBridgePlugin {
    private val TAG = "WebBridgePlugin"
    var mBridge: WebEventBridge? = null

    val mGson = JsonConverter()
    var mBridgeCallback: BridgeCallback? = null

    abstract val actionSet: Set<String>

    @CallSuper
    open fun onDestroy() {
        mBridge = null
    }

    @WorkerThread
    fun onEvent(type: Int, action: String, data: String, bridgeCallback: BridgeCallback?): Boolean = onEvent(action, data, bridgeCallback)

    @WorkerThread
    fun onEvent(type: Int, action: String, data: Bundle, bridgeCallback: BridgeCallback?): Boolean {
        // Kept after the event ends, so callback() reaches this event's caller until the next
        // Bundle event replaces it.
        mBridgeCallback = bridgeCallback
        return onEvent(action, data)
    }

    @WorkerThread
    open fun onEvent(action: String, data: String, bridgeCallback: BridgeCallback?): Boolean = false

    @WorkerThread
    open fun onEvent(action: String, data: Bundle): Boolean = false

    @UiThread
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun onResume() {}

    open fun onPause() {}

    /**
     * Never returns null. Without a bridge it reports and returns a new manager over a fresh
     * WebBridgeImpl, so proxies set on it are not shared.
     */
    fun getProxy(): BridgeProxyManager {
        return mBridge?.getBridgeProxyManager()
                ?: run {
                    BridgeReport.reportProxy("getBridgeProxyManager", "mBridge_is_null")
                    WebLog.error(TAG, "getProxy: mBridge is null")
                    BridgeProxyManager(WebBridgeImpl())
                }
    }

    open fun onRegister(bridge: WebEventBridge) {
        mBridge = bridge
    }

    /**
     * Falls back to a default when mBridge is null or does not implement BridgeContext.
     */
    fun getBridgeContext() = mBridge as? BridgeContext
            ?: run {
                WebLog.warn(TAG, "getBridgeContext: mBridge is null,use default !!!")
                DefaultBridgeContext()
            }

    // Prefers the callback of the current event, then the bridge's own, then a default one.
    fun getBridgeCallback(): BridgeCallback {
        return mBridgeCallback ?: run {
            mBridge?.callback ?: DefaultBridgeCallback()
        }
    }

    fun callback(data: JSONObject) {
        getBridgeCallback().callback(data)
    }

    /**
     * Dropped silently when the callback name or the message is empty, or when no bridge is
     * attached.
     */
    fun callback(callback: String, msg: String?) {
        if (TextUtils.isEmpty(callback)) {
            WebLog.info(TAG, "callBack, cmd is null: $callback")
            return
        }
        if (msg == null || TextUtils.isEmpty(msg)) {
            WebLog.info(TAG, "callBack, msg is null: $msg")
            return
        }
        mBridge?.sendCallback(callback, msg)
    }

    @Throws(JSONException::class)
    fun callbackContent(inputData: Bundle, content: String) {
        val resultData = JSONObject()
        // A missing "callback" gives null, and org.json drops a key put with null, so the result
        // then has no "callback" field.
        resultData.put("callback", inputData.getString("callback"))
        resultData.put("content", content)
        callback(resultData)
    }

    @Throws(JSONException::class)
    fun createResultData(inputData: Bundle): JSONObject {
        val resultData = JSONObject()
        resultData.put("callback", inputData.getString("callback"))
        return resultData
    }

    /**
     * Returns "" rather than null when the bundle has no "callback".
     */
    fun getCallBackCmd(bundle: Bundle): String = bundle.getString("callback", "")

    /**
     * Returns the shared converter from InstanceHolder, not mGson.
     */
    fun getGson(): JsonConverter = InstanceHolder.getsGson()

    fun setWindow(width: String?, height: String, bgColor: String) {
        mBridge?.getWebViewRef()?.setWindow(width, height, bgColor)
    }

    val context: Context?
        get() = mBridge?.getWebViewRef()?.context
    val currentUrl: String
        get() = mBridge?.getWebViewRef()?.currentUrl() ?: ""

    fun finishWeb() {
        WebLog.info(TAG, "#web finishWeb")
        mBridge?.webViewRef?.finish()
    }

    val baseFragment: Fragment?
        get() = mBridge?.webViewRef?.baseFragment

    val keyboardView: View?
        get() = mBridge?.webViewRef?.keyboardView

    val contentView: View?
        get() {
            // Prefers the fragment's content view, then the activity's root content. Null if
            // neither exists.
            mBridge?.webViewRef?.baseFragment?.view?.findViewById<View>(ViewIds.content)?.let { return it }
            return (mBridge?.webViewRef?.context as? Activity)?.findViewById(android.R.id.content)
        }
}
