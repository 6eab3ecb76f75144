package com.lordaren.aigc.android.business.login.viewmodel

import aichat.WnsCoroutineCaller
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import invite.CheckInviteCodeReq
import invite.CheckInviteCodeRsp
import kotlinx.coroutines.launch

/**
 * Checks an invite code with the server (`account.webapp.check_invite_code`) for the sign-in in
 * the screen's arguments ("id", "type"), and tells the screen whether it was taken.
 */
class InviteViewModel(private val arguments: Bundle? = null) : ViewModel() {

    private val checkCodeResult = MutableLiveData<Boolean>()
    private val resetCodeEvent = MutableLiveData<Boolean>()

    fun checkCodeResult(): LiveData<Boolean> = checkCodeResult

    fun resetCodeEvent(): LiveData<Boolean> = resetCodeEvent

    fun checkCode(code: String, loginType: String?) {
        val req = CheckInviteCodeReq(code, loginType ?: "", arguments?.getString("id") ?: "")
        viewModelScope.launch {
            val rsp = WnsCoroutineCaller.sendRequestWithResult<CheckInviteCodeReq, CheckInviteCodeRsp>(
                "vi.account.webapp.check_invite_code", req
            )
            checkCodeResult.postValue(rsp.retCode == 0 && rsp.rsp?.iRet == 0)
        }
    }

    companion object
}
