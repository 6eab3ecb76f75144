/*
 * Requests three kinds of data for a robot from the native side: a growth card, a growth level
 * list and a mission list. Each fetch method builds a request struct with the current uid, then
 * puts it in a MapEncoder under the command name, next to a "hostuid" entry. The encoded bytes go
 * to the network module's asyncToNativeMethod. The native reply is checked in stages inside a
 * lambda: null, not an array, no payload, nonzero codes, missing response bytes. Each outcome
 * reaches the caller's callback, and the only state the methods share is pageId.
 */
package com.lordaren.vikuikly.pages.vm

import app.schema.codegen.ByteDecoderBase
import app.schema.codegen.MapEncoder
import app.schema.codegen.writeByteArray
import com.tencent.kuikly.core.base.IPagerId
import com.tencent.kuikly.core.log.KLog
import com.lordaren.vikuikly.base.bridgeModule
import com.lordaren.vikuikly.base.networkModule
import app.drawing.GrowthAbsRsp
import app.drawing.IntimacyCardRequest
import app.drawing.IntimacyCardResponse
import app.drawing.IntimacyLevelListRequest
import app.core.StringJceStruct
import proto.mission.GetMissionListReq
import proto.mission.GetMissionListRsp
import app.bridge.ApiResult

/**
 * Holds only the page id. Every call reaches the bridge module (for the uid) and the network
 * module (for transport) through it, and builds its request, encoder and response objects fresh.
 */
class IntimacyViewModel(val pageId: IPagerId) {

    companion object {
        /**
         * Tag for this class's own success and failure logs. Transport-level messages are logged
         * under "KKNetworkModule" instead.
         */
        private const val TAG = "IntimacyViewModel"
    }

