/*
 * Fetches localized report options from a comm_conf configuration key and submits safety reports,
 * both through one byte-level native bridge call. Each request puts a typed request body into a
 * MapEncoder under the command name, next to a hostuid entry, and passes the encoded bytes to the
 * network module's asyncByteCall. The callback sorts the native reply into null, non-array,
 * missing-payload, error-code and success cases. It wraps each case in an ApiResult and runs it
 * through the same result handling, so each callback path invokes complete once. The only state is
 * the page id, which is used to reach the bridge and network modules.
 */
package com.lordaren.vikuikly.pages.vm

import app.schema.codegen.MapEncoder
import app.schema.codegen.writeByteArray
import com.tencent.kuikly.core.base.IPagerId
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.lordaren.vikuikly.base.NetworkModule
import com.lordaren.vikuikly.base.bridgeModule
import com.lordaren.vikuikly.base.networkModule
import commconf.CommConfRequest
import commconf.CommConfResponse
import app.core.StringJceStruct
import app.bridge.ApiResult
import safetyreport.SafetyReportRequest
import safetyreport.SafetyReportResponse

/**
 * Keeps nothing but the page id; every request looks up bridgeModule and networkModule through it
 * at call time, so the same instance can issue several requests independently.
 */
class ReportViewModel(private val pageId: IPagerId) {

    companion object {
    }

