/*
 * Wraps calls from shared Kotlin page code to the native host module registered as
 * "HRBridgeModule". Values come back two ways. invokeNative reads a synchronous return value and
 * converts it, and each caller turns a null or a swallowed error into its own fallback.
 * sendToNative, sendJson and sendAsync only dispatch a method and pass any reply to a callback.
 * Parameters travel as JSON strings, as a bare id string, or for group membership as an array of
 * fixed arguments followed by encoded member records.
 */
package app.bridge

import app.jalderel.model.ClosePageParams
import app.jalderel.model.PageRoute
import com.tencent.kuikly.core.module.Module
import com.tencent.kuikly.core.module.toKotlinObject
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.lordaren.vikuikly.common.LanguageType
import groupinfo.GroupMemberBaseInfo2
import wire.ProtoReader

class HrBridgeModule : Module() {
    override fun moduleName(): String {
        // Must match the name getHrBridgeModule in PagerModules asks for.
        return "HRBridgeModule"
    }

    /**
     * 显示Toast
     */
    fun showToast(content: String) {
        val data = JSONObject()
        data.put("content", content)
        sendJson("toast", data, null)
    }

    /**
     * 关闭页面
     */
    fun closePage(pageName: String, router: String) {
        // The page name and router are serialized through PageRoute as the payload; the callback
        // is null, so nothing reports whether the page closed.
        val data = PageRoute(pageName, router)
        sendToNative("closePage", data.toJsonString(), null)
    }

    /**
     * 获取用户id
     */
    fun getUid(): Long {
        val data = invokeNative<Long>("getUid", null, null)
        // A null from invokeNative, meaning no value or a swallowed error, becomes uid 0.
        return data ?: 0
    }

    /**
     * 获取wns配置
     */
    fun getWnsConfig(key: String, secondaryKey: String): String? {
        val data = JSONObject()
        data.put("key", key)
        data.put("secondaryKey", secondaryKey)
        // Returns null when the host has no value or the call throws; the helpers below supply
        // defaults.
        return invokeNative<String>("getWnsConfig", data.toString(), null)
    }

    /**
     * 获取wns配置，取不到时返回默认值
     * @param key 一级键
     * @param secondaryKey 二级键
     * @param defaultValue 默认值
     */
    fun getWnsConfigOrDefault(key: String, secondaryKey: String, defaultValue: String): String {
        return getWnsConfig(key, secondaryKey) ?: defaultValue
    }

    /**
     * 获取wns配置并转为Int，取不到或解析失败时返回默认值
     * @param key 一级键
     * @param secondaryKey 二级键
     * @param defaultValue 默认值
     */
    fun getWnsConfigInt(key: String, secondaryKey: String, defaultValue: Int): Int {
        val value = getWnsConfig(key, secondaryKey)
        var result = defaultValue
        try {
            // For example "12" gives 12 and null gives defaultValue; "12a" makes toInt throw,
            // which is caught, so result keeps defaultValue.
            result = value?.toInt() ?: defaultValue
        } catch (e: Exception) {
            // ignore
        }
        return result
    }

    /**
     * 获取当前时间戳
     */
    fun getCurrentTimestamp(): Long {
        val data = invokeNativeString("currentTimestamp", null, null)
        // An empty string, which invokeNativeString returns for a null or failed call, is read as
        // 0.
        return data.ifEmpty { "0" }.toLong()
    }

    /**
     * url编码
     */
    fun encodeUrl(string: String): String? {
        val params = JSONObject()
        params.put("string", string)
        return invokeNative<String>("urlEncode", params.toString(), null)
    }

    /**
     * 分享群
     * @param groupId: 群id
     * @param callbackFn: 分享回调
     */
    fun shareGroup(groupId: String, callbackFn: ((data: JSONObject?) -> Unit)?) {
        val params = JSONObject()
        params.put("groupId", groupId)
        sendJson("shareGroup", params, callbackFn)
    }