    /**
     * Fetches the growth card. The result is delivered only through callback, from inside the
     * asyncToNativeMethod reply lambda, as the decoded IntimacyCardResponse with true or as null
     * with false.
     */
    fun fetchIntimacyCard(robotId: Long, robotTagName: String, robotGender: Int,
                          callback: (IntimacyCardResponse?, Boolean) -> Unit) {
        KLog.i(TAG, "getIntimacyCard："+robotId)
        // The uid goes into the struct as returned by getUid, while the "hostuid" map entry and
        // the native call get it as a String.
        val request = IntimacyCardRequest(
            pageId.bridgeModule.getUid(),
            robotId,
            robotGender,
            robotTagName
        )
        val networkModule = pageId.networkModule
        val hostUid = pageId.bridgeModule.getUid().toString()
        // Created per call and filled only on the success path, once the reply holds bytes under
        // realCmd.
        val rsp = IntimacyCardResponse()
        val cmd = "*.growth.webapp.get_growth_card"
        // realCmd starts equal to cmd and may be rewritten in the encoder block. After that it is
        // the map key for the request, the command string sent to native, and the key the reply is
        // read back under.
        var realCmd = cmd
        //拼装最终发送数据用MapEncoder
        val encoder = MapEncoder().apply {
            put("hostuid",hostUid)
            //带"*"或"vi"前缀的命令字转换为实际发送的命令字
            if (cmd.startsWith("*") || realCmd.startsWith("vi")) {
                realCmd = networkModule.removeCmdPrefixOf(cmd)
            }
            // Must come after the prefix rewrite so the request is keyed by the command that is
            // actually sent.
            put(realCmd, request)
        }
        // simpleName can be null, hence the empty-string fallback in this log line.
        KLog.i("KKNetworkModule"," req: " + request::class + ". simple: " + (request::class.simpleName ?: ""))
        //业务包体序列化
        val body = encoder.encode()
        // Only a non-null encoded body is sent. The native call receives body, command and host
        // uid in that order.
        if(body != null) {
            networkModule.asyncToNativeMethod("asyncByteCall", arrayOf(body,realCmd,hostUid)) {
                // Every exit ends in a callback call, and the callback only
                // ever receives (response, true) or (null, false).
                if (it == null) {
                    // The created result is not assumed to be a failure. Only isSuccess with
                    // non-null data reaches the success callback, with data cast to
                    // IntimacyCardResponse; anything else yields (null, false).
                    ApiResult.create<Any>(-99908755, "").let {
                        if (it.isSuccess && it.data != null) {
                            KLog.i(TAG,"getIntimacyCard success")
                            callback(it.data as IntimacyCardResponse, true)
                        } else {
                            KLog.e(TAG,"getIntimacyCard fail ${it.errCode}, ${it.errMsg}")
                            callback(null, false)
                        }
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:${realCmd}" + ", result is null"
                    )
                    // Returns from the lambda only, so the later checks on the reply are skipped.
                    return@asyncToNativeMethod
                }
                if (it !is Array<*>) {
                    // A non-array reply takes the same route as a null one, but goes through the
                    // three-argument create.
                    ApiResult.create<Any>(0, -99908720, "").let {
                        if (it.isSuccess && it.data != null) {
                            KLog.i(TAG,"getIntimacyCard success")
                            callback(it.data as IntimacyCardResponse, true)
                        } else {
                            KLog.e(TAG,"getIntimacyCard fail ${it.errCode}, ${it.errMsg}")
                            callback(null, false)
                        }
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:${realCmd}" + ", result is not Array"
                    )
                    return@asyncToNativeMethod
                }
                // A MapEncoder doubles as the reply decoder. It is typed as ByteDecoderBase, so
                // only decoding calls are made on it.
                val decoder: ByteDecoderBase = MapEncoder()
                //解析外层CallResult第一层数据
                val data = it[0] as? ByteArray
                val resultCode = it[1] as? Int//kk业务错误码
                val errorCode = it[2] as? Int//客户端错误码
                val errorMsg = it[3] as? String//客户端错误
                // A missing payload ends the call before anything is decoded.
                if (data == null) {
                    ApiResult.create<Any>(0, -99908720, "").let {
                        if (it.isSuccess && it.data != null) {
                            KLog.i(TAG,"getIntimacyCard success")
                            callback(it.data as IntimacyCardResponse, true)
                        } else {
                            KLog.e(TAG,"getIntimacyCard fail ${it.errCode}, ${it.errMsg}")
                            callback(null, false)
                        }
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:${realCmd}" + ", bizData is null"
                    )
                    return@asyncToNativeMethod
                }
                // Decoding happens before the code check so that both branches can read from the
                // decoder: the error branch reads "msg" and the success branch reads realCmd.
                decoder.decode(data)
                // A null code also counts as failure, because null != 0. For example, resultCode 0
                // with errorCode null takes this branch.
                if (resultCode != 0 || errorCode != 0) {
                    //服务端报错处理
                    val failMsg = errorMsg.takeIf {
                        it.isNullOrEmpty().not()
                    } ?: decoder.getBytes("msg")?.takeIf {
                        it.isEmpty().not()
                    }?.let {
                        StringJceStruct().apply { writeByteArray(it) }.value
                    }

                    // Null codes are replaced by -1 and by the same client code used in the
                    // earlier failure exits before the result goes through the usual check.
                    ApiResult.create<Any>(resultCode ?: -1, errorCode ?: -99908720, failMsg ?: "").let {
                        if (it.isSuccess && it.data != null) {
                            KLog.i(TAG,"getIntimacyCard success")
                            callback(it.data as IntimacyCardResponse, true)
                        } else {
                            KLog.e(TAG,"getIntimacyCard fail ${it.errCode}, ${it.errMsg}")
                            callback(null, false)
                        }
                    }
                    // This log prints cmd as declared, while the other transport logs print
                    // realCmd.
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:${cmd}" + ", resultCode:${resultCode ?: -1}" + ",errorCode:${errorCode ?: -99908720}" + ", errorMsg:${failMsg ?: ""}"
                    )
                } else {
                    //解析JceStruct数据类,这里通过data自动解析到第二层结果，即数据类的JceStruct
                    val struct =
                        decoder.getBytes(realCmd)
                    // The response is read under realCmd, the same key the request was stored
                    // under.
                    if (struct != null) {
                        // Fills rsp in place from the bytes. The instance created before the call
                        // is the one that reaches the callback.
                        rsp.writeByteArray(struct)
                        // rsp is wrapped and then checked like every other outcome. Its data is
                        // cast back to IntimacyCardResponse.
                        ApiResult.success(rsp).let {
                            if (it.isSuccess && it.data != null) {
                                KLog.i(TAG,"getIntimacyCard success")
                                callback(it.data as IntimacyCardResponse, true)
                            } else {
                                KLog.e(TAG,"getIntimacyCard fail ${it.errCode}, ${it.errMsg}")
                                callback(null, false)
                            }
                        }
                    } else {
                        // The one exit that calls callback directly instead of going through an
                        // ApiResult.
                        KLog.e(TAG,"getIntimacyCard fail, no data for ${realCmd}")
                        callback(null, false)
                    }
                }

            }
        }
    }

    /**
     * Same flow as fetchIntimacyCard, but sends an IntimacyLevelListRequest under the
     * get_growth_abs command and fills a GrowthAbsRsp on success. The callback contract of
     * (response, true) or (null, false) stays the same.
     */
    fun fetchIntimacyLevelList(robotId: Long, robotTagName: String, robotGender: Int,
                               callback: (GrowthAbsRsp?, Boolean) -> Unit) {
        KLog.i(TAG,"getIntimacyLevelList:"+robotId)
        val request = IntimacyLevelListRequest(
            pageId.bridgeModule.getUid(),
            robotId,
            robotGender,
            robotTagName
        )
        val networkModule = pageId.networkModule
        val hostUid = pageId.bridgeModule.getUid().toString()
        // A fresh GrowthAbsRsp per call, so overlapping calls never write into the same response
        // object.
        val rsp = GrowthAbsRsp()
        val cmd = "*.growth.webapp.get_growth_abs"
        var realCmd = cmd
        //拼装最终发送数据用MapEncoder
        val encoder = MapEncoder().apply {
            put("hostuid",hostUid)
            //带"*"或"vi"前缀的命令字转换为实际发送的命令字
            if (cmd.startsWith("*") || realCmd.startsWith("vi")) {
                realCmd = networkModule.removeCmdPrefixOf(cmd)
            }
            put(realCmd, request)
        }
        KLog.i("KKNetworkModule"," req: " + request::class + ". simple: " + (request::class.simpleName ?: ""))
        //业务包体序列化
        val body = encoder.encode()
        if(body != null) {
            // The lambda's it is the raw native reply. Each branch below returns or ends with
            // exactly one callback call.
            networkModule.asyncToNativeMethod("asyncByteCall", arrayOf(body,realCmd,hostUid)) {
                if (it == null) {
                    // A null reply goes through the same isSuccess and data check as the other
                    // exits before the callback runs.
                    ApiResult.create<Any>(-99908755, "").let {
                        if (it.isSuccess && it.data != null) {
                            KLog.i(TAG,"getIntimacyLevelList success")
                            callback(it.data as GrowthAbsRsp, true)
                        } else {
                            KLog.e(TAG,"getIntimacyLevelList fail ${it.errCode}, ${it.errMsg}")
                            callback(null, false)
                        }
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:${realCmd}" + ", result is null"
                    )
                    return@asyncToNativeMethod
                }
                if (it !is Array<*>) {
                    // Any reply that is not an array, including a list or a map, fails here; the
                    // positional reads below need an Array.
                    ApiResult.create<Any>(0, -99908720, "").let {
                        if (it.isSuccess && it.data != null) {
                            KLog.i(TAG,"getIntimacyLevelList success")
                            callback(it.data as GrowthAbsRsp, true)
                        } else {
                            KLog.e(TAG,"getIntimacyLevelList fail ${it.errCode}, ${it.errMsg}")
                            callback(null, false)
                        }
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:${realCmd}" + ", result is not Array"
                    )
                    return@asyncToNativeMethod
                }
                val decoder: ByteDecoderBase = MapEncoder()
                //解析外层CallResult第一层数据
                val data = it[0] as? ByteArray
                val resultCode = it[1] as? Int//kk业务错误码
                val errorCode = it[2] as? Int//客户端错误码
                val errorMsg = it[3] as? String//客户端错误
                if (data == null) {
                    ApiResult.create<Any>(0, -99908720, "").let {
                        if (it.isSuccess && it.data != null) {
                            KLog.i(TAG,"getIntimacyLevelList success")
                            callback(it.data as GrowthAbsRsp, true)
                        } else {
                            KLog.e(TAG,"getIntimacyLevelList fail ${it.errCode}, ${it.errMsg}")
                            callback(null, false)
                        }
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:${realCmd}" + ", bizData is null"
                    )
                    return@asyncToNativeMethod
                }
                decoder.decode(data)
                // Both codes must be exactly Int 0 to reach the decoding branch.
                if (resultCode != 0 || errorCode != 0) {
                    //服务端报错处理
                    val failMsg = errorMsg.takeIf {
                        it.isNullOrEmpty().not()
                    } ?: decoder.getBytes("msg")?.takeIf {
                        it.isEmpty().not()
                    }?.let {
                        StringJceStruct().apply { writeByteArray(it) }.value
                    }

                    ApiResult.create<Any>(resultCode ?: -1, errorCode ?: -99908720, failMsg ?: "").let {
                        if (it.isSuccess && it.data != null) {
                            KLog.i(TAG,"getIntimacyLevelList success")
                            callback(it.data as GrowthAbsRsp, true)
                        } else {
                            KLog.e(TAG,"getIntimacyLevelList fail ${it.errCode}, ${it.errMsg}")
                            callback(null, false)
                        }
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:${cmd}" + ", resultCode:${resultCode ?: -1}" + ",errorCode:${errorCode ?: -99908720}" + ", errorMsg:${failMsg ?: ""}"
                    )
                } else {
                    //解析JceStruct数据类,这里通过data自动解析到第二层结果，即数据类的JceStruct
                    val struct =
                        decoder.getBytes(realCmd)
                    // If the payload has no entry under realCmd, the caller gets (null, false)
                    // even though both codes were 0.
                    if (struct != null) {
                        // writeByteArray is called only when bytes exist, so rsp stays in its
                        // default state on every failure path.
                        rsp.writeByteArray(struct)
                        ApiResult.success(rsp).let {
                            if (it.isSuccess && it.data != null) {
                                KLog.i(TAG,"getIntimacyLevelList success")
                                callback(it.data as GrowthAbsRsp, true)
                            } else {
                                KLog.e(TAG,"getIntimacyLevelList fail ${it.errCode}, ${it.errMsg}")
                                callback(null, false)
                            }
                        }
                    } else {
                        // Names realCmd in the log, which is the key that was looked up.
                        KLog.e(TAG,"getIntimacyLevelList fail, no data for ${realCmd}")
                        callback(null, false)
                    }
                }
            }
        }
    }

    /**
     * Fetches the mission list. Unlike the other two methods, the request carries only the uid and
     * robot id, and the callback gets a GetMissionListRsp.
     */
    fun fetchIntimacyTask(robotId: Long, callback: (GetMissionListRsp?, Boolean) -> Unit) {
        KLog.i(TAG,"getIntimacyTask:"+robotId)
        val request = GetMissionListReq(
            pageId.bridgeModule.getUid(),
            robotId,
        )
        val networkModule = pageId.networkModule
        val hostUid = pageId.bridgeModule.getUid().toString()
        val rsp = GetMissionListRsp()
        // This command starts with "vi" rather than "*", so the prefix check matches on its second
        // condition and realCmd is rewritten all the same.
        val cmd = "vi.mission.webapp.get_mission_list"
        var realCmd = cmd
        //拼装最终发送数据用MapEncoder
        val encoder = MapEncoder().apply {
            put("hostuid",hostUid)
            //带"*"或"vi"前缀的命令字转换为实际发送的命令字
            if (cmd.startsWith("*") || realCmd.startsWith("vi")) {
                realCmd = networkModule.removeCmdPrefixOf(cmd)
            }
            // The request is stored under the rewritten name, so a later getBytes(realCmd) reads
            // the matching reply entry.
            put(realCmd, request)
        }
        KLog.i("KKNetworkModule"," req: " + request::class + ". simple: " + (request::class.simpleName ?: ""))
        //业务包体序列化
        val body = encoder.encode()
        if(body != null) {
            // Arguments are body, command and host uid, matching the order used by the other two
            // fetches.
            networkModule.asyncToNativeMethod("asyncByteCall", arrayOf(body,realCmd,hostUid)) {
                if (it == null) {
                    ApiResult.create<Any>(-99908755, "").let {
                        if (it.isSuccess && it.data != null) {
                            KLog.i(TAG,"getIntimacyTask success")
                            callback(it.data as GetMissionListRsp, true)
                        } else {
                            KLog.e(TAG,"getIntimacyTask fail ${it.errCode}, ${it.errMsg}")
                            callback(null, false)
                        }
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:${realCmd}" + ", result is null"
                    )
                    return@asyncToNativeMethod
                }
                if (it !is Array<*>) {
                    ApiResult.create<Any>(0, -99908720, "").let {
                        if (it.isSuccess && it.data != null) {
                            KLog.i(TAG,"getIntimacyTask success")
                            callback(it.data as GetMissionListRsp, true)
                        } else {
                            KLog.e(TAG,"getIntimacyTask fail ${it.errCode}, ${it.errMsg}")
                            callback(null, false)
                        }
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:${realCmd}" + ", result is not Array"
                    )
                    return@asyncToNativeMethod
                }
                // A new decoder for each reply, so decoded entries are never carried over between
                // calls.
                val decoder: ByteDecoderBase = MapEncoder()
                //解析外层CallResult第一层数据
                val data = it[0] as? ByteArray
                // The result code and client code are checked together below. Either one being
                // nonzero or missing counts as an error.
                val resultCode = it[1] as? Int//kk业务错误码
                val errorCode = it[2] as? Int//客户端错误码
                val errorMsg = it[3] as? String//客户端错误
                if (data == null) {
                    ApiResult.create<Any>(0, -99908720, "").let {
                        if (it.isSuccess && it.data != null) {
                            KLog.i(TAG,"getIntimacyTask success")
                            callback(it.data as GetMissionListRsp, true)
                        } else {
                            KLog.e(TAG,"getIntimacyTask fail ${it.errCode}, ${it.errMsg}")
                            callback(null, false)
                        }
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:${realCmd}" + ", bizData is null"
                    )
                    return@asyncToNativeMethod
                }
                decoder.decode(data)
                // For example, resultCode 0 with errorCode 0 goes to decoding, while resultCode 0
                // with errorCode 5 reports failure with the available message.
                if (resultCode != 0 || errorCode != 0) {
                    //服务端报错处理
                    val failMsg = errorMsg.takeIf {
                        it.isNullOrEmpty().not()
                    } ?: decoder.getBytes("msg")?.takeIf {
                        it.isEmpty().not()
                    }?.let {
                        // The "msg" bytes are read into a new StringJceStruct, and its value
                        // becomes the failure text.
                        StringJceStruct().apply { writeByteArray(it) }.value
                    }

                    ApiResult.create<Any>(resultCode ?: -1, errorCode ?: -99908720, failMsg ?: "").let {
                        if (it.isSuccess && it.data != null) {
                            KLog.i(TAG,"getIntimacyTask success")
                            callback(it.data as GetMissionListRsp, true)
                        } else {
                            KLog.e(TAG,"getIntimacyTask fail ${it.errCode}, ${it.errMsg}")
                            callback(null, false)
                        }
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:${cmd}" + ", resultCode:${resultCode ?: -1}" + ",errorCode:${errorCode ?: -99908720}" + ", errorMsg:${failMsg ?: ""}"
                    )
                } else {
                    //解析JceStruct数据类,这里通过data自动解析到第二层结果，即数据类的JceStruct
                    val struct =
                        decoder.getBytes(realCmd)
                    // The payload's entry under realCmd is the serialized GetMissionListRsp; a
                    // null entry is reported as a failure.
                    if (struct != null) {
                        // Decodes into the rsp created before the call, which is then wrapped and
                        // handed on.
                        rsp.writeByteArray(struct)
                        ApiResult.success(rsp).let {
                            if (it.isSuccess && it.data != null) {
                                KLog.i(TAG,"getIntimacyTask success")
                                callback(it.data as GetMissionListRsp, true)
                            } else {
                                KLog.e(TAG,"getIntimacyTask fail ${it.errCode}, ${it.errMsg}")
                                callback(null, false)
                            }
                        }
                    } else {
                        // Ends the call with (null, false) without building an ApiResult, as in
                        // the other two fetches.
                        KLog.e(TAG,"getIntimacyTask fail, no data for ${realCmd}")
                        callback(null, false)
                    }
                }
            }
        }
    }


}