    /**
     * 请求 comm_conf 中指定键的配置列表
     * @param specifiedKey 指定的键
     * @param complete 完成回调
     */
    fun requestCommConf(specifiedKey: String, complete: (Boolean, List<String>) -> Unit) {
        // complete receives true only together with a non-empty option list; every failure,
        // including a successful reply that lacks the key or locale, yields false and an empty
        // list.
        KLog.i("ReportViewModel", "requestCommConf" + specifiedKey)

        // 构建请求
        val requestBody = CommConfRequest(listOf(specifiedKey))
        val module = pageId.networkModule

        // The uid string is sent twice: once inside the encoded map under "hostuid" and once as
        // the third argument of the native call.
        val hostuid = pageId.bridgeModule.getUid().toString()

        // Starts empty and is filled from the reply bytes only on the success path, where it
        // becomes the ApiResult payload.
        val v = CommConfResponse()
        val expectCmd = "comm_conf.webapp.get"
        val fields = MapEncoder()
        fields.put("hostuid", hostuid)

        // Strips a prefix only from commands starting with "*" or "vi"; "comm_conf.webapp.get"
        // starts with "c", so realCmd stays equal to expectCmd here.
        var realCmd = expectCmd
        if (realCmd.startsWith("*") || realCmd.startsWith("vi")) {
            realCmd = module.removeCmdPrefixOf(realCmd)
        }
        // The request body is stored under the command name, and the success path reads the
        // response bytes back from the decoded reply under the same key, so both sides must use
        // realCmd.
        fields.put(realCmd, requestBody)

        KLog.i("KKNetworkModule", " req: ${requestBody::class}. simple: ${requestBody::class.simpleName ?: ""}")

        // When encode yields null, no native call is made and complete is not invoked.
        val data = fields.encode()
        if (data != null) {
            // The callback gets either null, a non-array value, or an array holding payload bytes,
            // result code, error code and message; each branch below handles one of these shapes.
            module.asyncToNativeMethod(
                "asyncByteCall",
                arrayOf(
                    data,
                    realCmd,
                    hostuid
                )
            ) { reqResult ->
                if (reqResult == null) {
                    // A null reply becomes a failure carrying a fixed error code and an empty
                    // message, and then goes through the same handling as a decoded reply.
                    val result = ApiResult.failure<CommConfResponse>(
                        -99908755,
                        ""
                    )

                    // Only a successful result that carries data reaches the configuration lookup;
                    // otherwise the error code and message are logged and complete reports
                    // failure.
                    if (result.isSuccess && result.data != null) {
                        val configMap = (result.data as CommConfResponse).confMap ?: emptyMap()

                        // 设置配置数据
                        var commConfig = emptyList<String>()
                        if (configMap.containsKey(specifiedKey)) {
                            val reportOptionConf = configMap.get(specifiedKey)
                            // The configuration value is parsed as JSON and keyed by locale. For
                            // example, with confValue {"en":{"data":["Spam","Abuse"]}} and
                            // language "en", the chain yields ["Spam","Abuse"]. A missing locale
                            // or missing "data" array makes the ?. chain fall back to an empty
                            // list.
                            val confJSONObject = reportOptionConf?.confValue?.let { JSONObject(it) }
                            val nowLocaleString = pageId.bridgeModule.getLanguage().toString()
                            val reportOptionsListObject = confJSONObject?.optJSONObject(nowLocaleString)
                            val reportOptionsList = reportOptionsListObject?.optJSONArray("data")
                            commConfig = reportOptionsList?.toList()?.map { it.toString() } ?: emptyList()
                            KLog.i("ReportViewModel", "requestCommConf specifiedKey = $specifiedKey language=$nowLocaleString list=$commConfig")
                        }

                        // An empty list counts as failure even though the request itself
                        // succeeded, so callers never get true with nothing to show.
                        if (commConfig.isNotEmpty()) {
                            complete(true, commConfig)
                        } else {
                            KLog.i("ReportViewModel", "requestCommConf specifiedKey = $specifiedKey failed")
                            complete(false, emptyList())
                        }
                    } else {
                        KLog.e("ReportViewModel", "comm_conf.webapp.get failed: ${result.errCode}, ${result.errMsg}")
                        complete(false, emptyList())
                    }
                    // This log line runs after complete has already returned.
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, result is null")
                } else if (reqResult !is Array<*>) {
                    // A reply that is neither null nor an array is wrapped with result code 0 and
                    // a fixed error code before the shared handling.
                    val result = ApiResult.failure<CommConfResponse>(
                        0,
                        -99908720,
                        ""
                    )
                    if (result.isSuccess && result.data != null) {
                        val configMap = (result.data as CommConfResponse).confMap ?: emptyMap()

                        // 设置配置数据
                        var commConfig = emptyList<String>()
                        if (configMap.containsKey(specifiedKey)) {
                            val reportOptionConf = configMap.get(specifiedKey)
                            val confJSONObject = reportOptionConf?.confValue?.let { JSONObject(it) }
                            val nowLocaleString = pageId.bridgeModule.getLanguage().toString()
                            val reportOptionsListObject = confJSONObject?.optJSONObject(nowLocaleString)
                            val reportOptionsList = reportOptionsListObject?.optJSONArray("data")
                            commConfig = reportOptionsList?.toList()?.map { it.toString() } ?: emptyList()
                            KLog.i("ReportViewModel", "requestCommConf specifiedKey = $specifiedKey language=$nowLocaleString list=$commConfig")
                        }

                        if (commConfig.isNotEmpty()) {
                            complete(true, commConfig)
                        } else {
                            KLog.i("ReportViewModel", "requestCommConf specifiedKey = $specifiedKey failed")
                            complete(false, emptyList())
                        }
                    } else {
                        KLog.e("ReportViewModel", "comm_conf.webapp.get failed: ${result.errCode}, ${result.errMsg}")
                        complete(false, emptyList())
                    }
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, result is not Array")
                } else {
                    // Reads the four positions by safe casts, so a value of the wrong type turns
                    // into null instead of throwing; the indexing itself expects at least four
                    // entries.
                    val asyncResult = reqResult as Array<*>
                    val coder = MapEncoder()
                    val bizData = asyncResult[0] as? ByteArray
                    val resultCode = asyncResult[1] as? Int
                    val errorCode = asyncResult[2] as? Int
                    var errorMsg = asyncResult[3] as? String
                    // Without payload bytes there is nothing to decode, so the reply fails with a
                    // fixed error code and the lambda returns early at the label below.
                    if (bizData == null) {
                        val result = ApiResult.failure<CommConfResponse>(
                            0,
                            -99908720,
                            ""
                        )
                        if (result.isSuccess && result.data != null) {
                            val configMap = (result.data as CommConfResponse).confMap ?: emptyMap()

                            // 设置配置数据
                            var commConfig = emptyList<String>()
                            if (configMap.containsKey(specifiedKey)) {
                                val reportOptionConf = configMap.get(specifiedKey)
                                val confJSONObject = reportOptionConf?.confValue?.let { JSONObject(it) }
                                val nowLocaleString = pageId.bridgeModule.getLanguage().toString()
                                val reportOptionsListObject = confJSONObject?.optJSONObject(nowLocaleString)
                                val reportOptionsList = reportOptionsListObject?.optJSONArray("data")
                                commConfig = reportOptionsList?.toList()?.map { it.toString() } ?: emptyList()
                                KLog.i("ReportViewModel", "requestCommConf specifiedKey = $specifiedKey language=$nowLocaleString list=$commConfig")
                            }

                            if (commConfig.isNotEmpty()) {
                                complete(true, commConfig)
                            } else {
                                KLog.i("ReportViewModel", "requestCommConf specifiedKey = $specifiedKey failed")
                                complete(false, emptyList())
                            }
                        } else {
                            KLog.e("ReportViewModel", "comm_conf.webapp.get failed: ${result.errCode}, ${result.errMsg}")
                            complete(false, emptyList())
                        }
                        KLog.e("KKNetworkModule", "cmd:${realCmd}, bizData is null")
                        return@asyncToNativeMethod
                    }
                    // The decoded map serves both later branches: the error branch reads "msg"
                    // from it, and the success branch reads the response under realCmd.
                    coder.decode(bizData)
                    // A null code also differs from 0, so a missing code counts as an error. For
                    // example, resultCode null and errorCode 0 produce failure(-1, 0, msg).
                    if (resultCode != 0 || errorCode != 0) {
                        // When the native side sent no message text, the message is taken from the
                        // "msg" bytes of the payload, decoded as a StringJceStruct, if those bytes
                        // are present and non-empty.
                        if (errorMsg.isNullOrEmpty()) {
                            val errorMsgData = coder.getBytes("msg")
                            if (errorMsgData != null && errorMsgData.isNotEmpty()) {
                                val stringStruct = StringJceStruct()
                                stringStruct.writeByteArray(errorMsgData)
                                errorMsg = stringStruct.value
                            }
                        }
                        // Null codes fall back to -1 and a fixed error code, and a null message
                        // falls back to an empty string; the log below uses the same fallbacks.
                        val result = ApiResult.failure<CommConfResponse>(
                            resultCode ?: -1,
                            errorCode ?: -99908720,
                            errorMsg ?: ""
                        )
                        if (result.isSuccess && result.data != null) {
                            val configMap = (result.data as CommConfResponse).confMap ?: emptyMap()

                            // 设置配置数据
                            var commConfig = emptyList<String>()
                            if (configMap.containsKey(specifiedKey)) {
                                val reportOptionConf = configMap.get(specifiedKey)
                                val confJSONObject = reportOptionConf?.confValue?.let { JSONObject(it) }
                                val nowLocaleString = pageId.bridgeModule.getLanguage().toString()
                                val reportOptionsListObject = confJSONObject?.optJSONObject(nowLocaleString)
                                val reportOptionsList = reportOptionsListObject?.optJSONArray("data")
                                commConfig = reportOptionsList?.toList()?.map { it.toString() } ?: emptyList()
                                KLog.i("ReportViewModel", "requestCommConf specifiedKey = $specifiedKey language=$nowLocaleString list=$commConfig")
                            }

                            if (commConfig.isNotEmpty()) {
                                complete(true, commConfig)
                            } else {
                                KLog.i("ReportViewModel", "requestCommConf specifiedKey = $specifiedKey failed")
                                complete(false, emptyList())
                            }
                        } else {
                            KLog.e("ReportViewModel", "comm_conf.webapp.get failed: ${result.errCode}, ${result.errMsg}")
                            complete(false, emptyList())
                        }
                        KLog.e("KKNetworkModule", "cmd:${expectCmd}, resultCode:${resultCode ?: -1},errorCode:${errorCode ?: -99908720}, errorMsg:${errorMsg ?: ""}")
                    } else {
                        // The response struct is populated from the bytes stored under realCmd; if
                        // that key is absent, the reply is reported as a failure without building
                        // an ApiResult.
                        val body = coder.getBytes(realCmd)
                        if (body != null) {
                            v.writeByteArray(body)
                            // The success result wraps the filled v, which the handling below
                            // casts back to CommConfResponse to read confMap.
                            val result = ApiResult.success(v)
                            if (result.isSuccess && result.data != null) {
                                val configMap = (result.data as CommConfResponse).confMap ?: emptyMap()

                                // 设置配置数据
                                var commConfig = emptyList<String>()
                                if (configMap.containsKey(specifiedKey)) {
                                    val reportOptionConf = configMap.get(specifiedKey)
                                    val confJSONObject = reportOptionConf?.confValue?.let { JSONObject(it) }
                                    val nowLocaleString = pageId.bridgeModule.getLanguage().toString()
                                    val reportOptionsListObject = confJSONObject?.optJSONObject(nowLocaleString)
                                    val reportOptionsList = reportOptionsListObject?.optJSONArray("data")
                                    commConfig = reportOptionsList?.toList()?.map { it.toString() } ?: emptyList()
                                    KLog.i("ReportViewModel", "requestCommConf specifiedKey = $specifiedKey language=$nowLocaleString list=$commConfig")
                                }

                                if (commConfig.isNotEmpty()) {
                                    complete(true, commConfig)
                                } else {
                                    KLog.i("ReportViewModel", "requestCommConf specifiedKey = $specifiedKey failed")
                                    complete(false, emptyList())
                                }
                            } else {
                                KLog.e("ReportViewModel", "comm_conf.webapp.get failed: ${result.errCode}, ${result.errMsg}")
                                complete(false, emptyList())
                            }
                        } else {
                            // The codes reported success but the payload lacked the command's
                            // entry, so complete reports failure with an empty list.
                            KLog.e("KKNetworkModule", "cmd:${realCmd}, body is null")
                            complete(false, emptyList())
                        }
                    }
                }
            }
        }
    }