    /**
     * 群关系
     */
    fun joinGroup(groupId: String, callbackFn: ((data: JSONObject?) -> Unit)?) {
        // The group id is sent as the raw payload, not wrapped in JSON as shareGroup does.
        sendToNative("joinGroup", groupId, callbackFn)
    }
    fun exitGroup(groupId: String, callbackFn: ((data: JSONObject?) -> Unit)?) {
        sendToNative("exitGroup", groupId, callbackFn)
    }
    fun disbandGroup(groupId: String, callbackFn: ((data: JSONObject?) -> Unit)?) {
        sendToNative("disbandGroup", groupId, callbackFn)
    }
    fun addGroupMember(groupId: String, data: Array<ByteArray>, addUSer: Boolean, callbackFn: ((data: Any?) -> Unit)?) {
        // The argument array is ordered groupId, addUSer, then one element per member record, so
        // two records give four elements.
        val params = mutableListOf<Any>(groupId, addUSer)
        params.addAll(data)
        sendAsync("addGroupMember", params.toTypedArray(), callbackFn)
    }
    fun deleteGroupMember(groupId: String, data: Array<ByteArray>, callbackFn: ((data: Any?) -> Unit)?) {
        // Same layout as addGroupMember without the flag: groupId followed by each member record.
        val params = mutableListOf<Any>(groupId)
        params.addAll(data)
        sendAsync("deleteGroupMember", params.toTypedArray(), callbackFn)
    }
    fun createGroup(data: Array<ByteArray>, callbackFn: ((data: Any?) -> Unit)?) {
        // The records alone form the argument array, with no leading group id.
        @Suppress("UNCHECKED_CAST")
        sendAsync("createGroup", data as Array<Any>, callbackFn)
    }

    /**
     * 获取最近聊天对象
     */
    fun getRecentChats(): List<GroupMemberBaseInfo2> {
        var result: List<GroupMemberBaseInfo2>? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val data = syncToNativeMethod("getRecentlyChats", emptyArray<Any>(), null) as? Array<ByteArray>
            // Each element is decoded into one GroupMemberBaseInfo2 through ProtoReader; if any
            // element throws, the catch discards all of them and returns an empty list.
            result = data?.map {
                val reader = ProtoReader(it)
                val recentChat = GroupMemberBaseInfo2()
                recentChat.readFrom(reader)
                recentChat
            }
            if (result == null) {
                result = emptyList()
            }
        } catch (e: Exception) {
            result = emptyList()
        }
        return result
    }

    /**
     * 当前App语言
     */
    fun getLanguage(): Int {
        // Falls back to the ordinal of English when the host returns nothing or the call throws.
        return invokeNative<Int>("getLanguage", null, null) ?: LanguageType.English.ordinal
    }

    /**
     * 设置语言
     */
    fun setLanguage(language: Int) {
        val data = JSONObject()
        data.put("language", language)
        sendToNative("setLanguage", data.toString(), null)
    }

    fun openScheme(url: ClosePageParams, callbackFn: ((data: JSONObject?) -> Unit)? = null) {
        // The flag is read before reset() so the close decision below uses its value from before
        // the reset.
        var closeCurPage = url.isCloseCurPage()
        if (closeCurPage && url.closedPage != null) {
            url.reset()
        }
        // The scheme is sent first, and the current page is closed afterwards, only if closedPage
        // is still set after reset.
        sendToNative("openScheme", url.toJsonString(), callbackFn)
        url.closedPage?.let {
            if (closeCurPage) {
                closePage(it.pageName, it.router)
            }
        }
    }

    /**
     * 同步调用原生方法并转换返回值
     */
    fun <T> invokeNative(methodName: String, params: String?, callbackFn: ((data: JSONObject?) -> Unit)?): T? {
        return try {
            // Only the call's return value is read; toKotlinObject converts it and it is cast to
            // the caller's type.
            return toNative(false, methodName, params, callbackFn, true).returnValue?.let {
                toKotlinObject(it) as T?
            }
        } catch (err: Throwable) {
            // Any Throwable from the call or the conversion yields null, so callers see a failure
            // the same as a missing value.
            null
        }
    }

    fun invokeNativeString(methodName: String, data: JSONObject?, callbackFn: ((data: JSONObject?) -> Unit)?): String {
        // A null JSONObject is sent as null params, and a null result becomes an empty string.
        val result = invokeNative<String?>(methodName, data?.toString(), callbackFn)
        return result ?: ""
    }

    fun sendToNative(method: String, data: String?, callbackFn: ((data: JSONObject?) -> Unit)?) {
        // The return value of toNative is discarded; any reply goes only to callbackFn.
        toNative(false, method, data, callbackFn, false)
    }
    fun sendJson(methodName: String, data: JSONObject?, callbackFn: ((data: JSONObject?) -> Unit)?) {
        // Same as sendToNative but serializes the JSONObject first, passing null through
        // unchanged.
        toNative(false, methodName, data?.toString(), callbackFn, false)
    }
    fun sendAsync(method: String, data: Array<Any>, callbackFn: ((data: Any?) -> Unit)?) {
        // Arguments go as a raw array, and the callback receives an untyped value rather than a
        // JSONObject.
        asyncToNativeMethod(method, data, callbackFn)
    }
    companion object {

    }
}
