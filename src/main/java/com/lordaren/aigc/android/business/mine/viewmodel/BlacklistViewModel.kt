/*
 * Loads the signed-in user's blacklist one page at a time and removes users from it, publishing
 * results through LiveData for the UI to observe. refreshBlacklistData sends the stored passback
 * cursor and replaces it with the one in each successful response, so repeated calls walk forward
 * through the list. removeBlacklist reports success through removeState and, when a chat session
 * is stored for the removed user, asks the IM session manager to pull sessions again. Failures in
 * either call only log and show a toast.
 */
package com.lordaren.aigc.android.business.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_base_im.KIM
import com.lordaren.lib_base_im.KIMSessionManager
import app.thread.runOnMainThread
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import app.context2.AppContext
import app.download.SharedPrefsMapStore
import app.res3.StringIds
import login.LoginManager2 as LoginManager
import create.idol.MineCommonData
import reporting.ReportManager
import zenlaren.GetBlackListReq
import zenlaren.GetBlackListRsp
import zenlaren.RelationUserInfo
import zenlaren.RemoveBlackReq
import zenlaren.RemoveBlackRsp

class BlacklistViewModel : ViewModel() {
    companion object {
        private const val TAG = "BlacklistViewModel"
    }

    /**
     * Paging cursor: null until the first successful refresh, then the strPassback of the latest
     * successful response. It is only assigned on success and never reset here, so a failed call
     * retries with the same cursor.
     */
    private var passback: String? = null

    /**
     * The LiveData is created on first access through either the private or the public property,
     * so observing blacklistData before any request works; only this class can set values through
     * the mutable getter.
     */
    private val blacklistDataLazy = lazy { MutableLiveData<MineCommonData<RelationUserInfo>>() }
    private val mutableBlacklistData: MutableLiveData<MineCommonData<RelationUserInfo>>
        get() = blacklistDataLazy.value
    val blacklistData: LiveData<MineCommonData<RelationUserInfo>>
        get() = mutableBlacklistData

    /**
     * Only ever set to true, after a removal the server accepts; failures never post a value here
     * and surface as a toast instead.
     */
    private val removeStateLazy = lazy { MutableLiveData<Boolean>() }
    private val mutableRemoveState: MutableLiveData<Boolean>
        get() = removeStateLazy.value
    val removeState: LiveData<Boolean>
        get() = mutableRemoveState

    fun refreshBlacklistData() {
        // The request carries the current user's uid and the cursor, so the first call sends a
        // null passback.
        WnsCall.newBuilder("vi.ai_relation.webapp.getblacklist", GetBlackListReq(LoginManager.get().currentUid.toLong(), passback, 0))
            .setRetryCount(1)
            .setLifeType(1)
            .enqueue(object : WnsCall.Callback2<GetBlackListRsp> {
                override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
                    LogUtil.i(TAG, "refreshBlacklistData fail: [code: $errCode], [msg: $errMsg]")
                    ToastUtil.showTextToast(AppContext.get().getString(StringIds.request_fail))
                }

                override fun onSuccess(response: GetBlackListRsp) {
                    runOnMainThread {
                        LogUtil.i(TAG, "refreshBlacklistData success: [rsp:$response]")
                        // Each success publishes a new object holding only this response's users,
                        // not earlier pages combined, so an observer showing the whole list must
                        // append; a null user list yields an empty page that still carries the
                        // response's hasMore.
                        val data = MineCommonData<RelationUserInfo>(hasMore = response.bHasMore)
                        response.vctUserList?.let { data.data.addAll(it) }
                        // The cursor is stored before the value is published, so an observer that
                        // calls refresh again from its callback already sends the new cursor.
                        passback = response.strPassback
                        mutableBlacklistData.value = data
                    }
                }
            })
    }

    fun removeBlacklist(user: RelationUserInfo) {
        WnsCall.newBuilder("vi.ai_relation.webapp.removeblack", RemoveBlackReq(LoginManager.get().currentUid.toLong(), user.lUid))
            .setRetryCount(1)
            .setLifeType(1)
            .enqueue(object : WnsCall.Callback2<RemoveBlackRsp> {
                override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
                    LogUtil.i(TAG, "removeBlacklist fail: [code: $errCode], [msg: $errMsg]")
                    ToastUtil.showTextToast(AppContext.get().getString(StringIds.fail_to_remove_from_blacklist))
                }

                override fun onSuccess(response: RemoveBlackRsp) {
                    runOnMainThread {
                        // Only iDummy equal to 0 counts as success; any other value leaves
                        // removeState untouched and shows nothing to the user.
                        if (response.iDummy == 0) {
                            LogUtil.i(TAG, "removeBlacklist success: [rsp:$response]")
                            mutableRemoveState.value = true
                            ReportManager.get().report("settings#cancel_blacklist#null#click#113", null)
                            try {
                                // The stored map is keyed by the uid as a string; a value that is
                                // not a String makes the cast throw, and the catch below absorbs
                                // it so the reported removal still stands.
                                val sessionId = SharedPrefsMapStore.loadPrefsMap("robot_id_session_id")[user.lUid.toString()] as String?
                                // Only refresh the IM side when a chat session with this user exists
                                if (sessionId != null) {
                                    KIM.Global.instance.getSessionManager().refresh(KIMSessionManager.RefreshAction.PULL)
                                }
                            } catch (e: Exception) {
                                LogUtil.i(TAG, "addBlackList:${e.printStackTrace()}")
                            }
                        }
                    }
                }
            })
    }

}
