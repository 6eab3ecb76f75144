package com.lordaren.aigc.android.component.service.backend

import aichat.WnsCoroutineCaller
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.context2.AppContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import zenlaren.AddBlackReq
import zenlaren.AddBlackRsp

object AIRelationShipBackend {
    /**
     * The flow is created on first access, and addBlack and both getters share this single
     * instance.
     */
    private val _addBlackEvent by lazy { MutableSharedFlow<Long>() }

    /**
     * On success, broadcasts the blocked id locally and emits it to the add-black event flow.
     */
    suspend fun addBlack(uid: Long, blackUid: Long, scene: Int): AddBlackRsp? {
        val req = AddBlackReq(uid, blackUid, scene)
        val waitingCmd = "vi.ai_relation.webapp.addblack"
        val rsp = WnsCoroutineCaller.sendRequest<AddBlackReq, AddBlackRsp>(waitingCmd, req)

        // Side effects run only for a non-null response. A null response returns with no broadcast
        // and no emit.
        if (rsp != null) {
            // Receivers match on this action string and read the blocked id from the "robotId"
            // extra, so both keys must stay in step with them.
            val intent = Intent("ACTION_ADD_TO_BLACK_LIST")
            intent.putExtra("robotId", blackUid)
            LocalBroadcastManager.getInstance(AppContext.getContext()).sendBroadcast(intent)
            getAddBlackEvent().emit(blackUid)
        }
        return rsp
    }

    /**
     * Outside callers get only the SharedFlow type, so emitting stays inside this object.
     */
    fun getAddBlackEventSource(): SharedFlow<Long> = getAddBlackEvent()

    private fun getAddBlackEvent(): MutableSharedFlow<Long> = _addBlackEvent


}
