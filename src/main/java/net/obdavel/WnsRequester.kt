/*
 * Sends a JCE request over a WNS client and suspends until a reply or error callback turns it into
 * a RequesterResult. A request needs an available network, then a host user id set through
 * setHostUserId that still equals what mAccountFetcher returns. If either check fails, it ends at
 * once without sending. Replies with result code 0 become success carrying the business response;
 * others become errors with the server code and message.
 */
package net.obdavel

import app.support.Requester
import app.support.Requester.RequesterResult
import com.qq.taf.jce.JceStruct
import com.tencent.wns.client.WnsClient
import com.tencent.wns.transfer.SenderListener
import fenvatra.KimLog
import network.NetworkMonitor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.tencent.wns.transfer.Request as WnsRequest
import com.tencent.wns.transfer.Response as WnsResponse

class WnsRequester(
    private val mWnsClient: WnsClient,
    private val mAccountFetcher: () -> String?
) : Requester {

    /**
     * Blank until setHostUserId is called, and while blank every request resolves to accountError.
     */
    private var hostUserId: String = ""

    override suspend fun <Request : JceStruct, Response : JceStruct> sendRequest(
        cmd: String,
        request: Request
    ): RequesterResult<Request, Response> {
        if (!NetworkMonitor.isNetworkAvailable()) {
            return RequesterResult.networkUnavailable(cmd, request)
        }
        // The listener resumes this continuation, while the account check resumes it directly so
        // nothing is sent for a mismatched user.
        return suspendCoroutine { continuation ->
            val uid = getAccountUserId()
            if (uid == null) {
                continuation.resume(RequesterResult.accountError(cmd, request))
                return@suspendCoroutine
            }
            mWnsClient.senderManager.sendData(
                CmdRequest(cmd, uid, request),
                object : SenderListener {
                    // The cast to Response is unchecked because of erasure, so a reply of another
                    // type is not caught here but fails where the caller reads it.
                    @Suppress("UNCHECKED_CAST")
                    override fun onReply(wnsRequest: WnsRequest?, wnsResponse: WnsResponse?): Boolean {
                        val result = try {
                            if (wnsRequest == null || wnsResponse == null) {
                                RequesterResult.noServerData(cmd, request)
                            } else if (wnsResponse.resultCode == 0) {
                                RequesterResult.success(cmd, request, wnsResponse.busiRsp as Response)
                            } else {
                                RequesterResult.unknownError(
                                    cmd,
                                    request,
                                    wnsResponse.resultCode,
                                    wnsResponse.resultMsg
                                )
                            }
                        } catch (e: Throwable) {
                            // Anything thrown while mapping the reply becomes a failure carrying
                            // its message, or CatchError when the message is null.
                            RequesterResult.failure(
                                cmd,
                                request,
                                e.message ?: "CatchError"
                            )
                        }
                        continuation.resume(result)
                        return true
                    }

                    override fun onError(
                        wnsRequest: WnsRequest?,
                        errCode: Int,
                        errMsg: String?
                    ): Boolean {
                        // Transport errors get the unknown-error result, with the error code as its
                        // response code.
                        continuation.resume(
                            RequesterResult.unknownError(cmd, request, errCode, errMsg)
                        )
                        return true
                    }
                })
        }
    }

    /** Returns the host user id only while it still matches the current account. */
    fun getAccountUserId(): String? {
        if (hostUserId.isBlank()) {
            KimLog.error(TAG, "getAccountUserId mHostUserId is null")
            return null
        }
        val acctUid = mAccountFetcher.invoke()
        // A null from mAccountFetcher never equals a non-blank hostUserId, so it also fails;
        // hostUserId 100 with fetched 200 returns null.
        if (hostUserId != acctUid) {
            KimLog.error(TAG, "getAccountUserId mHostUserId is invalid")
            return null
        }
        return hostUserId
    }

    /**
     * Takes the value as given; a blank value makes later requests fail with accountError.
     */
    fun setHostUserId(accountUserId: String) {
        hostUserId = accountUserId
        KimLog.info(TAG, "setHostUserId=$accountUserId")
    }

    companion object {
        private const val TAG = "WnsRequester"
    }

    /**
     * Wraps a JCE struct as a WNS request for cmd and uid, storing it in req after the superclass
     * constructor runs.
     */
    class CmdRequest(
        cmd: String,
        uid: String,
        req: JceStruct
    ) : WnsRequest(cmd, uid, "") {
        init {
            this.req = req
        }
    }

}