    /**
     * 提交举报
     */
    fun requestReportData(robotId: String, accountType: Int, reportReason: String, complete: (Boolean) -> Unit) {
        // Follows the same encode, native call and reply classification as requestCommConf, but
        // complete only receives whether the report was accepted; the response contents are not
        // inspected.
        KLog.i("ReportViewModel", "requestReportData")

        // 构建请求
        val requestBody = SafetyReportRequest(
            pageId.bridgeModule.getUid(),
            robotId,
            accountType,
            "WEICP_IDOL_REPORT",
            146,
            emptyList(),
            reportReason,
            "",
        )
        val module = pageId.networkModule

        // The same uid as a string, used as the hostuid map entry and as the third bridge
        // argument.
        val hostuid = pageId.bridgeModule.getUid().toString()

        // Filled from the reply bytes only on the success path; its fields are never read
        // afterwards.
        val v = SafetyReportResponse()
        val expectCmd = "ai_report.webapp.safety_report"
        val fields = MapEncoder()
        fields.put("hostuid", hostuid)

        // "ai_report.webapp.safety_report" starts with neither "*" nor "vi", so realCmd equals
        // expectCmd.
        var realCmd = expectCmd
        if (realCmd.startsWith("*") || realCmd.startsWith("vi")) {
            realCmd = module.removeCmdPrefixOf(realCmd)
        }
        fields.put(realCmd, requestBody)

        KLog.i("KKNetworkModule", " req: ${requestBody::class}. simple: ${requestBody::class.simpleName ?: ""}")

        // A null encoding skips the native call, and complete is not invoked.
        val data = fields.encode()
        if (data != null) {
            module.asyncToNativeMethod(
                "asyncByteCall",
                arrayOf(
                    data,
                    realCmd,
                    hostuid
                )
            ) { reqResult ->
                if (reqResult == null) {
                    // A null reply becomes a failure carrying a fixed error code and an empty
                    // message.
                    val result = ApiResult.failure<SafetyReportResponse>(
                        -99908755,
                        ""
                    )

                    // Success is decided solely by the ApiResult being successful with data;
                    // robotId and reason are logged for tracing.
                    if (result.isSuccess && result.data != null) {
                        KLog.i("ReportViewModel", "requestReportData robotId = $robotId reportReason=$reportReason")
                        complete(true)
                    } else {
                        KLog.e("ReportViewModel", "ai_report.webapp.safety_report failed: ${result.errCode}, ${result.errMsg}")
                        complete(false)
                    }
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, result is null")
                } else if (reqResult !is Array<*>) {
                    // A non-array reply is wrapped with result code 0 and a fixed error code.
                    val result = ApiResult.failure<SafetyReportResponse>(
                        0,
                        -99908720,
                        ""
                    )
                    if (result.isSuccess && result.data != null) {
                        KLog.i("ReportViewModel", "requestReportData robotId = $robotId reportReason=$reportReason")
                        complete(true)
                    } else {
                        KLog.e("ReportViewModel", "ai_report.webapp.safety_report failed: ${result.errCode}, ${result.errMsg}")
                        complete(false)
                    }
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, result is not Array")
                } else {
                    // Same four-slot reply layout as in requestCommConf: payload bytes, result
                    // code, error code, message.
                    val asyncResult = reqResult as Array<*>
                    val coder = MapEncoder()
                    val bizData = asyncResult[0] as? ByteArray
                    val resultCode = asyncResult[1] as? Int
                    val errorCode = asyncResult[2] as? Int
                    var errorMsg = asyncResult[3] as? String
                    // Missing payload bytes fail the report and end the callback early.
                    if (bizData == null) {
                        val result = ApiResult.failure<SafetyReportResponse>(
                            0,
                            -99908720,
                            ""
                        )
                        if (result.isSuccess && result.data != null) {
                            KLog.i("ReportViewModel", "requestReportData robotId = $robotId reportReason=$reportReason")
                            complete(true)
                        } else {
                            KLog.e("ReportViewModel", "ai_report.webapp.safety_report failed: ${result.errCode}, ${result.errMsg}")
                            complete(false)
                        }
                        KLog.e("KKNetworkModule", "cmd:${realCmd}, bizData is null")
                        return@asyncToNativeMethod
                    }
                    coder.decode(bizData)
                    // A non-zero or missing code marks the reply as an error, even if payload
                    // bytes are present.
                    if (resultCode != 0 || errorCode != 0) {
                        // The message from the payload's "msg" entry is used only when the native
                        // side gave none.
                        if (errorMsg.isNullOrEmpty()) {
                            val errorMsgData = coder.getBytes("msg")
                            if (errorMsgData != null && errorMsgData.isNotEmpty()) {
                                val stringStruct = StringJceStruct()
                                stringStruct.writeByteArray(errorMsgData)
                                errorMsg = stringStruct.value
                            }
                        }
                        // Null codes become -1 and a fixed error code, and a null message becomes
                        // an empty string.
                        val result = ApiResult.failure<SafetyReportResponse>(
                            resultCode ?: -1,
                            errorCode ?: -99908720,
                            errorMsg ?: ""
                        )
                        if (result.isSuccess && result.data != null) {
                            KLog.i("ReportViewModel", "requestReportData robotId = $robotId reportReason=$reportReason")
                            complete(true)
                        } else {
                            KLog.e("ReportViewModel", "ai_report.webapp.safety_report failed: ${result.errCode}, ${result.errMsg}")
                            complete(false)
                        }
                        KLog.e("KKNetworkModule", "cmd:${expectCmd}, resultCode:${resultCode ?: -1},errorCode:${errorCode ?: -99908720}, errorMsg:${errorMsg ?: ""}")
                    } else {
                        // The response bytes are looked up under the same key the request was
                        // stored under.
                        val body = coder.getBytes(realCmd)
                        if (body != null) {
                            v.writeByteArray(body)
                            val result = ApiResult.success(v)
                            if (result.isSuccess && result.data != null) {
                                KLog.i("ReportViewModel", "requestReportData robotId = $robotId reportReason=$reportReason")
                                complete(true)
                            } else {
                                KLog.e("ReportViewModel", "ai_report.webapp.safety_report failed: ${result.errCode}, ${result.errMsg}")
                                complete(false)
                            }
                        } else {
                            // Zero codes but no entry for the command still count as a failed
                            // report.
                            KLog.e("KKNetworkModule", "cmd:${realCmd}, body is null")
                            complete(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取举报选项
     */
    fun requestReportOptions(complete: (Boolean, List<String>) -> Unit) {
        // Delegates to requestCommConf with the "report_option" key, so the callback contract is
        // the same: true only with a non-empty, locale-specific list.
        requestCommConf("report_option", complete)
    }
}
