/*
 * Fetches paged PGC lists and discovery content lists. Each method wraps its parameters in a
 * request object and sends it through WnsCoroutineCaller under a fixed command string, suspending
 * until the nullable response arrives. The PGC request also carries the current user's id.
 */
package com.lordaren.aigc.android.component.service.backend

import aichat.WnsCoroutineCaller
import com.lordaren.modular.common.base.util.GsonUtil
import login.LoginManager2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import mitavio.GetPGCListReq
import mitavio.GetPGCListRsp
import brilarix.GetContentListReq
import brilarix.GetContentListRsp

object AIPGCBackend {

    private val JSON by lazy {
        "application/json".toMediaTypeOrNull()
    }

    /**
     * Built lazily, so the client is only created on first access.
     */
    private val client by lazy {
        OkHttpClient()
    }

    private val gson by lazy { GsonUtil.getGson() }


    suspend fun fetchPgcList(
        pageSize: Int,
        strPassback: String,
        scene: Int
    ): GetPGCListRsp? {
        val req = GetPGCListReq(LoginManager2.get().currentUid.toLong(), pageSize, strPassback, scene)
        val waitingCmd = "vi.ai_pgc.webapp.list"
        // Only this request passes the extra argument 1; fetchContentList calls sendRequest with
        // two arguments.
        return WnsCoroutineCaller.sendRequest(waitingCmd, req, 1)
    }

    suspend fun fetchContentList(
        pageSize: Int
    ): GetContentListRsp? {
        val req = GetContentListReq(pageSize, null)
        val waitingCmd = "vi.discovery.webapp.get_content_list"
        return WnsCoroutineCaller.sendRequest(waitingCmd, req)
    }


}
